package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Holder for coupon-used event values. The amounts are doubles defaulting to 0.0, and the strings
 * default to "". Setters do not derive total from amount, discount and tax; each is stored only as
 * set.
 */
public final class CouponUsedEventAttribute {

 public final void setProductName(String str) {

  productName = str;
 }

 public final void setProductId(String str) {

  productId = str;
 }

 public final void setQuantity(int value) {

  quantity = value;
 }

 public final void setAmount(double d) {

  amount = d;
 }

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

 /**
  * Discount, tax and total are independent fields. Nothing keeps total consistent with amount
  * minus discount plus tax.
  */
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

 public final void setCategory(String str) {

  category = str;
 }

 public final void setCouponCode(String str) {

  couponCode = str;
 }

 public final void setCouponId(String str) {

  couponId = str;
 }

 public final void setDiscount(double d) {

  discount = d;
 }

 public final void setTax(double d) {

  tax = d;
 }

 public final void setPageName(String str) {

  pageName = str;
 }

 public final void setSessionId(String str) {

  sessionId = str;
 }

 public final void setScreen(String str) {

  screen = str;
 }

 public final void setTotal(double d) {

  total = d;
 }

 public final void setOrderId(String str) {

  orderId = str;
 }

 public final void setCartId(String str) {

  cartId = str;
 }

 /**
  * Brand and source have no getters or setters and are reachable only through the public fields.
  */
 public String brand = "";
 public String source = "";
 /** Whether the coupon was applied, and the currency of the amounts; public fields like brand and source. */
 public boolean success;
 public String currency = "";

    public int isSuccess;
}
