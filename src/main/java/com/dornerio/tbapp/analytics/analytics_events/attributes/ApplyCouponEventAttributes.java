package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Holder for apply-coupon event values. All fields are strings defaulting to "", including
 * discountAmount. The amount is therefore passed already formatted as text, and no numeric check
 * is applied.
 */
public final class ApplyCouponEventAttributes {


 /**
  * Companion is an empty nested class with no members, kept as a static instance only.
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
  * Stored as a String, unlike the double amounts in CouponUsedEventAttribute, so callers must
  * convert before setting.
  */
 public String discountAmount = "";

 public final void setSource(String str) {

  source = str;
 }

 public final void setScreen(String str) {

  screen = str;
 }

 public final void setStatus(String str) {

  status = str;
 }

 public final void setCartId(String str) {

  cartId = str;
 }

 public final void setCouponCode(String str) {

  couponCode = str;
 }

 public final void setCouponType(String str) {

  couponType = str;
 }

 public final void setOrderId(String str) {

  orderId = str;
 }

 public final void setDiscountAmount(String str) {

  discountAmount = str;
 }

 public static final class Companion {
  public Companion() {
  }
 }
}
