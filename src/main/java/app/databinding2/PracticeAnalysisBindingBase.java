/*
 * Holds the eleven views of one layout as public final fields, each set once by the protected
 * constructor that a concrete binding calls after it has mapped its layout, so later code reads
 * the views directly without lookups.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PracticeAnalysisBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class PracticeAnalysisBindingBase extends ViewDataBinding {

    /**
     * The three image fields are AppCompatImageView rather than plain ImageView, so the concrete
     * binding must cast its mapped views to that type or construction fails with a
     * ClassCastException.
     */
    public final androidx.appcompat.widget.AppCompatImageView arrowImg;
    public final android.widget.TextView coursePracticeAnalysisHeaderSubtitleTv;
    public final android.widget.TextView coursePracticeAnalysisHeaderTitleTv;
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    public final androidx.appcompat.widget.AppCompatImageView imgInfo;
    public final android.widget.TextView infoToolTipTv;
    public final androidx.constraintlayout.widget.ConstraintLayout scoreInfoTooltip;
    public final android.widget.TextView textView39;
    public final android.widget.TextView textView46;
    public final android.widget.TextView totalMarksTv;
    public final android.widget.TextView txtScore;

    /**
     * Arguments are assigned by position, so a subclass must pass views in exactly this order;
     * swapping two of the same type, such as two TextViews, still compiles but binds the wrong
     * view to each field.
     */
    protected PracticeAnalysisBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView arrowImg,
            android.widget.TextView coursePracticeAnalysisHeaderSubtitleTv,
            android.widget.TextView coursePracticeAnalysisHeaderTitleTv,
            androidx.appcompat.widget.AppCompatImageView imgClose,
            androidx.appcompat.widget.AppCompatImageView imgInfo,
            android.widget.TextView infoToolTipTv,
            androidx.constraintlayout.widget.ConstraintLayout scoreInfoTooltip,
            android.widget.TextView textView39,
            android.widget.TextView textView46,
            android.widget.TextView totalMarksTv,
            android.widget.TextView txtScore) {
        // Java requires the superclass call first; localFieldCount tells ViewDataBinding how many
        // observable local fields the subclass will register listeners for.
        super(bindingComponent, root, localFieldCount);
        this.arrowImg = arrowImg;
        this.coursePracticeAnalysisHeaderSubtitleTv = coursePracticeAnalysisHeaderSubtitleTv;
        this.coursePracticeAnalysisHeaderTitleTv = coursePracticeAnalysisHeaderTitleTv;
        this.imgClose = imgClose;
        this.imgInfo = imgInfo;
        this.infoToolTipTv = infoToolTipTv;
        this.scoreInfoTooltip = scoreInfoTooltip;
        this.textView39 = textView39;
        this.textView46 = textView46;
        this.totalMarksTv = totalMarksTv;
        this.txtScore = txtScore;
    }
}
