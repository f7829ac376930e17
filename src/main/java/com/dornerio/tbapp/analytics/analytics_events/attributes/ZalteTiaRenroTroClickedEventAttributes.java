package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Attributes of a goal (super) course's curriculum click: the goal, the course, and where in the
 * curriculum the click was, with the same fields as RenroTroClickedEventAttributes.
 */
public final class ZalteTiaRenroTroClickedEventAttributes {
    public String goalId;
    public String goalName;
    public String courseId = "";
    public String curriculumId = "";
    public String buttonText = "";
    public String screen = "";
    public String lessonId = "";
    public String sectionId = "";

    public ZalteTiaRenroTroClickedEventAttributes(String goalId, String goalName) {
        this.goalId = goalId;
        this.goalName = goalName;
    }

    /** Each set bit in mask replaces one argument with "": 1 is goalId, 2 goalName. */
    public ZalteTiaRenroTroClickedEventAttributes(String goalId, String goalName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : goalId, (mask & 2) != 0 ? "" : goalName);
    }

    public void setGoalId(String goalId) { this.goalId = goalId; }

    public void setGoalName(String goalName) { this.goalName = goalName; }

    public void setCourseId(String courseId) { this.courseId = courseId; }

    public void setCurriculumId(String curriculumId) { this.curriculumId = curriculumId; }

    public void setButtonText(String buttonText) { this.buttonText = buttonText; }

    public void setScreen(String screen) { this.screen = screen; }

    public void setLessonId(String lessonId) { this.lessonId = lessonId; }

    public void setSectionId(String sectionId) { this.sectionId = sectionId; }
}
