/*
 * Holds three strings for a notes-link click. Each is a public field that starts as an empty
 * string and has a getter and setter that read or assign it directly, so both access paths share
 * one value.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CANotesLinkClickedEventAttributes {

 public String noteId = "";

 public final String getNoteId() {

  return noteId;
 }

 public final String getLinkText() {

  return linkText;
 }

 public String linkText = "";

 public final String getLinkUrl() {

  return linkUrl;
 }

 public String linkUrl = "";

 public final void setNoteId(String noteId) {

  this.noteId = noteId;
 }

 public final void setLinkText(String linkText) {

  this.linkText = linkText;
 }

 public final void setLinkUrl(String linkUrl) {

  this.linkUrl = linkUrl;
 }
}
