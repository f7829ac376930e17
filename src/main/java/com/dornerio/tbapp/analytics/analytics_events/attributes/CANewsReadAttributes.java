/*
 * Holder of a module string and a screen string, kept private so they are reached only through the
 * getters and setters. The class also defines two public string constants.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

@Keep
public final class CANewsReadAttributes {


 public static final Companion Companion = new Companion();
 public static final String MODULE_DAILY_NEWS = "DailyNews";
 public static final String MODULE_POP_UP = "Popup";

 public final String getModule() {

  return module;
 }

 private String module = "";

 public final String getScreen() {

  return screen;
 }

 private String screen = "";

 public final void setModule(String module) {

  this.module = module;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public static final class Companion {
  public Companion() {
  }
 }
}
