/*
 * Plain public-field holder for a response: code, message, cost, expiry and nested time strings.
 */
package com.priterel.kuwo.model;

public class CheckVipModel {

    public CheckData data;
    public int code;
    public String msg;
    public int cost;
    public int expire;

    public class CheckData {

        public String timestamp;
        public String starttime;
    }
}
