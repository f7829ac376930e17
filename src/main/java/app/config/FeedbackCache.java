/*
 * Caches feedback in memory in static maps keyed by string. There is a draft tier and a final
 * tier, and each keeps request bodies and integer ratings in separate maps. Two flags record
 * whether feedback was fetched and whether it was submitted. They return to false only through
 * clearFeedback, which also empties all four maps.
 */
package app.config;

import com.dornerio.tbapp.models.feedback.FeedbackEntityRequestBody;

import java.util.HashMap;

import kotlin.Pair;

public final class FeedbackCache {
   public static boolean fetched;
   public static boolean submitted;
   public static final FeedbackCache INSTANCE = new FeedbackCache();
   public static HashMap<String, FeedbackEntityRequestBody> finalBodies = new HashMap<>();
   public static HashMap<String, FeedbackEntityRequestBody> tempDraftBodies = new HashMap<>();
   public static HashMap<String, Integer> finalRatings = new HashMap<>();
   public static HashMap<String, Integer> tempDraftRatings = new HashMap<>();

   public final boolean getFetched() {
      return fetched;
   }

   public final void markFetched() {
      fetched = true;
   }

   public final boolean getSubmitted() {
      return submitted;
   }

   public final void markSubmitted() {
      submitted = true;
   }

   /**
    * Null pairs are ignored. The body's own rating is copied into finalRatings under the same key,
    * so both maps agree for that key.
    */
   public final void saveFinalFeedback(Pair<String, FeedbackEntityRequestBody> body) {
      if (body != null) {
         finalBodies.put(body.getFirst(), body.getSecond());
         finalRatings.put(body.getFirst(), body.getSecond().getRating());
      }

   }

   /**
    * Works like saveFinalFeedback but fills the draft maps instead.
    */
   public final void saveDraftFeedback(Pair<String, FeedbackEntityRequestBody> body) {
      if (body != null) {
         tempDraftBodies.put(body.getFirst(), body.getSecond());
         tempDraftRatings.put(body.getFirst(), body.getSecond().getRating());
      }

   }

   /**
    * Updates only the draft rating, so it can differ from the rating inside the draft body stored
    * under the same key.
    */
   public final void saveDraftRating(Pair<String, Integer> rating) {
      if (rating != null) {
         tempDraftRatings.put(rating.getFirst(), rating.getSecond());
      }

   }

   /**
    * Updates only the final rating and leaves the final body stored under that key unchanged.
    */
   public final void saveFinalRating(Pair<String, Integer> rating) {
      if (rating != null) {
         finalRatings.put(rating.getFirst(), rating.getSecond());
      }

   }

   public final void clearFeedback() {
      fetched = false;
      submitted = false;
      tempDraftRatings.clear();
      finalRatings.clear();
      tempDraftBodies.clear();
      finalBodies.clear();
   }

   /**
    * Each of the four getters returns the live map, so changes made by callers alter the cache
    * itself.
    */
   public final HashMap<String, Integer> getTempDraftRatings() {
      return tempDraftRatings;
   }

   public final HashMap<String, FeedbackEntityRequestBody> getTempDraftBodies() {
      return tempDraftBodies;
   }

   public final HashMap<String, Integer> getFinalRatings() {
      return finalRatings;
   }

   public final HashMap<String, FeedbackEntityRequestBody> getFinalBodies() {
      return finalBodies;
   }
}
