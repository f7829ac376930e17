/*
 * Mutable holder of banner-click attributes: strings, an int position and two java.util.Date
 * values, each a public field with a getter and setter that only read or assign it. Several
 * setters appear before the fields they write, which Java allows because instance fields are
 * visible throughout the class. Strings default to empty and position defaults to zero.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.Date;

public final class BannerClickedEventAttributes {

 public final void setCampaign(String campaign) {

  this.campaign = campaign;
 }

 public final void setPosition(int position) {

  this.position = position;
 }

 public final void setSourceScreen(String sourceScreen) {

  this.sourceScreen = sourceScreen;
 }

 public final void setTargetScreen(String targetScreen) {

  this.targetScreen = targetScreen;
 }

 public final void setBannerTitle(String bannerTitle) {

  this.bannerTitle = bannerTitle;
 }

 public final void setBannerLink(String bannerLink) {

  this.bannerLink = bannerLink;
 }

 /**
  * Declared after setPosition, which writes it; an int field defaults to 0, so an unset position
  * reads as 0.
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
  * Defaults to new Date(0L), the Unix epoch, so an unset end date is a real Date rather than null.
  * getEndDate returns this same mutable Date, so calling setTime on the result alters the event.
  */
 public Date endDate = new Date(0L);

 public final String getBannerId() {

  return bannerId;
 }

 public String bannerId = "";

 public final Date getStartDate() {

  return startDate;
 }

 /**
  * Like endDate, starts at the epoch (0 ms), so an unset start date and an unset end date compare
  * as equal.
  */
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

 public final void setBannerSection(String bannerSection) {

  this.bannerSection = bannerSection;
 }

 public final void setEndDate(Date endDate) {

  this.endDate = endDate;
 }

 public final void setBannerId(String bannerId) {

  this.bannerId = bannerId;
 }

 public final void setStartDate(Date startDate) {

  this.startDate = startDate;
 }

 public final void setBannerType(String bannerType) {

  this.bannerType = bannerType;
 }

 public final void setBannerScreen(String bannerScreen) {

  this.bannerScreen = bannerScreen;
 }

 public final void setCtaText(String ctaText) {

  this.ctaText = ctaText;
 }

 public final void setPageName(String pageName) {

  this.pageName = pageName;
 }

 public final void setUserSegment(String userSegment) {

  this.userSegment = userSegment;
 }

 public final void setSessionId(String sessionId) {

  this.sessionId = sessionId;
 }
}
