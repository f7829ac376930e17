/*
 * Holds six string attributes of a click event, each a public field that starts empty and is read
 * and written by a final getter and setter.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Unlike the other holders, this class is not final, so it can be subclassed, but its final
 * getters and setters cannot be overridden.
 */
public class RenroTroClickedEventAttributes {

 public String buttonText = "";
 public String courseId = "";

 public final String getButtonText() {

  return buttonText;
 }

 public String screen = "";

 public final String getScreen() {

  return screen;
 }

 public final String getCourseId() {

  return courseId;
 }

 public String curriculumId = "";

 public final String getCurriculumId() {

  return curriculumId;
 }

 public String lessonId = "";

 public final String getLessonId() {

  return lessonId;
 }

 public String sectionId = "";

 public final String getSectionId() {

  return sectionId;
 }

 public final void setButtonText(String buttonText) {

  this.buttonText = buttonText;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setCourseId(String courseId) {

  this.courseId = courseId;
 }

 public final void setCurriculumId(String curriculumId) {

  this.curriculumId = curriculumId;
 }

 public final void setLessonId(String lessonId) {

  this.lessonId = lessonId;
 }

 public final void setSectionId(String sectionId) {

  this.sectionId = sectionId;
 }
}
