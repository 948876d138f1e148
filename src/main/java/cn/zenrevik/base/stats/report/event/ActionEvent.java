/*
 * A statistics record of one app action; its JSON adds actionType to the StatsRecord fields.
 */
package cn.zenrevik.base.stats.report.event;

/**
 * An action of the app.
 */
public class ActionEvent extends StatsRecord {

    public enum ActionType {
    }

    private ActionType actionType;

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }
}
