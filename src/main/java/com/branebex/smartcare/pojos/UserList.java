package com.branebex.smartcare.pojos;

import java.util.List;

/**
 * Reply of the user lookup (accounts/users?id=...): status, message and data.results, the users
 * that match. Each result carries the user's bank account fields read by the send-money screen.
 */
public class UserList {


    private String message;
    private int status;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private List<UserDetail> results;

        public List<UserDetail> getResults() {
            return results;
        }
    }
}
