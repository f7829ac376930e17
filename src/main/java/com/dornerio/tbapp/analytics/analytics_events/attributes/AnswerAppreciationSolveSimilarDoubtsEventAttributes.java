/*
 * Plain holder of four string attributes, each a public field that starts as an empty string. Each
 * field is read and written by a getter and setter with no checks, so a null passed in replaces
 * the empty default.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class AnswerAppreciationSolveSimilarDoubtsEventAttributes {

 public final String getDoubtId() {

  return doubtId;
 }

 public String doubtId = "";

 public final String getAnswerId() {

  return answerId;
 }

 public String answerId = "";

 public final String getSource() {

  return source;
 }

 public String source = "";

 public final String getSimilarDoubtId() {

  return similarDoubtId;
 }

 public String similarDoubtId = "";

 public final void setDoubtId(String doubtId) {

  this.doubtId = doubtId;
 }

 public final void setAnswerId(String answerId) {

  this.answerId = answerId;
 }

 public final void setSource(String source) {

  this.source = source;
 }

 public final void setSimilarDoubtId(String similarDoubtId) {

  this.similarDoubtId = similarDoubtId;
 }
}
