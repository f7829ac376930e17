/*
 * Mutable holder of add-to-wishlist attributes whose fields are public and also reachable through
 * matching getters and setters, so both paths read and write the same state. String fields start
 * as empty strings and the items list starts as a new empty list. quantity and position start at
 * zero, the Java default for int fields.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import java.util.ArrayList;

public final class AddToWishlistEventAttributes {

 public final String getSource() {

  return source;
 }

 public String source = "";

 public final String getCategory() {

  return category;
 }

 public String category = "";

 public final String getScreen() {

  return screen;
 }

 public String screen = "";

 public final String getBrand() {

  return brand;
 }

 public String brand = "";

 public final ArrayList<Object> getItems() {

  return items;
 }

 /**
  * getItems returns this same list object and setItems stores the caller's reference without
  * copying it, so later changes to the caller's list show up in this event.
  */
 public ArrayList<Object> items = new ArrayList<>();

 public final int getQuantity() {

  return quantity;
 }

 public int quantity;

 public final String getProductName() {

  return productName;
 }

 public String productName = "";

 public final String getProductId() {

  return productId;
 }

 public String productId = "";

 public final int getPosition() {

  return position;
 }

 public int position;

 public final void setSource(String source) {

  this.source = source;
 }

 public final void setCategory(String category) {

  this.category = category;
 }

 public final void setScreen(String screen) {

  this.screen = screen;
 }

 public final void setBrand(String brand) {

  this.brand = brand;
 }

 public final void setItems(ArrayList<Object> items) {

  this.items = items;
 }

 public final void setQuantity(int quantity) {

  this.quantity = quantity;
 }

 public final void setProductName(String productName) {

  this.productName = productName;
 }

 public final void setProductId(String productId) {

  this.productId = productId;
 }

 public final void setPosition(int position) {

  this.position = position;
 }
}
