/*
 * Mutable holder for the four strings that identify a feedback request; @Keep stops shrinking from
 * stripping or renaming it.
 */
package com.dornerio.tbapp.models.feedback;

import androidx.annotation.Keep;

@Keep
public final class FeedbackRequestParams {
    private String docId;
    private String collection;
    private String type;
    private String innerType;
    
    /**
     * Stores each argument as given; a null argument stays null.
     */
    public FeedbackRequestParams(String docId, String collection, String type, String innerType) {
      super();
      this.docId = docId;
      this.collection = collection;
      this.type = type;
      this.innerType = innerType;
   }

   /**
    * Delegates with four empty strings, so a default instance has no null fields until a setter is
    * given null.
    */
   public FeedbackRequestParams() {
      this("", "", "", "");
   }

   public final String getDocId() {
      return this.docId;
   }

   public final void setDocId(String docId) {
      this.docId = docId;
   }

   public final String getCollection() {
      return this.collection;
   }

   public final void setCollection(String collection) {
      this.collection = collection;
   }

   public final String getType() {
      return this.type;
   }

   public final void setType(String type) {
      this.type = type;
   }

   public final String getInnerType() {
      return this.innerType;
   }

   public final void setInnerType(String innerType) {
      this.innerType = innerType;
   }
}
