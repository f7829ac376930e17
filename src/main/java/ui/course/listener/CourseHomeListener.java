/*
 * Callbacks that a course home screen raises to its host. Implementers must supply the schedule,
 * view-more and module-click handlers, while scrollToAnalytics and onPostStreakSeen fall back to
 * static defaults in the nested class.
 */
package ui.course.listener;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import kotlin.jvm.internal.Intrinsics;

public interface CourseHomeListener {
    default void scrollToAnalytics() {
        CourseHomeListenerDefaults.onNoArgDefault(this);
    }

    void onScheduleCtaClicked();

    default void onPostStreakSeen(String type) {
        CourseHomeListenerDefaults.onPostStreakSeenDefault(this, type);
    }

    void onViewMoreItemViewTypeClicked();

    void onModuleClicked(SelvoLiaModuleBundle moduleBundle);

    // Default bodies for the interface's optional callbacks.
    public static final  class CourseHomeListenerDefaults {
        /**
         * The default does nothing except reject a null type with Kotlin's null-check exception,
         * so an implementer that keeps it still fails on null.
         */
        public static void onPostStreakSeenDefault(CourseHomeListener courseHomeListener, String type) {
            Intrinsics.checkNotNullParameter(type, "type");
        }

        public static void onNoArgDefault(CourseHomeListener courseHomeListener) {
        }
    }
}
