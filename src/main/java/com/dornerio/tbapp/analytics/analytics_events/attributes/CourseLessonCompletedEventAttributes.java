package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Holder for a lesson-completed event. All six fields are strings defaulting to "", and the
 * setters store values without checking them.
 */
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

 public final void setSubjectName(String str) {

  subjectName = str;
 }

 public final void setTeacherName(String str) {

  teacherName = str;
 }

 public final void setCourseId(String str) {

  courseId = str;
 }

 public final void setLessonTitle(String str) {

  lessonTitle = str;
 }

 public final void setLessonId(String str) {

  lessonId = str;
 }

 public final void setScreen(String str) {

  screen = str;
 }
}
