/*
 * Holds typed references to the sixteen views of a test item row: two cards, three constraint
 * layouts, four images, five texts, a progress bar and a timeline view. It binds no variables.
 * TestItemBindingImpl casts each view from its mapped slot and passes them here in alphabetical
 * field order, and the constructor only stores them.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TestItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout autoStartTimerCl;
    @NonNull
    public final TextView entityCountTv;
    @NonNull
    public final TextView entityTypeTv;
    @NonNull
    public final ImageView lockedIv;
    @NonNull
    public final ImageView numberOvalIv;
    @NonNull
    public final MaterialCardView practiceLogoCv;
    @NonNull
    public final ProgressBar quizStartPb;
    @NonNull
    public final ConstraintLayout startActivityCl;
    @NonNull
    public final ImageView startEntityIv;
    @NonNull
    public final TextView testCountTimeTv;
    @NonNull
    public final TextView testCta;
    @NonNull
    public final MaterialCardView testItemCv;
    @NonNull
    public final ConstraintLayout testLogoCl;
    @NonNull
    public final ImageView testLogoIv;
    @NonNull
    public final TextView testNameTv;
    /**
     * Typed as a plain View rather than an ImageView, so callers get only View methods on it.
     */
    @NonNull
    public final View timelineIv;

    /**
     * Example of the mapping: slot 15 (auto_start_timer_cl) is the first view argument, and slot 3
     * (timeline_iv) is the last.
     */
    public TestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout autoStartTimerCl, TextView entityCountTv, TextView entityTypeTv,
        ImageView lockedIv, ImageView numberOvalIv, MaterialCardView practiceLogoCv,
        ProgressBar quizStartPb, ConstraintLayout startActivityCl, ImageView startEntityIv,
        TextView testCountTimeTv, TextView testCta, MaterialCardView testItemCv,
        ConstraintLayout testLogoCl, ImageView testLogoIv, TextView testNameTv, View timelineIv) {
        // The local field count is passed to the base class unchanged; no observed fields are
        // declared here.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoStartTimerCl = autoStartTimerCl;
        this.entityCountTv = entityCountTv;
        this.entityTypeTv = entityTypeTv;
        this.lockedIv = lockedIv;
        this.numberOvalIv = numberOvalIv;
        this.practiceLogoCv = practiceLogoCv;
        this.quizStartPb = quizStartPb;
        this.startActivityCl = startActivityCl;
        this.startEntityIv = startEntityIv;
        this.testCountTimeTv = testCountTimeTv;
        this.testCta = testCta;
        this.testItemCv = testItemCv;
        this.testLogoCl = testLogoCl;
        this.testLogoIv = testLogoIv;
        this.testNameTv = testNameTv;
        this.timelineIv = timelineIv;
    }
}
