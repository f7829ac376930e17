package app.basecourse;

import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle;

/**
 * Clicks on a lesson's sub-modules in a course's module list.
 */
public interface LessonSubModuleClickListener {
    void onLessonModuleClicked(LessonSubModuleClickedBundle lessonSubModuleClickedBundle);
}
