package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The user's purchase records, one line of text each.
 */
public class KwPaymentModel {
    public PaymentData data;

    public static class PaymentData {
        public ArrayList<String> datalist;
    }
}
