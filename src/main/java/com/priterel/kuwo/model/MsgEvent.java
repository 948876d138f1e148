package com.priterel.kuwo.model;

/**
 * The event the screens post to each other through EventBus; the type says what happened.
 */
public class MsgEvent {
    private final int eventType;

    public MsgEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
