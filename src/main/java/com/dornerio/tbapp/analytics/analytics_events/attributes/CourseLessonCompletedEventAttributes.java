/*
 * Holds six string attributes of a completed lesson. Each is a public field that starts as an
 * empty string and is declared just above its getter, and the setters grouped at the end assign
 * values without checks.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CourseLessonCompletedEventAttributes {

 public String subjectName = "";

 public final String getSubjectName() {

  return subjectName;
 }

 public String teacherName = "";

 public final String getTeacherName() {

  return teacherName;
 }

 public String courseId = "";

 public final String getCourseId() {

  return courseId;
 }

 public String lessonTitle = "";

 public final String getLessonTitle() {

  return lessonTitle;
 }

 public String lessonId = "";

 public final String getLessonId() {

  return lessonId;
 }

 public String screen = "";

 public final String getScreen() {

  return screen;
 }

 /**
  * The setters store the value as given; passing null stores null, so a later getter call returns
  * null instead of the empty default.
  */
 public final void setSubjectName(String subjectName) {

  this.subjectName = subjectName;
 }

 public final void setTeacherName(String teacherName) {

  this.teacherName = teacherName;
 }

 public final void setCourseId(String courseId) {

  this.courseId = courseId;
 }

 public final void setLessonTitle(String lessonTitle) {

  this.lessonTitle = lessonTitle;
 }

 public final void setLessonId(String lessonId) {

  this.lessonId = lessonId;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }
}
