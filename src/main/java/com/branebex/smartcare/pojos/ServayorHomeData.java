/*
 * Pairs two SurveyorHomeItem values, one for all requests and one for requests from the current
 * month to date, and exposes them through getters and setters. Both objects are kept by reference
 * and are never copied.
 */
package com.branebex.smartcare.pojos;

import java.io.Serializable;

public class ServayorHomeData implements Serializable{
    SurveyorHomeItem total_request;
    SurveyorHomeItem month_till_date_request;

    /**
     * Neither argument is checked, so either may be null, and toString then prints "null" for it.
     */
    public ServayorHomeData(SurveyorHomeItem total_request, SurveyorHomeItem month_till_date_request) {
        this.total_request = total_request;
        this.month_till_date_request = month_till_date_request;
    }

    public SurveyorHomeItem getMonth_till_date_request() {
        return month_till_date_request;
    }

    public SurveyorHomeItem getTotal_request() {
        return total_request;
    }

    public void setMonth_till_date_request(SurveyorHomeItem month_till_date_request) {
        this.month_till_date_request = month_till_date_request;
    }

    public void setTotal_request(SurveyorHomeItem total_request) {
        this.total_request = total_request;
    }

    @Override
    public String toString() {
        return "ServayorHomeData{" +
                "total_request=" + total_request +
                ", month_till_date_request=" + month_till_date_request +
                '}';
    }
}
