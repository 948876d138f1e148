package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The artist kinds shown as tabs on the artist page.
 */
public class ArtistTypeModel {
    public ArtistTypeData data;

    public static class ArtistTypeData {
        public ArrayList<String> datalist;
    }
}
