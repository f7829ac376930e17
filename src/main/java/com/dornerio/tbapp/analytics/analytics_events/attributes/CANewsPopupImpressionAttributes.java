/*
 * Holds one string, newsId, as a public field that starts empty and is read and written through a
 * plain getter and setter.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CANewsPopupImpressionAttributes {

 public String newsId = "";

 public final String getNewsId() {

  return newsId;
 }

 public final void setNewsId(String newsId) {

  this.newsId = newsId;
 }
}
