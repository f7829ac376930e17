/*
 * Holds eight public string attributes of a target-removal event, each starting as an empty
 * string. Four of them also have a getter and setter pair. Those accessors read and write the same
 * public fields, so a direct write and a setter call change one shared value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class SelectedTargetRemovedEventAttributes {

    public  String targetId = "";
    public  String targetName = "";
    public  String clickText = "";
    public  String screen = "";
    public  String type = "";
    /**
     * exam, examCategory and module, like targetName, have no accessors and are reached only
     * through the field itself.
     */
    public  String exam = "";
    public  String examCategory = "";
    public  String module = "";

    public final String getClickText() {
        return clickText;
    }

    public final void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public final String getTargetId() {
        return targetId;
    }

    public final void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public final String getScreen() {
        return screen;
    }
    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final String getType() {
        return type;
    }
    public final void setType(String type) {
        this.type = type;
    }
}
