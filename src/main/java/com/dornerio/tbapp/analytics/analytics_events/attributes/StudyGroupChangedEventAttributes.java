/*
 * Holds a study group's tag and its id as two public strings, empty by default, with a getter and
 * setter for each that work on the same fields.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class StudyGroupChangedEventAttributes {

    /**
     * The id and the tag are set independently, so nothing keeps the two consistent.
     */
    public  String groupTagID = "";
    public  String groupTag = "";

    public final String getGroupTagID() {
        return groupTagID;
    }

    public final void setGroupTagID(String groupTagID) {
        this.groupTagID = groupTagID;
    }

    public final String getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }
}
