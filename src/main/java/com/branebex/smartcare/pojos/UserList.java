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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private List<UserDetail> results;

        public List<UserDetail> getResults() {
            return results;
        }

        public void setResults(List<UserDetail> results) {
            this.results = results;
        }
    }
}
