/*
 * Mutable holder of CRM component attributes: int position and clickCount plus several string
 * fields, all public and also reachable through getters and setters. Strings start empty and the
 * ints start at zero.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CRMComponentCustomEventAttributes {

 public final int getPosition() {

  return position;
 }

 public int position;

 public final String getComponentId() {

  return componentId;
 }

 public String componentId = "";

 public final String getCtaLabel() {

  return ctaLabel;
 }

 public String ctaLabel = "";

 public final String getCtaLink() {

  return ctaLink;
 }

 public String ctaLink = "";

 public final int getClickCount() {

  return clickCount;
 }

 /**
  * Stored as given and never incremented here, so it holds whatever count the caller sets, or 0 if
  * it is never set.
  */
 public int clickCount;

 public final String getCampaignId() {

  return campaignId;
 }

 public String campaignId = "";

 public final String getPageName() {

  return pageName;
 }

 public String pageName = "";

 public final String getSectionName() {

  return sectionName;
 }

 public String sectionName = "";

 public final String getComponentTitle() {

  return componentTitle;
 }

 public String componentTitle = "";

 /**
  * Assigns to the bare field name; because the parameter is called value, nothing shadows the
  * field and no "this." is needed.
  */
 public final void setPosition(int value) {

  position = value;
 }

 public final void setComponentId(String componentId) {

  this.componentId = componentId;
 }

 public final void setCtaLabel(String ctaLabel) {

  this.ctaLabel = ctaLabel;
 }

 public final void setCtaLink(String ctaLink) {

  this.ctaLink = ctaLink;
 }

 public final void setClickCount(int value) {

  clickCount = value;
 }

 public final void setCampaignId(String campaignId) {

  this.campaignId = campaignId;
 }

 public final void setPageName(String pageName) {

  this.pageName = pageName;
 }

 public final void setSectionName(String sectionName) {

  this.sectionName = sectionName;
 }

 public final void setComponentTitle(String componentTitle) {

  this.componentTitle = componentTitle;
 }
}
