/*
 * Mutable holder of string attributes for an apply-coupon event. Each attribute is a public field
 * and is also reachable through a getter and setter pair that touch only that field. Every field
 * starts as an empty string, so an attribute that was never set reads as "" rather than null.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class ApplyCouponEventAttributes {


 /**
  * Single shared instance of the nested Companion class, created when this class loads; Companion
  * has no state or methods.
  */
 public static final Companion Companion = new Companion();

 public final String getSource() {

  return source;
 }

 public String source = "";

 public final String getScreen() {

  return screen;
 }

 public String screen = "";

 public final String getStatus() {

  return status;
 }

 public String status = "";

 public final String getCartId() {

  return cartId;
 }

 public String cartId = "";

 public final String getCouponCode() {

  return couponCode;
 }

 public String couponCode = "";

 public final String getCouponType() {

  return couponType;
 }

 public String couponType = "";

 public final String getOrderId() {

  return orderId;
 }

 public String orderId = "";

 public final String getDiscountAmount() {

  return discountAmount;
 }

 /**
  * Held as text rather than as a number, so whatever string the caller formats is stored
  * unchanged.
  */
 public String discountAmount = "";

 public final void setSource(String source) {

  this.source = source;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setStatus(String status) {

  this.status = status;
 }

 public final void setCartId(String cartId) {

  this.cartId = cartId;
 }

 public final void setCouponCode(String couponCode) {

  this.couponCode = couponCode;
 }

 public final void setCouponType(String couponType) {

  this.couponType = couponType;
 }

 public final void setOrderId(String orderId) {

  this.orderId = orderId;
 }

 public final void setDiscountAmount(String discountAmount) {

  this.discountAmount = discountAmount;
 }

 public static final class Companion {
  public Companion() {
  }
 }
}
