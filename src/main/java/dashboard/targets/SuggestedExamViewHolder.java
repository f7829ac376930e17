/*
 * Card holder that shows one exam target, taken from either the common Target model or the
 * onboarding Target model. It fills in the logo, title, formatted student count, enrolment label
 * and student avatars. bind chooses the path for the model type, and both paths feed the same
 * setters and setupClicks. Tapping the card opens ExamScreenActivity and logs an exam-screen
 * event. Tapping the add button runs ToggleEnrollAction, which posts the opposite enrolment state
 * on the EventBus and changes nothing here.
 */
package dashboard.targets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ExamScreenEvent;
import app.databinding2.StudentsCardBinding2;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ExamScreenEventAttributes;
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity;
import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.libs.utils.groupPasses.util.ImageUtil;
import com.dornerio.tbapp.model.common.Target;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedExamViewHolder extends RecyclerView.ViewHolder {
    public static final SuggestedExamViewHolderCompanion Companion = new SuggestedExamViewHolderCompanion(null);
    public static final int $stable;
    /**
     * Layout resource id that create inflates, set once in the static block.
     */
    public static final int layoutId;

    public final Context context;
    public final StudentsCardBinding2 binding;

    static {
        $stable = 8;
        layoutId = R.layout.item_suggested_exam;
    }

    public SuggestedExamViewHolder(
            Context context,
            StudentsCardBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.context = context;
        this.binding = binding;
    }


    public static final class SuggestedExamViewHolderCompanion {

        public SuggestedExamViewHolderCompanion() {
        }

        public SuggestedExamViewHolderCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final SuggestedExamViewHolder create(
                Context context,
                LayoutInflater inflater,
                ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflates with attachToRoot false and casts the result to StudentsCardBinding2. The
            // null check that follows turns a layout that is not a data-binding layout into an
            // immediate exception.
            var binding = (StudentsCardBinding2) DataBindingUtil.inflate(
                    inflater,
                    getLayoutId(),
                    parent,
                    false
            );

            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SuggestedExamViewHolder(context, binding);
        }

        /**
         * Companion-side accessor that delegates to the static getLayoutId.
         */
        public final int getLayoutId() {
            return SuggestedExamViewHolder.getLayoutId();
        }

    }

    public static final int getLayoutId() {
        return layoutId;
    }

    /**
     * Only the common Target counts as suggested, and an onboarding Target or any other object is
     * labelled popular. For example, a common Target produces the event label "Opened Exam from
     * Suggested Exam".
     */
    public final String sourceLabel(Object obj) {
        return obj instanceof Target ? "Suggested Exam" : "Popular Exam";
    }

    public final void bindTarget(Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // getProperties() and getStats() are used without null checks, so this path expects both
        // to be present.
        String logo = target.getProperties().getLogo();
        var name = target.getProperties().getTitle();
        String targetId = target.get_id();
        // Clicks are wired before the views are filled. setOnClickListener replaces the listener
        // left by a previous bind, so a recycled card always acts on its current target.
        setupClicks(targetId, target.isEnrolled(), target);
        loadLogo(logo);
        setTitleAndStudentCount(name, target.getStats().getStudentCount());
        updateEnrolledState(target.isEnrolled());
        binding.studentsAvatars.setImages(target.getStudentImages());
    }

    public final void bindOnboardingTarget(com.dornerio.tbapp.models.onboarding.Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        final var logo = target.getProperties().getLogo();
        var name = target.getProperties().getTitle();
        var stats = target.getStats();

        // Missing stats or a null student count fall back to 0, which is then formatted like any
        // other count.
        int studentCount = 0;
        if (stats != null && stats.getStudentCount() != null) {
            studentCount = stats.getStudentCount();
        }
        String targetId = target.getId();
        setupClicks(targetId, target.isEnrolled(), target);
        loadLogo(logo);
        setTitleAndStudentCount(name, studentCount);
        updateEnrolledState(target.isEnrolled());
        binding.studentsAvatars.setImages(target.getStudentImages());
    }

    /**
     * Dispatches on the runtime type, checking the common Target first. An object of any other
     * type leaves the views as they were last bound.
     */
    public final void bind(Object anyTarget) {
        if (anyTarget instanceof Target) {
            bindTarget((Target) anyTarget);
        } else if (anyTarget instanceof com.dornerio.tbapp.models.onboarding.Target) {
            bindOnboardingTarget((com.dornerio.tbapp.models.onboarding.Target) anyTarget);
        }
    }

    // --- Shared click handling for both target and onboarding models ---
    public final void setupClicks(String targetId, boolean isEnrolled, Object anyTarget) {
        final var holder = this;

        this.binding.getRoot().setOnClickListener(view -> {
            // The default mask 4 leaves the third start parameter at its default, so only the
            // context and the target id are supplied.
            ExamScreenActivity.Companion.start$default(ExamScreenActivity.Companion, context, targetId, null, 4, null);
            String source = sourceLabel(anyTarget);
            // The source label is sent twice: once joined to the prefix as the event label and
            // once on its own as the category.
            trackExamOpened("Opened Exam from " + source, source);
        });

        // The add button runs a ToggleEnrollAction built with this target's id, the enrolment flag
        // at bind time and this holder, whose position is read only when the button is tapped.
        ViewClickUtils.setClickAction$default(binding.addToExamTv, 0L, new ToggleEnrollAction(isEnrolled, targetId, holder, anyTarget), 1, null);
    }

    public final void trackExamOpened(String eventLabel, String category) {
        // A null label is sent as an empty string, while the category is passed through unchanged.
        final String eventLabelSafe = eventLabel != null ? eventLabel : "";
        // The screen name and event key are fixed, so only the label and category differ from card
        // to card.
        Analytics.trackEvent(
                new ExamScreenEvent(
                        new ExamScreenEventAttributes(
                                "Exam Screen Global ", eventLabelSafe, category, "global_exam_screen_explored"
                        )
                ),
                context
        );


    }

    public final void loadLogo(String logo) {
        // A null logo returns without loading anything, so the image view keeps whatever was last
        // loaded into it.
        if (logo == null) return;
        ImageUtil.Companion.loadImage(
                context,
                binding.targetIv,
                logo,
                com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_logo_dark
        );
        return;
    }

    public final void setTitleAndStudentCount(String title, int studentCount) {
        // The count is formatted through NumberUtils into the subtitle, while the title goes into
        // ctaText.
        binding.subtitleText.setText(NumberUtils.companion.formatCount(studentCount));
        binding.ctaText.setText(title);
    }

    /**
     * Both branches set the text and the icon together, so a recycled card never shows text from
     * one state with the icon of the other.
     */
    public final void updateEnrolledState(boolean isEnrolled) {
        if (isEnrolled) {
            binding.addToExamTv.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.exam_added));
            binding.icon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_download_complete);
        } else {
            binding.addToExamTv.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.add_to_my_exams));
            binding.icon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_plus_svg);
        }
    }

}
