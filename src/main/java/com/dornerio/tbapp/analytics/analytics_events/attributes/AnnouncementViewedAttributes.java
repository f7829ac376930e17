package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Holds the single announcement id, which defaults to "" until set.
 */
public final class AnnouncementViewedAttributes {

 public String announcementId = "";

 public final String getAnnouncementId() {

  return announcementId;
 }

 public final void setAnnouncementId(String announcementId) {

  this.announcementId = announcementId;
 }

 /** The goal whose announcements were opened (the purchased goal page's toolbar). */
 public String goalName = "";

 public final void setGoalName(String goalName) {
  this.goalName = goalName;
 }
}
