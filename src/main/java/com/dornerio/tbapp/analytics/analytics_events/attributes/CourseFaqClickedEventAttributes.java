package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Holder for an FAQ click. Position is an int defaulting to 0, and the other fields are strings
 * defaulting to "".
 */
public final class CourseFaqClickedEventAttributes {

 public final int getPosition() {

  return position;
 }

 public int position;

 public final String getCourseId() {

  return courseId;
 }

 public String courseId = "";

 public final String getFaqId() {

  return faqId;
 }

 public String faqId = "";

 public final String getSource() {

  return source;
 }

 public String source = "";

 public final String getScreen() {

  return screen;
 }

 public String screen = "";

 public final String getQuestion() {

  return question;
 }

 public String question = "";

 public final void setPosition(int value) {

  position = value;
 }

 public final void setCourseId(String str) {

  courseId = str;
 }

 public final void setFaqId(String str) {

  faqId = str;
 }

 public final void setSource(String str) {

  source = str;
 }

 public final void setScreen(String str) {

  screen = str;
 }

 public final void setQuestion(String str) {

  question = str;
 }
}
