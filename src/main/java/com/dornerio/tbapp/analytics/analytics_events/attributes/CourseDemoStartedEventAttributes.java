package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Holder for a course demo start. Every id, title, screen and source field defaults to "" until
 * set.
 */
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

 public final void setDemoId(String str) {

  demoId = str;
 }

 public final void setLessonTitle(String str) {

  lessonTitle = str;
 }

 public final void setCourseId(String str) {

  courseId = str;
 }

 public final void setScreen(String str) {

  screen = str;
 }

 public final void setTeacherId(String str) {

  teacherId = str;
 }

 public final void setSource(String str) {

  source = str;
 }
}
