/*
 * Starts and hosts the goal-enrollment follow-up screen. The launcher writes a goal id, a title
 * and four navigation flags into Intent extras under fixed string keys. onCreate reads them back
 * with the same keys and defaults, and requires both the id and the title. It then clears two
 * shared singletons and adds the fragment only on first creation. The key strings in
 * startWithOptions and onCreate must stay identical, or the values silently fall back to their
 * defaults.
 */
package com.dornerio.tbapp.payment_module.postgoalscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerio.tbapp.payment.R;
import com.dornerio.tbapp.prefs.SuperCouponSingleton;

import app.config.CourseClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostGoalEnrollmentActivity extends AppCompatActivity {
    public static final PostGoalEnrollmentLauncher launcher = new PostGoalEnrollmentLauncher(null);

    public static final class PostGoalEnrollmentLauncher {
        public PostGoalEnrollmentLauncher() {
        }

        public PostGoalEnrollmentLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bit 8 forces shouldNavigateToGoal to true, and bits 16, 32 and 64 force the other
         * three flags to false. Bits 1, 2 and 4 are never tested, so context, goalId and goalTitle
         * always pass through. For example, mask 8 sends true for navigation whatever the caller
         * passed.
         */
        public static void startWithOptions$default(PostGoalEnrollmentLauncher postGoalEnrollmentLauncher, Context context, String goalId, String goalTitle, boolean shouldNavigateToGoal, boolean shouldClearActivitiesAndRedirectToDashboard, boolean shouldRedirectGoalActivity, boolean forWelriRa, int mask, Object marker) {
            postGoalEnrollmentLauncher.startWithOptions(context, goalId, goalTitle, (mask & 8) != 0 ? true : shouldNavigateToGoal, (mask & 16) != 0 ? false : shouldClearActivitiesAndRedirectToDashboard, (mask & 32) != 0 ? false : shouldRedirectGoalActivity, (mask & 64) != 0 ? false : forWelriRa);
        }

        public final void start(Context context, String goalId, String goalTitle, boolean shouldNavigateToGoal, boolean shouldClearActivitiesAndRedirectToDashboard) {
            // Mask 96 sets bits 32 and 64, so shouldRedirectGoalActivity and forWelriRa default
            // to false. The caller's two navigation flags pass through unchanged.
            startWithOptions$default(this, context, goalId, goalTitle, shouldNavigateToGoal, shouldClearActivitiesAndRedirectToDashboard, false, false, 96, null);
        }

        public final void startWithOptions(Context context, String goalId, String goalTitle, boolean shouldNavigateToGoal, boolean shouldClearActivitiesAndRedirectToDashboard, boolean shouldRedirectGoalActivity, boolean forWelriRa) {
            Intent intent = new Intent(context, PostGoalEnrollmentActivity.class);
            // goalId and goalTitle may be null here, and a null value makes onCreate throw.
            intent.putExtra("goal_id", goalId);
            intent.putExtra("goal_title", goalTitle);
            intent.putExtra("should_navigate_to_goal", shouldNavigateToGoal);
            intent.putExtra("shouldClearActivitiesAndRedirectToDashboard", shouldClearActivitiesAndRedirectToDashboard);
            intent.putExtra("shouldRedirectGoalActivity", shouldRedirectGoalActivity);
            intent.putExtra("forWelriRa", forWelriRa);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_post_goal_enrollment);
        String stringExtra = getIntent().getStringExtra("goal_id");
        if (stringExtra != null) {
            String stringExtra2 = getIntent().getStringExtra("goal_title");
            if (stringExtra2 != null) {
                // These defaults (true for navigation, false for the other three) apply only when
                // an extra is absent. They match the launcher's default-mask values.
                boolean shouldNavigateToGoal = getIntent().getBooleanExtra("should_navigate_to_goal", true);
                boolean shouldClearActivitiesAndRedirectToDashboard = getIntent().getBooleanExtra("shouldClearActivitiesAndRedirectToDashboard", false);
                boolean shouldRedirectGoalActivity = getIntent().getBooleanExtra("shouldRedirectGoalActivity", false);
                boolean forWelriRa = getIntent().getBooleanExtra("forWelriRa", false);
                // Both clears run on every onCreate, including recreation after a configuration
                // change, before the saved-state check.
                SuperCouponSingleton.instance.clear();
                CourseClickListener.INSTANCE.clear();
                // The bundle is null only on first creation. On recreation the fragment manager
                // restores the fragment it already holds, so the fragment is not replaced again.
                if (bundle == null) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, PostGoalEnrollmentFragment.Companion.newInstance(stringExtra, stringExtra2, shouldNavigateToGoal, shouldClearActivitiesAndRedirectToDashboard, shouldRedirectGoalActivity, forWelriRa)).commit();
                }
                return;
            }
            // The id is checked first, so an intent missing both values reports "Goal Id Missing".
            throw new IllegalArgumentException("Goal Title Missing");
        }
        throw new IllegalArgumentException("Goal Id Missing");
    }
}
