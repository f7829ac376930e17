/*
 * Shows one exam target as a row with a checkbox, logo and title, and toggles that target in a
 * shared onboarding view model. bind first stores the view model and the private-jobs flag. It
 * then checks the box when the view model's selected exams contain this target's id, loads the
 * logo and title, and routes clicks on both the row and the checkbox to one handler. A click
 * repeats the membership test: a target not yet selected is checked, logged as a selection with a
 * screen name built from the exam type the factory set, and passed to onExamAdded. A target
 * already selected is logged as removed and passed to onExamRemoved.
 */
package app.onboarding.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.TargetRemovedEvent;
import app.analytics.events.TargetSelectedEvent;
import app.ui.dimens.AppViewUtils;
import app.onboarding.binding.AbstractTargetCardBinding;
import app.onboarding2.OnboardingSharedViewModel;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetRemovedEventAttribute;
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetSelectedEventAttribute;
import com.dornerio.tbapp.models.onboarding.SuperGroupInfo;
import com.dornerio.tbapp.models.onboarding.Target;
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent.Companion.ExamType;
import com.dornerio.tbapp.onboarding.R;

import java.util.ArrayList;
import java.util.List;

import com.dornerio.tbapp.onboarding.versionC.models.RemoveTargetAction;
import com.dornerio.tbapp.onboarding.versionC.models.SelectTargetAction;
import com.dornerio.tbapp.onboarding.versionC.models.SelectedRvExam;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read only in the search case of selectTarget, where it picks between the two search screen
     * names.
     */
    public boolean privateJobs;

    public final Context context;

    public final AbstractTargetCardBinding binding;

    /**
     * Set once by the factory and never checked for null. A null type leaves the screen name empty
     * and containsPath false.
     */
    public ExamType examType;

    public OnboardingSharedViewModel viewModel;

    public TargetViewHolder(Context context, AbstractTargetCardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * setViewModel must come first, because bindSelection and the click handler read the view
     * model through getViewModel.
     */
    public final void bind(Target target, OnboardingSharedViewModel onboardingSharedViewModel, boolean privateJobs, boolean isEnrolledPage) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onboardingSharedViewModel, "onboardingSharedViewModel");
        setViewModel(onboardingSharedViewModel);
        this.privateJobs = privateJobs;
        bindSelection(target);
        bindLogo(target);
        bindTitle(target);
        bindClickListeners(target, isEnrolledPage);
    }

    public final void bindSelection(Target target) {
        final String targetId = target.getId();
        final String targetName = target.getProperties().getTitle();
        final String targetImage = target.getProperties().getLogo();
        List<SuperGroupInfo> targetSuperGroupInfoList = target.getProperties().getSuperGroupInfo();
        List<SuperGroupInfo> stateTags = target.getProperties().getStateTags();

        List<SuperGroupInfo> tagsList = CollectionsKt.plus(
                targetSuperGroupInfoList,
                stateTags != null ? stateTags : new ArrayList<>()
        );

        boolean isTargetSelected;
        // Membership is tested with a new SelectedRvExam holding only the id, so the result
        // depends on how that type compares instances.
        isTargetSelected = getViewModel().getSelectedExams().contains(new SelectedRvExam(targetId));

        // The checkbox is set explicitly on every bind, so a recycled row never keeps the previous
        // target's check state.
        this.binding.targetsCb.setChecked(isTargetSelected);
    }

    public final void bindClickListeners(Target target, boolean isEnrolledPage) {
        // The row and the checkbox share one handler, so a tap on either toggles the target the
        // same way.
        binding.getRoot().setOnClickListener(view -> {
            onTargetClicked(target, isEnrolledPage);
        });

        binding.targetsCb.setOnClickListener(view -> {
            onTargetClicked(target, isEnrolledPage);
        });

    }

    public final void bindLogo(Target target) {
        String targetImage = target.getProperties().getLogo();
        AppViewUtils.INSTANCE.loadImageWithDefaultScheme(
                this.context,
                binding.targetIv,
                targetImage,
                R.drawable.ic_default_exam
        );
    }

    public final void onTargetClicked(Target target, boolean isEnrolledPage) {

        final String targetId = target.getId();
        final String targetName = target.getProperties().getTitle();
        final String targetImage = target.getProperties().getLogo();
        List<SuperGroupInfo> targetSuperGroupInfoList = target.getProperties().getSuperGroupInfo();
        List<SuperGroupInfo> stateTags = target.getProperties().getStateTags();

        // State tags may be null, so an empty list stands in for them. For example, super group
        // tags [A] with null state tags give [A], and [A] with [B] give [A, B].
        List<SuperGroupInfo> tagsList = CollectionsKt.plus(
                targetSuperGroupInfoList,
                stateTags != null ? stateTags : new ArrayList<>()
        );

        String targetCategory = target.getTargetCategory();
        String selectedSupergroup = target.getSelectedSupergroup();
        // The enrolled flag is forwarded to the view model as isPaidExam.
        boolean isPaidExam = target.isEnrolled();

        // The view model's selection, not the checkbox state, decides whether this click adds or
        // removes the target.
        boolean isTargetSelected = getViewModel().getSelectedExams().contains(new SelectedRvExam(targetId));
        if (isTargetSelected) {
            deselectTarget(targetId, targetName, targetImage, tagsList, isPaidExam, isEnrolledPage);
        } else {
            selectTarget(targetId, targetName, targetImage, tagsList, targetCategory, selectedSupergroup, isPaidExam, isEnrolledPage);
        }
    }

    public final void selectTarget(String targetId, String targetName, String targetImage, List<SuperGroupInfo> tagsList, String targetCategory, String selectedSupergroup, boolean isPaidExam, boolean isEnrolledPage) {

        // The box is checked before the analytics call and the view model update, so the row shows
        // the new state at once.
        this.binding.targetsCb.setChecked(true);
        TargetSelectedEventAttribute attributes = new TargetSelectedEventAttribute();
        attributes.setTargetName(targetName);
        attributes.setSource("Onboarding");
        attributes.setPageName(isEnrolledPage ? "ExamPage" : "OnboardingV3");

        // screen name for analytics, chosen by exam type and target category
        String screenName = "";
        // With no exam type, or a type outside these cases, the screen name stays empty. An empty
        // or null target category chooses the Other label, as in the tab check below.
        if (examType != null) {
            // For example, with TYPE_SKILL, category "x" and supergroup "S", the screen name is
            // "TargetSkills - S". An empty category gives "OtherSkill - S". TYPE_STATE and
            // TYPE_NORMAL_TARGET share one branch, and the search branch ignores both category and
            // supergroup.
            switch (examType) {
                case TYPE_STATE:
                case TYPE_NORMAL_TARGET:
                    if (!(targetCategory == null || targetCategory.length() == 0)) {
                        screenName = "TargetExams - " + selectedSupergroup;
                    } else {
                        screenName = "OtherTargets - " + selectedSupergroup;
                    }
                    break;
                case TYPE_SKILL:
                    if (!(targetCategory == null || targetCategory.length() == 0)) {
                        screenName = "TargetSkills - " + selectedSupergroup;
                    } else {
                        screenName = "OtherSkill - " + selectedSupergroup;
                    }
                    break;
                case TYPE_SEARCH:
                    if (privateJobs) {
                        screenName = "SearchTargets - PrivateJobs";
                    } else {
                        screenName = "SearchTargets - AllExamsPreparation";
                    }
                    break;
            }
        }

        attributes.setScreen(screenName);

        // The tab attribute is set only for a non-empty category, so category "x" gives "tab-x".
        if (!(targetCategory == null || targetCategory.length() == 0)) {
            attributes.setTab("tab-" + targetCategory);
        }

        Analytics.trackEvent(new TargetSelectedEvent(attributes), itemView.getContext());

        // Only state-type exams mark the action as carrying a path. Every other type, including
        // null, gives false.
        boolean containsPath = examType == ExamType.TYPE_STATE;
        // The absolute adapter position is sent with the action and is RecyclerView.NO_POSITION
        // (-1) when the holder is not bound to an adapter position.
        getViewModel().onExamAdded(new SelectTargetAction(targetId, targetName, targetImage, tagsList, getAbsoluteAdapterPosition(), containsPath, isPaidExam));
    }

    /**
     * Unlike selectTarget, this method neither builds a screen or tab attribute nor changes the
     * checkbox here.
     */
    public final void deselectTarget(String targetId, String targetName, String targetImage, List<SuperGroupInfo> tagsList, boolean isPaidExam, boolean isEnrolledPage) {
        TargetRemovedEventAttribute attributes = new TargetRemovedEventAttribute();
        attributes.setTargetName(targetName);
        attributes.setSource("Onboarding");
        attributes.setPageName(isEnrolledPage ? "ExamPage" : "OnboardingV3");

        Analytics.trackEvent(new TargetRemovedEvent(attributes), itemView.getContext());

        boolean containsPath = examType == ExamType.TYPE_STATE;
        // This uses the same containsPath rule and position source as selectTarget, so add and
        // remove actions for a target carry matching data.
        getViewModel().onExamRemoved(new RemoveTargetAction(targetId, targetName, targetImage, tagsList, getAbsoluteAdapterPosition(), containsPath, isPaidExam));
    }


    public final void bindTitle(Target model) {
        binding.targetNameTv.setText(model.getProperties().getTitle());
    }

    /**
     * Throws UninitializedPropertyAccessException when neither bind nor setViewModel has run. The
     * null return after the throw is never reached.
     */
    public final OnboardingSharedViewModel getViewModel() {
        OnboardingSharedViewModel onboardingSharedViewModel = this.viewModel;
        if (onboardingSharedViewModel != null) {
            return onboardingSharedViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }

    }

    public final void setExamType(ExamType examType) {
        this.examType = examType;
    }

    public final void setViewModel(OnboardingSharedViewModel onboardingSharedViewModel) {
        Intrinsics.checkNotNullParameter(onboardingSharedViewModel, "<set-?>");
        this.viewModel = onboardingSharedViewModel;
    }

    public static final class Factory {

        public Factory() {}

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unlike the other parameters, examType is not null-checked and may be null.
         */
        public final TargetViewHolder create(
                Context context,
                LayoutInflater inflater,
                ViewGroup viewGroup,
                ExamType examType
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

            AbstractTargetCardBinding binding = (AbstractTargetCardBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.onboarding_target_rv_item, viewGroup, false
            );
            TargetViewHolder targetViewHolder = new TargetViewHolder(context, binding);
            // Only the exam type is set here. The view model arrives later through bind.
            targetViewHolder.setExamType(examType);
            return targetViewHolder;
        }

    }

    /**
     * Callers reach create through this shared instance.
     */
    public static final Factory factory = new Factory(null);
}
