/*
 * Holds six string attributes of a course demo start. Each is a public field that starts as an
 * empty string and is read or written by a getter and setter with no checks, so a null passed to a
 * setter replaces the empty default.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CourseDemoStartedEventAttributes {

 public String demoId = "";

 public final String getDemoId() {

  return demoId;
 }

 public String lessonTitle = "";

 public final String getLessonTitle() {

  return lessonTitle;
 }

 public String courseId = "";

 public final String getCourseId() {

  return courseId;
 }

 public String screen = "";

 public final String getScreen() {

  return screen;
 }

 public String teacherId = "";

 public final String getTeacherId() {

  return teacherId;
 }

 public String source = "";

 public final String getSource() {

  return source;
 }

 /**
  * The setters store the reference as given, so the matching getter returns exactly the same
  * String object.
  */
 public final void setDemoId(String demoId) {

  this.demoId = demoId;
 }

 public final void setLessonTitle(String lessonTitle) {

  this.lessonTitle = lessonTitle;
 }

 public final void setCourseId(String courseId) {

  this.courseId = courseId;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setTeacherId(String teacherId) {

  this.teacherId = teacherId;
 }

 public final void setSource(String source) {

  this.source = source;
 }
}
