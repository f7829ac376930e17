/*
 * Decides whether rating prompts happened recently by subtracting timestamps stored in
 * AppPreferences from the current time in milliseconds.
 */
package app.config;

public final class ExpiryChecker {
   public static final ExpiryChecker INSTANCE = new ExpiryChecker();

   // 604800000 ms is seven days.
   public final boolean isWithinWeek() {
      // Example: a date three days ago gives 259200000 ms elapsed, which is under the limit, so
      // the result is true.
      long ratingGivenDate = AppPreferences.get5StarRatingGivenDate();
      return System.currentTimeMillis() - ratingGivenDate < 604800000L;
   }

   // 1296000000 ms is fifteen days.
   public final boolean isWithinFifteenDays() {
      long sinceInAppReview = System.currentTimeMillis() - AppPreferences.getPlaystoreInAppReviewShownTime();
      long sinceTbRating = System.currentTimeMillis() - AppPreferences.getTbRatingShownDate();
      // Both times must be recent, so either one older than fifteen days yields false.
      return sinceInAppReview < 1296000000L && sinceTbRating < 1296000000L;
   }

   public final void resetWindows() {
      AppPreferences.clearInAppReviewState();
   }
}
