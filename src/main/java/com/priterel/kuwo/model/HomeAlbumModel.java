package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * A page of home blocks (recommend, story, topic, 5.1 and channel pages), parsed with Gson from
 * the whole answer: {"expire": .., "data": {"admax": .., "datalist": [block, ..]}}.
 */
public class HomeAlbumModel {
    /** How long the cached page stays valid; stored under the page's "...expire" key. */
    public int expire;
    public HomeData data;

    public static class HomeData {
        /** "1" turns the ads on. */
        public String admax;
        /** 1 limits karaoke to a free count a day for users without membership (MyApplication.ktvMode). */
        public int ktvmode;
        public ArrayList<MRecome> datalist;
    }

    /**
     * One block (row) of a page. template picks the row layout ("A".."E", "Return", "O".."X",
     * "H"); visible_name "0" hides the tile captions; an empty block_name hides the row title.
     */
    public static class MRecome {
        public String template;
        public String block_name;
        public String visible_name;
        public ArrayList<Item> item;
    }

    /** One tile; v_intent_type and v_intent_value tell what a click opens. */
    public static class Item {
        public String v_id;
        public String v_intent_type;
        public String v_intent_value;
        public String v_name;
        public String v_pos;
        public String v_pic_url;
        public String v_islogin;
        public String v_isvip;
        /** "1" left, "2" centre, "3" right. */
        public String v_gravity;
    }
}
