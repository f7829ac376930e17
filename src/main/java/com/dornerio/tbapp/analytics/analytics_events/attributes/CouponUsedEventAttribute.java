/*
 * Mutable holder of coupon-use attributes: strings, doubles for amount, discount, tax and total,
 * an int quantity, and fields near the end that are reachable only as public fields. The getters
 * and setters only read or assign their fields. Nothing here computes total from amount, discount
 * and tax, so each holds whatever the caller sets.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CouponUsedEventAttribute {

 public final void setProductName(String productName) {

  this.productName = productName;
 }

 public final void setProductId(String productId) {

  this.productId = productId;
 }

 public final void setQuantity(int quantity) {

  this.quantity = quantity;
 }

 public final void setAmount(double amount) {

  this.amount = amount;
 }

 /**
  * Declared after the setter that writes it; a double field defaults to 0.0, so an unset amount
  * reads 0.0.
  */
 public double amount;

 public final String getCategory() {

  return category;
 }

 public String category = "";
 public String couponCode = "";

 public final String getCouponCode() {

  return couponCode;
 }

 public final String getCouponId() {

  return couponId;
 }

 public String couponId = "";

 public final double getDiscount() {

  return discount;
 }

 public double discount;

 public final double getTax() {

  return tax;
 }

 public double tax;

 public final String getPageName() {

  return pageName;
 }

 public String pageName = "";

 public final String getSessionId() {

  return sessionId;
 }

 public String sessionId = "";

 public final String getScreen() {

  return screen;
 }

 public String screen = "";

 public final double getTotal() {

  return total;
 }

 /**
  * Not derived from the other amounts: after setting amount to 100.0, discount to 10.0 and tax to
  * 5.0, total still reads 0.0 until setTotal is called.
  */
 public double total;

 public final String getOrderId() {

  return orderId;
 }

 public String orderId = "";

 public final String getCartId() {

  return cartId;
 }

 public String cartId = "";

 public final String getProductName() {

  return productName;
 }

 public String productName = "";

 public final String getProductId() {

  return productId;
 }

 public String productId = "";

 public final double getAmount() {

  return amount;
 }

 public final int getQuantity() {

  return quantity;
 }

 public int quantity;

 public final void setCategory(String category) {

  this.category = category;
 }

 public final void setCouponCode(String couponCode) {

  this.couponCode = couponCode;
 }

 public final void setCouponId(String couponId) {

  this.couponId = couponId;
 }

 public final void setDiscount(double discount) {

  this.discount = discount;
 }

 public final void setTax(double tax) {

  this.tax = tax;
 }

 public final void setPageName(String pageName) {

  this.pageName = pageName;
 }

 public final void setSessionId(String sessionId) {

  this.sessionId = sessionId;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setTotal(double total) {

  this.total = total;
 }

 public final void setOrderId(String orderId) {

  this.orderId = orderId;
 }

 public final void setCartId(String cartId) {

  this.cartId = cartId;
 }

 public String brand = "";
 public String source = "";
 /** Whether the coupon was applied, and the currency of the amounts; public fields like brand and source. */
 public boolean success;
 public String currency = "";

    /**
     * An int kept apart from the boolean success above. Nothing here keeps the two in step, so
     * each holds only what is assigned to it, 0 and false by default.
     */
    public int isSuccess;
}
