/*
 * Hosts the quiz start screen. A caller uses Launcher.start to pack the quiz, course, lesson,
 * parent and group tag details into intent extras and open this activity. onCreate sets the
 * layout, then init and initFragment pass those extras unchanged to a QuizStartFragment in the
 * quiz_start_fl container. The fragment reads them back under the same keys.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fragment.util.ActivityFragmentUtils;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.doubt.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizStartActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher(null);

    /**
     * Adds the fragment only when the intent has extras and the container is still empty. After a
     * recreation the fragment manager restores the earlier fragment, so skipping the add here
     * keeps a second copy from stacking on top of it.
     */
    public final void initFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && (QuizStartFragment) getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.ui.R.id.quiz_start_fl) == null) {
            ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.ui.R.id.quiz_start_fl, QuizStartFragment.Companion.create(extras), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because initFragment needs the quiz_start_fl
        // container to exist already.
        setContentView(com.dornerio.tbapp.ui.R.layout.activity_quiz_start);
        init();
    }

    public final void init() {
        initFragment();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Fills in defaults for the optional trailing arguments selected by the mask bits.
        public static void startWithDefaults$default(Launcher launcher, Context context, String courseId, String quizId, String quizMetadata, String quizName, String secondCourseId, String lessonId, String courseName, boolean flag, boolean isFromMasterclass, String parentId, String parentType, String chapterTitle, String examName, String groupTagID, String groupTag, int mask, Object marker) {
            // Only the arguments from isFromMasterclass onward can be replaced, and each mask bit
            // picks one of them. For example, a mask of 1536 sets bits 512 and 1024, so
            // isFromMasterclass becomes false and parentId becomes an empty string. parentType and
            // the later strings pass through as given.
            launcher.start(context, courseId, quizId, quizMetadata, quizName, secondCourseId, lessonId, courseName, flag, (mask & 512) != 0 ? false : isFromMasterclass, (mask & 1024) != 0 ? "" : parentId, (mask & 2048) != 0 ? "" : parentType, (mask & 4096) != 0 ? "" : chapterTitle, (mask & 8192) != 0 ? "" : examName, (mask & 16384) != 0 ? "" : groupTagID, (mask & 32768) != 0 ? "" : groupTag);
        }

        /**
         * Rejects a null for any reference argument before building the intent. The extra keys
         * must match the ones QuizStartFragment.readArguments looks for. Since groupTagID and
         * groupTagName are always put together, a fragment opened this way always marks its group
         * tag as present, even when both strings are empty.
         */
        public final void start(Context context, String courseId, String quizId, String quizMetadata, String quizName, String secondCourseId, String lessonId, String courseName, boolean flag, boolean isFromMasterclass, String parentId, String parentType, String chapterTitle, String examName, String groupTagID, String groupTag) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(quizId, "quizId");
            Intrinsics.checkNotNullParameter(quizMetadata, "quizMetadata");
            Intrinsics.checkNotNullParameter(quizName, "quizName");
            Intrinsics.checkNotNullParameter(secondCourseId, "secondCourseId");
            Intrinsics.checkNotNullParameter(lessonId, "lessonId");
            Intrinsics.checkNotNullParameter(courseName, "courseName");
            Intrinsics.checkNotNullParameter(parentId, "parentId");
            Intrinsics.checkNotNullParameter(parentType, "parentType");
            Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
            Intrinsics.checkNotNullParameter(examName, "examName");
            Intrinsics.checkNotNullParameter(groupTagID, "groupTagID");
            Intrinsics.checkNotNullParameter(groupTag, "groupTag");
            Intent intent = new Intent(context, QuizStartActivity.class);
            intent.putExtra("COURSE_ID", courseId);
            intent.putExtra("QUIZ_ID", quizId);
            intent.putExtra("SECOND_COURSE_ID", secondCourseId);
            intent.putExtra("QUIZ_METADATA", quizMetadata);
            intent.putExtra("QUIZ_NAME", quizName);
            intent.putExtra("LESSON_ID", lessonId);
            intent.putExtra("COURSE_NAME", courseName);
            intent.putExtra("IS_FROM_MASTERCLASS", isFromMasterclass);
            intent.putExtra("PARENT_ID", parentId);
            intent.putExtra("PARENT_TYPE", parentType);
            intent.putExtra("groupTagID", groupTagID);
            intent.putExtra("groupTagName", groupTag);
            context.startActivity(intent);
        }
    }
}
