/*
 * Mutable holder of FAQ-click attributes: an int position and several string fields, each public
 * and also reachable through a getter and setter that only read or assign it. Strings start empty
 * and position starts at zero.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CourseFaqClickedEventAttributes {

 public final int getPosition() {

  return position;
 }

 /**
  * There is no range check, so negative values are stored as given; if never set it reads 0.
  */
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

 public final void setPosition(int position) {

  this.position = position;
 }

 public final void setCourseId(String courseId) {

  this.courseId = courseId;
 }

 public final void setFaqId(String faqId) {

  this.faqId = faqId;
 }

 public final void setSource(String source) {

  this.source = source;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setQuestion(String question) {

  this.question = question;
 }
}
