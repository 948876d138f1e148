package com.priterel.kuwo.model;

/**
 * The user agreement and the privacy policy.
 */
public class AboutusModel {
    public int expire;
    public AgreementData data;

    public static class AgreementData {
        public String useragt;
        public String privacyagt;
    }
}
