package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Unlike its neighbours this class is not final and may be subclassed, but its accessors are final
 * and cannot be overridden.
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

 public final void setButtonText(String str) {

  buttonText = str;
 }

 public final void setScreen(String str) {

  screen = str;
 }

 public final void setCourseId(String str) {

  courseId = str;
 }

 public final void setCurriculumId(String str) {

  curriculumId = str;
 }

 public final void setLessonId(String str) {

  lessonId = str;
 }

 public final void setSectionId(String str) {

  sectionId = str;
 }
}
