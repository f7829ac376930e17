/*
 * Holds a category id and a category name as public string fields that start empty, each with a
 * getter and setter that read or assign the field directly.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class CategoryVisitedEventAttributes {

 public String categoryId = "";

 public final String getCategoryId() {

  return categoryId;
 }

 public String categoryName = "";

 public final String getCategoryName() {

  return categoryName;
 }

 public final void setCategoryId(String categoryId) {

  this.categoryId = categoryId;
 }

 public final void setCategoryName(String categoryName) {

  this.categoryName = categoryName;
 }
}
