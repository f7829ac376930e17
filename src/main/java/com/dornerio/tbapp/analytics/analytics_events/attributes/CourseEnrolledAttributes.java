/*
 * Holder of four string attributes kept private, so the getters and setters are the only way to
 * read or write them; each starts as an empty string.
 */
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

 public final void setProductID(String productID) {

  this.productID = productID;
 }

 public final void setProductName(String productName) {

  this.productName = productName;
 }

 /**
  * Declared after getScreen, which reads it; Java allows this for instance fields. It starts empty
  * like the other fields.
  */
 private String screen = "";
 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setTarget(String target) {

  this.target = target;
 }
}
