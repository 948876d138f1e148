package cn.zenrevik.base.bean.video;

import java.util.ArrayList;
import java.util.List;

/**
 * An MV. A plain bean: the app turns it into JSON and back with Gson. Two videos are the same
 * when their ids are.
 */
public class Video {
    private long id;
    private String title;
    private String img;
    private String userName;
    private String userHeadPic;
    /** In seconds. */
    private int duration;
    /** The qualities it is offered in, as the server names them, e.g. "MP4;MP4UL". */
    private String rate;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public int getDuration() {
        return duration;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /** The qualities named in the rate, from the lowest to the highest. */
    public List<MvQuality> getMvQuality() {
        List<MvQuality> qualities = new ArrayList<MvQuality>();
        if (rate == null) {
            return qualities;
        }
        List<String> names = new ArrayList<String>();
        for (String name : rate.split("[^A-Za-z0-9]+")) {
            names.add(name.toUpperCase());
        }
        for (MvQuality quality : MvQuality.values()) {
            if (names.contains(quality.name())) {
                qualities.add(quality);
            }
        }
        return qualities;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Video && ((Video) o).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
