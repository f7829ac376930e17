/*
 * Holds the sixteen views of a notes list row as public final fields, assigned once by the
 * constructor and never changed. NotesItemBinding2 builds the row by mapping the inflated layout
 * into an array and passing each slot here in parameter order, so the position of each argument,
 * not its name, decides which field it fills.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractNotesItemBinding extends ViewDataBinding {
    public final ConstraintLayout autoStartTimerCl;
    public final TextView entityCountTv;
    public final TextView entityTypeTv;
    public final ImageView lockedIv;
    public final TextView notesCtaTv;
    public final TextView notesDescriptionTv;
    public final MaterialCardView notesItemCv;
    public final ConstraintLayout notesLogoCl;
    public final ImageView notesLogoIv;
    public final TextView notesNameTv;
    public final ImageView numberOvalIv;
    public final MaterialCardView practiceLogoCv;
    public final ProgressBar quizStartPb;
    public final ConstraintLayout startActivityCl;
    public final ImageView startEntityIv;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    public final View timelineIv;

    /**
     * Several parameters share a type (five TextViews, four ImageViews, three ConstraintLayouts),
     * so swapping two of the same type compiles but wires the wrong view; NotesItemBinding2, for
     * example, passes slot 15 first because that slot holds the auto-start timer layout.
     */
    public AbstractNotesItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                    final ConstraintLayout autoStartTimerCl, final TextView entityCountTv,
                                    final TextView entityTypeTv, final ImageView lockedIv, final TextView notesCtaTv,
                                    final TextView notesDescriptionTv, final MaterialCardView notesItemCv, final ConstraintLayout notesLogoCl,
                                    final ImageView notesLogoIv, final TextView notesNameTv, final ImageView numberOvalIv,
                                    final MaterialCardView practiceLogoCv, final ProgressBar quizStartPb, final ConstraintLayout startActivityCl,
                                    final ImageView startEntityIv, final View timelineIv) {
        super(bindingComponent, root, localFieldCount);
        this.autoStartTimerCl = autoStartTimerCl;
        this.entityCountTv = entityCountTv;
        this.entityTypeTv = entityTypeTv;
        this.lockedIv = lockedIv;
        this.notesCtaTv = notesCtaTv;
        this.notesDescriptionTv = notesDescriptionTv;
        this.notesItemCv = notesItemCv;
        this.notesLogoCl = notesLogoCl;
        this.notesLogoIv = notesLogoIv;
        this.notesNameTv = notesNameTv;
        this.numberOvalIv = numberOvalIv;
        this.practiceLogoCv = practiceLogoCv;
        this.quizStartPb = quizStartPb;
        this.startActivityCl = startActivityCl;
        this.startEntityIv = startEntityIv;
        this.timelineIv = timelineIv;
    }
}
