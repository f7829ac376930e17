/*
 * Mutable holder of challenge-a-friend click attributes: strings, a float progress and a double
 * marks, each a public field with a getter and setter that only read or assign it. Each field is
 * declared just above its getter, and the later block of fields from testName onward follows the
 * same pattern. Strings start empty, and progress and marks start at zero.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class ChallengeAFriendClickedEventAttributes {

 public String buttonText = "";

 public final String getButtonText() {

  return buttonText;
 }

 /**
  * Declared as a float, so setProgress takes a float and a double argument needs an explicit cast.
  * If never set it reads 0.0f.
  */
 public float progress;

 public final float getProgress() {

  return progress;
 }

 public String courseId = "";

 public final String getCourseId() {

  return courseId;
 }

 public String testId = "";

 public final String getTestId() {

  return testId;
 }

 public String screen = "";

 public final String getScreen() {

  return screen;
 }

 public String challengeId = "";

 public final String getChallengeId() {

  return challengeId;
 }

 public String friendId = "";

 public final String getFriendId() {

  return friendId;
 }

 public String source = "";

 public final String getSource() {

  return source;
 }

 public final void setButtonText(String buttonText) {

  this.buttonText = buttonText;
 }

 public final void setProgress(float value) {

  progress = value;
 }

 public final void setCourseId(String courseId) {

  this.courseId = courseId;
 }

 public final void setTestId(String testId) {

  this.testId = testId;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setChallengeId(String challengeId) {

  this.challengeId = challengeId;
 }

 public final void setFriendId(String friendId) {

  this.friendId = friendId;
 }

 public final void setSource(String source) {

  this.source = source;
 }

    /** What the mini-analysis screens add: the test and exam, the marks scored, the goal, free or paid, and the button. */
    public String testName = "";

    public final String getTestName() {
        return this.testName;
    }

    public final void setTestName(String value) {
        this.testName = value;
    }

    public String examName = "";

    public final String getExamName() {
        return this.examName;
    }

    public final void setExamName(String value) {
        this.examName = value;
    }

    /**
     * Held as a double, so fractional scores such as 37.5 are kept exactly as passed. If never set
     * it reads 0.0.
     */
    public double marks;

    public final double getMarks() {
        return this.marks;
    }

    public final void setMarks(double value) {
        this.marks = value;
    }

    /**
     * Separate from the source and screen fields above; each is stored independently, so setting
     * one leaves the others unchanged.
     */
    public String sourcePage = "";

    public final String getSourcePage() {
        return this.sourcePage;
    }

    public final void setSourcePage(String value) {
        this.sourcePage = value;
    }

    public String goalName = "";

    public final String getGoalName() {
        return this.goalName;
    }

    public final void setGoalName(String value) {
        this.goalName = value;
    }

    /**
     * Stored as free text; nothing here limits it to particular values, so any string, including
     * an empty one, is kept.
     */
    public String freeOrPaid = "";

    public final String getFreeOrPaid() {
        return this.freeOrPaid;
    }

    public final void setFreeOrPaid(String value) {
        this.freeOrPaid = value;
    }

    public String cta = "";

    public final String getCta() {
        return this.cta;
    }

    public final void setCta(String value) {
        this.cta = value;
    }
}
