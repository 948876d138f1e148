package com.priterel.kuwo.model;

/**
 * The answer to creating the user on the app's server: the server's id for the user.
 */
public class KwReportModel {
    public ReportData data;

    public static class ReportData {
        public String id;
    }
}
