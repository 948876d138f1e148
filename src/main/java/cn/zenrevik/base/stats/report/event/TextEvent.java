/*
 * A statistics record of entered or chosen text; its JSON adds action and text to the StatsRecord
 * fields.
 */
package cn.zenrevik.base.stats.report.event;

/**
 * Text the user entered or chose.
 */
public class TextEvent extends StatsRecord {

    public enum TextAction {
    }

    private TextAction action;
    private String text;

    public void setAction(TextAction action) {
        this.action = action;
    }

    public void setText(String text) {
        this.text = text;
    }
}
