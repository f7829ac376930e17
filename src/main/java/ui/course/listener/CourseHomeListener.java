package ui.course.listener;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import mz0.r_2;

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
        public static void onPostStreakSeenDefault(CourseHomeListener courseHomeListener, String type) {
            r_2.j(type, "type");
        }

        public static void onNoArgDefault(CourseHomeListener courseHomeListener) {
        }
    }
}
