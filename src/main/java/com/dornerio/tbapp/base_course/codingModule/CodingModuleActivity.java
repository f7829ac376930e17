/*
 * Opens a screen that hosts one coding-module fragment, built from whatever Intent extras a
 * companion launcher wrote. Each launcher writes a different set of extras: openEntity uses the
 * entity_id key, openLesson and startLesson add lesson_id, and startModule and startLesson use
 * plain courseId and moduleId keys. onCreate passes the whole extras Bundle to
 * CodingModuleFragment.Companion.newInstance and adds the result to the layout's container, so the
 * fragment sees exactly what the launcher wrote. openEntityDefaults fills defaults for some
 * trailing arguments before delegating to openEntity.
 */
package com.dornerio.tbapp.base_course.codingModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.fragment.util.ActivityFragmentUtils;

import androidx.core.content.ContextCompat;

public final class CodingModuleActivity extends BaseActivity {
    /**
     * Shared instance through which callers reach the launchers and key getters; it passes null to
     * the marker constructor, which simply delegates to the no-arg one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Extra key for the id to open: openEntity stores entityId under it, while openLesson stores
     * moduleId under the same key.
     */
    public static final String entityIdKey = "entity_id";
    /**
     * Extra key for the lesson id, written by openLesson and startLesson and absent from the other
     * two launches.
     */
    public static final String lessonIdKey = "lesson_id";

    public static final class Companion {
        // Fills in defaults for the trailing optional arguments flagged in mask, then opens the entity.
        public static void openEntityDefaults(Companion companion, Context context, String entityId, String entityTitle, String courseName, boolean hideCourseAnalysis, boolean isPro, ClassProgress classProgress, String lessonProgressData, boolean hasCustomLessonBtnRedirection, String lessonRedirectionText, String courseId, String moduleId, String lessonId, String subjectName, boolean isAllCategoryOpen, int mask, Object marker) {
            // The flags line up with parameter positions counting context as 0: lessonId is
            // position 12, so 4096 (1 << 12); subjectName is 13, so 8192; isAllCategoryOpen is 14,
            // so 16384. A set bit replaces whatever value was passed, and no other argument gets a
            // default.
            if ((mask & 4096) != 0) {
                lessonId = null;
            }
            if ((mask & 8192) != 0) {
                subjectName = null;
            }
            if ((mask & 16384) != 0) {
                isAllCategoryOpen = false;
            }
            companion.openEntity(context, entityId, entityTitle, courseName, hideCourseAnalysis, isPro, classProgress, lessonProgressData, hasCustomLessonBtnRedirection, lessonRedirectionText, courseId, moduleId, lessonId, subjectName, isAllCategoryOpen);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getEntityIdKey() {
            // Delegates to the outer static getter, so both routes return the same constant.
            return CodingModuleActivity.getEntityIdKey();
        }

        public final String getLessonIdKey() {
            return CodingModuleActivity.getLessonIdKey();
        }

        public final void startModule(Context context, String courseId, String moduleId, String entityTitle, String courseName) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Ids go under the plain keys courseId and moduleId rather than entity_id, and no
            // lesson id is added.
            Bundle args = new Bundle();
            args.putString("courseId", courseId);
            args.putString("moduleId", moduleId);
            args.putString("entity_title", entityTitle);
            args.putString("course_name", courseName);
            Intent intent = new Intent(context, CodingModuleActivity.class);
            intent.putExtras(args);
            context.startActivity(intent);
        }

        public final void openEntity(Context context, String entityId, String entityTitle, String courseName, boolean hideCourseAnalysis, boolean isPro, ClassProgress classProgress, String lessonProgressData, boolean hasCustomLessonBtnRedirection, String lessonRedirectionText, String courseId, String moduleId, String lessonId, String subjectName, boolean isAllCategoryOpen) {
            // Each check throws a NullPointerException before any Intent is built if its argument
            // is null; the remaining arguments are not checked.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(entityTitle, "entityTitle");
            Intrinsics.checkNotNullParameter(courseName, "courseName");
            Intent openCodingModIntent = new Intent(context, CodingModuleActivity.class);
            // The Intent carries entityId under entity_id plus entity_title and course_name; a
            // null options Bundle makes ContextCompat.startActivity a plain start.
            openCodingModIntent.putExtra(getEntityIdKey(), entityId);
            openCodingModIntent.putExtra("entity_title", entityTitle);
            openCodingModIntent.putExtra("course_name", courseName);
            ContextCompat.startActivity(context, openCodingModIntent, null);
        }

        public final void openLesson(Context context, String courseId, String moduleId, String lessonId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(moduleId, "moduleId");
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            Intent openCodingModIntent = new Intent(context, CodingModuleActivity.class);
            // courseId is not null-checked, so a null value is stored as a null extra rather than
            // rejected.
            openCodingModIntent.putExtra(getEntityIdKey(), moduleId);
            openCodingModIntent.putExtra("courseId", courseId);
            // Title and course name are written as empty strings, so those extras exist but are
            // blank.
            openCodingModIntent.putExtra("entity_title", "");
            openCodingModIntent.putExtra("course_name", "");
            openCodingModIntent.putExtra(getLessonIdKey(), lessonId);
            ContextCompat.startActivity(context, openCodingModIntent, null);
        }

        public final void startLesson(Context context, String courseId, String moduleId, String lessonId, String entityTitle, String courseName, boolean isPro) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(moduleId, "moduleId");
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            // Same keys as startModule plus lesson_id; here courseId, moduleId and lessonId must
            // all be non-null.
            Bundle args = new Bundle();
            args.putString("courseId", courseId);
            args.putString("moduleId", moduleId);
            args.putString(getLessonIdKey(), lessonId);
            args.putString("entity_title", entityTitle);
            Intent intent = new Intent(context, CodingModuleActivity.class);
            intent.putExtras(args);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coding_module);
        android.os.Bundle extras = getIntent().getExtras();
        // Builds the fragment only on first creation: after a configuration change
        // savedInstanceState is non-null and the fragment manager restores the existing fragment,
        // so adding again would stack a second copy. A launch with no extras leaves the container
        // empty.
        if (extras != null && savedInstanceState == null) {
            CodingModuleFragment moduleFragment = CodingModuleFragment.Companion.newInstance(extras);
            // A null from newInstance leaves the container empty instead of failing in
            // addFragment.
            if (moduleFragment != null) {
                ActivityFragmentUtils.addFragment(this, R.id.coding_module_fragment_container, moduleFragment, "CodingModuleFragment");
            }
        }
    }

    /**
     * Static accessors behind the companion getters; they return the constants unchanged.
     */
    public static final String getEntityIdKey() {
        return entityIdKey;
    }

    public static final String getLessonIdKey() {
        return lessonIdKey;
    }
}
