/*
 * Holds the parsed artist-category answer: data wraps list, and each Category pairs a digit id
 * with its name.
 */
package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The karaoke artist categories.
 */
public class KSCaArQesModle {
    public CategoryData data;

    public static class CategoryData {
        public ArrayList<Category> list;
    }

    public static class Category {
        /** Digits. */
        public String id;
        public String name;
    }
}
