package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

@Keep
public final class CourseEnrolledAttributes {

 public final String getProductID() {

  return productID;
 }

 private String productID = "";

 public final String getProductName() {

  return productName;
 }

 private String productName = "";

 public final String getScreen() {

  return screen;
 }

 public final String getTarget() {

  return target;
 }

 private String target = "";

 public final void setProductID(String str) {

  productID = str;
 }

 public final void setProductName(String str) {

  productName = str;
 }

 /**
  * The screen field is declared here, after its getter, which Java allows. Its "" default still
  * applies before any setter runs.
  */
 private String screen = "";
 public final void setScreen(String str) {

  screen = str;
 }

 public final void setTarget(String str) {

  target = str;
 }
}
