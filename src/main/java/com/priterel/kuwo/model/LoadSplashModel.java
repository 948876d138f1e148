package com.priterel.kuwo.model;

/**
 * The splash configuration: {"data": {"res_id": .., "md5": .., "pic": ..}}. res_id 0 is a picture,
 * downloaded from pic and checked against md5.
 */
public class LoadSplashModel {
    public SplashData data;

    public static class SplashData {
        public int res_id;
        public String md5;
        public String pic;
    }
}
