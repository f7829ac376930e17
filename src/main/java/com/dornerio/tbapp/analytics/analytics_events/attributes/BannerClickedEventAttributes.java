package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.Date;

/**
 * Holder for banner-click event values. Strings default to "" and position defaults to 0.
 */
public final class BannerClickedEventAttributes {

 public final void setCampaign(String str) {

  campaign = str;
 }

 public final void setPosition(int value) {

  position = value;
 }

 public final void setSourceScreen(String str) {

  sourceScreen = str;
 }

 public final void setTargetScreen(String str) {

  targetScreen = str;
 }

 public final void setBannerTitle(String str) {

  bannerTitle = str;
 }

 public final void setBannerLink(String str) {

  bannerLink = str;
 }

 /**
  * Position is an int defaulting to 0, which is indistinguishable from an explicit first-slot
  * value of 0.
  */
 public int position;

 public final String getBannerSection() {

  return bannerSection;
 }

 public String bannerSection = "";

 public final Date getEndDate() {

  return endDate;
 }

 /**
  * Both dates default to new Date(0L), the Unix epoch, rather than null. An unset date therefore
  * reads as 1970-01-01 UTC, not as missing.
  */
 public Date endDate = new Date(0L);

 public final String getBannerId() {

  return bannerId;
 }

 public String bannerId = "";

 public final Date getStartDate() {

  return startDate;
 }

 public Date startDate = new Date(0L);

 public final String getBannerType() {

  return bannerType;
 }

 public String bannerType = "";

 public final String getBannerScreen() {

  return bannerScreen;
 }

 public String bannerScreen = "";

 public final String getCtaText() {

  return ctaText;
 }

 public String ctaText = "";

 public final String getPageName() {

  return pageName;
 }

 public String pageName = "";

 public final String getUserSegment() {

  return userSegment;
 }

 public String userSegment = "";

 public final String getSessionId() {

  return sessionId;
 }

 public String sessionId = "";

 public final String getCampaign() {

  return campaign;
 }

 public String campaign = "";

 public final int getPosition() {

  return position;
 }

 public final String getSourceScreen() {

  return sourceScreen;
 }

 public String sourceScreen = "";

 public final String getTargetScreen() {

  return targetScreen;
 }

 public String targetScreen = "";

 public final String getBannerTitle() {

  return bannerTitle;
 }

 public String bannerTitle = "";

 public final String getBannerLink() {

  return bannerLink;
 }

 public String bannerLink = "";

 public final void setBannerSection(String str) {

  bannerSection = str;
 }

 /**
  * The Date is stored by reference. Because Date is mutable, later changes by the caller alter
  * this event's value.
  */
 public final void setEndDate(Date date) {

  endDate = date;
 }

 public final void setBannerId(String str) {

  bannerId = str;
 }

 public final void setStartDate(Date date) {

  startDate = date;
 }

 public final void setBannerType(String str) {

  bannerType = str;
 }

 public final void setBannerScreen(String str) {

  bannerScreen = str;
 }

 public final void setCtaText(String str) {

  ctaText = str;
 }

 public final void setPageName(String str) {

  pageName = str;
 }

 public final void setUserSegment(String str) {

  userSegment = str;
 }

 public final void setSessionId(String str) {

  sessionId = str;
 }
}
