package cn.zenrevik.base.stats.report.event;

/**
 * A control the user pressed, with its text.
 */
public class ClickEvent extends StatsRecord {

    public enum ClickAction {
    }

    private ClickAction action;
    private String text;

    public void setAction(ClickAction action) {
        this.action = action;
    }

    public void setText(String text) {
        this.text = text;
    }
}
