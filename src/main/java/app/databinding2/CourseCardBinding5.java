/*
 * Holds seven views of a card layout as public final fields for callers and the subclass. The
 * subclass passes them in through the constructor in its mapping order. The fields mix container,
 * text and image views, including a MaterialCardView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views IxbeVexCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CourseCardBinding5 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout buttonCl;
    public final android.widget.TextView chapterTag;
    public final android.widget.ImageView crossIv;
    public final com.google.android.material.card.MaterialCardView imageCv;
    public final android.widget.TextView liveNowTag;
    public final android.widget.TextView notesNameTv;
    public final android.widget.ImageView teacherIv;

    /**
     * The parameter order is the contract with the subclass's super call. Moving a parameter
     * without changing that call would assign views to the wrong fields, or fail the casts made
     * before the call.
     */
    protected CourseCardBinding5(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout buttonCl,
            android.widget.TextView chapterTag,
            android.widget.ImageView crossIv,
            com.google.android.material.card.MaterialCardView imageCv,
            android.widget.TextView liveNowTag,
            android.widget.TextView notesNameTv,
            android.widget.ImageView teacherIv) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCl = buttonCl;
        this.chapterTag = chapterTag;
        this.crossIv = crossIv;
        this.imageCv = imageCv;
        this.liveNowTag = liveNowTag;
        this.notesNameTv = notesNameTv;
        this.teacherIv = teacherIv;
    }
}
