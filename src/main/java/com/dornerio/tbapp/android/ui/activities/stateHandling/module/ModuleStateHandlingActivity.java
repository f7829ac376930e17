/*
 * Shows the screen for one course module by placing a state-handling fragment, built from the
 * intent extras the nested launcher writes, into the root container. A ViewModel shared with that
 * fragment carries enrollment requests to the activity. The activity then posts the course
 * enrollment through the payment base class and rebuilds the fragment once it succeeds. A payment
 * completion arrives as an EventBus event while the activity is started; it closes the fragment's
 * bottom sheet and likewise rebuilds the fragment. On destroy the activity posts a refresh request
 * aimed at the learn fragment.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload;
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.payment.BasePaymentActivity;

import de.greenrobot.event.EventBus;

import app.fragment.util.ActivityFragmentUtils;

import intents.IntentExtrasUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleStateHandlingActivity extends BasePaymentActivity {

    public static final ModuleStateHandlingLauncher launcher = new ModuleStateHandlingLauncher(null);
    public ModuleStateHandlingFragment moduleFragment;
    public static final int $stable = 8;
    public ModuleStateHandlingSharedViewModel sharedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_state_handling);
        // Order matters here. initViewModel must run before initViewModelObservers, because
        // getSharedViewModel throws while the field is unset. The observer must also be in place
        // before the fragment that can request enrollment is shown.
        this.initViewModel();
        this.initViewModelObservers();
        loadFragment();
    }

    public final String getModuleType() {
        return getIntent().getStringExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.MODULE_TYPE);
    }

    public final String getModuleId() {
        return getIntent().getStringExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.MODULE_ID);
    }

    /**
     * Optional extras are looked up only when present, so absent keys give null. launch writes the
     * section keys only together with product_name.
     */
    public final String getSectionId() {
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");
        return IntentExtrasUtil.hasExtra(getIntent(), "section_id") ? getIntent().getStringExtra("section_id") : null;
    }

    public final String getGoalId() {
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");
        return IntentExtrasUtil.hasExtra(getIntent(), "goal_id") ? getIntent().getStringExtra("goal_id") : null;
    }

    public final String getGoalTitle() {
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");
        return IntentExtrasUtil.hasExtra(getIntent(), "goal_title") ? getIntent().getStringExtra("goal_title") : null;
    }

    public final String getSectionName() {
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");
        return IntentExtrasUtil.hasExtra(getIntent(), "section_name") ? getIntent().getStringExtra("section_name") : null;
    }

    /**
     * Only launchFromDeeplink stores true. launch stores false, and a missing key also reads as
     * false.
     */
    public final boolean isFromDeeplink() {
        return getIntent().getBooleanExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.IS_FROM_DEEPLINK, false);
    }

    public final String getCourseId() {
        return getIntent().getStringExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.COURSE_ID);
    }

    /**
     * Read under the IS_SUPER_COURSE constant, whose string value is isDalteVia. It is false when
     * absent, as in deeplink launches.
     */
    public final boolean isDalteVia() {
        return getIntent().getBooleanExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.IS_SUPER_COURSE, false);
    }

    public final String getProductName() {
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");
        return IntentExtrasUtil.hasExtra(getIntent(), "product_name") ? getIntent().getStringExtra("product_name") : null;
    }

    public final String getInstanceFrom() {
        Intrinsics.checkNotNullExpressionValue(getIntent(), "intent");
        return IntentExtrasUtil.hasExtra(getIntent(), "INSTANCE_FROM") ? getIntent().getStringExtra("INSTANCE_FROM") : null;
    }

    /**
     * The backing field is set in initViewModel. Calling this earlier throws an
     * uninitialized-property exception, so the null return after it is never reached.
     */
    public final ModuleStateHandlingSharedViewModel getSharedViewModel() {
        ModuleStateHandlingSharedViewModel viewModel = sharedViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        return null;
    }

    public final void setSharedViewModel(ModuleStateHandlingSharedViewModel sharedViewModel) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "<set-?>");
        this.sharedViewModel = sharedViewModel;
    }

    /**
     * The observer uses this activity as lifecycle owner. enrollmentRequest passes on only values
     * set after registration, so a request left in the ViewModel from before a configuration
     * change does not enroll again when onCreate re-observes.
     */
    public final void initViewModelObservers() {
        getSharedViewModel().getEnrollmentRequest().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                enrollCourse();
            }
        });
    }

    /**
     * Shows the progress dialog first, then hands the course id to the base class's enrollment
     * call. On success the base class calls onPostCourseEnrollmentSuccess, which hides the dialog.
     */
    public final void enrollCourse() {
        showLoading();
        String courseId = this.getCourseId();
        if (courseId != null) {
            super.postCourseEnrollment(courseId);
        }
    }

    public final void showLoading() {
        getProgressDialog().show();
    }

    public final void hideLoading() {
        getProgressDialog().hide();
    }

    /**
     * After the base class handles a successful transaction, transactionSuccess in the shared
     * ViewModel is set to true so its observers can react.
     */
    @Override
    public void onUiChangeShowTransactionSuccess(Object obj) {
        super.onUiChangeShowTransactionSuccess(obj);
        getSharedViewModel().notifyTransactionSuccess();
    }

    /**
     * Once enrollment succeeds, the dialog is closed and a new fragment instance is built from the
     * same intent extras and shown in place of the old one.
     */
    @Override
    public void onPostCourseEnrollmentSuccess() {
        super.onPostCourseEnrollmentSuccess();
        hideLoading();
        this.loadFragment();
    }

    public final void initViewModel() {
        setSharedViewModel(new ViewModelProvider(this).get(ModuleStateHandlingSharedViewModel.class));
    }

    /**
     * Course id, module id and module type are required; the other extras may be null and are
     * passed through unchanged. When a required extra is missing, moduleFragment keeps its earlier
     * value, which is null on the first call, so nothing is shown then.
     */
    public final void loadFragment() {
        String moduleType = getModuleType();
        String courseId = this.getCourseId();
        String moduleId = this.getModuleId();
        String instanceFrom = this.getInstanceFrom();
        String sectionId = this.getSectionId();
        String sectionName = this.getSectionName();
        String productName = this.getProductName();
        boolean isDeeplink = isFromDeeplink();
        if ((courseId != null && moduleId != null) && moduleType != null) {
            String goalId = this.getGoalId();
            String goalTitle = this.getGoalTitle();
            this.moduleFragment = ModuleStateHandlingFragment.Companion.newInstance(courseId, moduleId, moduleType, instanceFrom, sectionId, sectionName,
                    productName, isDeeplink, this.isDalteVia(), goalId, goalTitle);
        }

        // This runs again after enrollment and after payment, each time with a newly built
        // fragment handed to showFragment for flRootView.
        if (moduleFragment != null) {
            ActivityFragmentUtils.showFragment(this, R.id.flRootView, moduleFragment, null);
        }

    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        Intrinsics.checkNotNullParameter(purchaseModel, "purchaseModel");

    }

    /**
     * Registration is tied to start and stop, so onEventMainThread receives payment events only
     * between these calls. Events posted while the activity is stopped are not delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus invokes this on the main thread because of its method name. Both paid and free
     * payment completions first close any open bottom sheet on the current fragment and then
     * rebuild it. Other event types are ignored.
     */
    public final void onEventMainThread(EventSuccess event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event.type == EventSuccess.TYPE.PAYMENT_COMPLETED || event.type == EventSuccess.TYPE.PAYMENT_COMPLETED_FREE) {
            if (this.moduleFragment != null) {
                moduleFragment.dismissBottomSheet();
            }

            this.loadFragment();
        }
    }

    /**
     * The refresh event is posted before super.onDestroy, so RefreshFragment subscribers get the
     * LEARN_FRAGMENT target as this screen goes away.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().post(new RefreshFragment(ClassToReload.LEARN_FRAGMENT));
        super.onDestroy();
    }

    /**
     * These key constants are shared with the getters above. The section, product and instance
     * keys are plain string literals repeated on both sides, so renaming one means changing both.
     */
    public static final class ModuleStateHandlingLauncher {
        public static final String MODULE_ID = "MODULE_ID";
        public static final String MODULE_TYPE = "MODULE_TYPE";
        public static final String IS_FROM_DEEPLINK = "is_from_deeplink";
        public static final String COURSE_ID = "COURSE_ID";
        public static final String IS_SUPER_COURSE = "isDalteVia";
        public static final String GOAL_ID = "goal_id";
        public static final String GOAL_TITLE = "goal_title";

        public ModuleStateHandlingLauncher() {
        }

        public ModuleStateHandlingLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Deeplink launches carry only course, module type and module id, so section, product,
         * goal and instance extras read back as null and isDalteVia as false.
         */
        public final void launchFromDeeplink(Context context, String moduleType, String moduleID, String courseID) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(moduleType, "moduleType");
            Intrinsics.checkNotNullParameter(moduleID, "moduleID");
            Intrinsics.checkNotNullParameter(courseID, "courseID");

            Intent intent = new Intent(context, ModuleStateHandlingActivity.class);
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.COURSE_ID, courseID);
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.MODULE_TYPE, moduleType);
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.MODULE_ID, moduleID);
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.IS_FROM_DEEPLINK, true);

            context.startActivity(intent);
        }

        /**
         * The three required arguments are the ones the activity needs to build its fragment. The
         * other extras are written only when non-null: section data only as a full set of id, name
         * and product, and goal data only as a pair. Otherwise the getters read null for all of
         * them.
         */
        public final void launch(Context context,
                                 String moduleType,
                                 String moduleID,
                                 String courseID,
                                 String instanceFrom,
                                 String sectionName,
                                 String sectionId,
                                 String productName,
                                 boolean isDalteVia,
                                 String goalId,
                                 String goalTitle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(moduleType, "moduleType");
            Intrinsics.checkNotNullParameter(moduleID, "moduleID");
            Intrinsics.checkNotNullParameter(courseID, "courseID");

            Intent intent = new Intent(context, ModuleStateHandlingActivity.class);
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.COURSE_ID, courseID);
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.MODULE_TYPE, moduleType);
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.MODULE_ID, moduleID);
            // An explicit false is stored, so isFromDeeplink reads false just as it would for a
            // missing key.
            boolean IS_FROM_DEEPLINK = false;
            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.IS_FROM_DEEPLINK, IS_FROM_DEEPLINK);

            if (instanceFrom != null) {
                intent.putExtra("INSTANCE_FROM", instanceFrom);
            }

            // For example, a sectionName with a null productName stores none of the three section
            // extras.
            if (sectionName != null && sectionId != null && productName != null) {
                intent.putExtra("section_id", sectionId);
                intent.putExtra("section_name", sectionName);
                intent.putExtra("product_name", productName);
            }

            if (goalId != null && goalTitle != null) {
                intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.GOAL_ID, goalId);
                intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.GOAL_TITLE, goalTitle);
            }

            intent.putExtra(ModuleStateHandlingActivity.ModuleStateHandlingLauncher.IS_SUPER_COURSE, isDalteVia);

            context.startActivity(intent);
        }

        /** isDalteVia false and no goal, as launchWithDefaults with mask 0x700. */
        public final void launch(Context context, String moduleType, String moduleID, String courseID, String instanceFrom,
                                 String sectionName, String sectionId, String productName) {
            launch(context, moduleType, moduleID, courseID, instanceFrom, sectionName, sectionId, productName, false, null, null);
        }

        /** No goal, as launchWithDefaults with mask 0x600. */
        public final void launch(Context context, String moduleType, String moduleID, String courseID, String instanceFrom,
                                 String sectionName, String sectionId, String productName, boolean isDalteVia) {
            launch(context, moduleType, moduleID, courseID, instanceFrom, sectionName, sectionId, productName, isDalteVia, null, null);
        }

        // Bits 0x100, 0x200 and 0x400 of mask replace isDalteVia, goalId and goalTitle with false, null and null.
        public static void launchWithDefaults(ModuleStateHandlingLauncher launcher, Context context, String moduleType,
                                              String moduleID, String courseID, String instanceFrom, String sectionName,
                                              String sectionId, String productName, boolean isDalteVia,
                                              String goalId, String goalTitle, int mask, Object marker) {
            // Example: mask 0x300 passes false for isDalteVia and null for goalId but keeps the
            // given goalTitle.
            launcher.launch(context, moduleType, moduleID, courseID, instanceFrom, sectionName, sectionId, productName,
                    (mask & 0x100) != 0 ? false : isDalteVia, (mask & 0x200) != 0 ? null : goalId,
                    (mask & 0x400) != 0 ? null : goalTitle);
        }
    }

    /** Opens a course module's screen from a screen that shows its section, as launcher.launch with no goal. */
    public static void start(Context context, String moduleType, String moduleID, String courseID, String instanceFrom,
                             String sectionName, String sectionId, String productName) {
        launcher.launch(context, moduleType, moduleID, courseID, instanceFrom, sectionName, sectionId, productName);
    }
}
