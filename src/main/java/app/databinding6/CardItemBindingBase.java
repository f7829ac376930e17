/*
 * Keeps six views of a video card as public final fields. A subclass supplies them in constructor
 * order after it maps the layout, and ViewDataBinding handles the root and rebinding.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views VideoCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintlayout;
    public final android.widget.ImageView playBtnIv;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView teacherNameTv;
    public final android.widget.ImageView videoThumbnailIv;
    public final android.widget.TextView videoTitleTv;

    /**
     * The types do not guard the order: playBtnIv and videoThumbnailIv are both ImageViews, and
     * teacherNameTv and videoTitleTv are both TextViews, so swapped arguments compile and put the
     * wrong view in a field.
     */
    protected CardItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout constraintlayout,
            android.widget.ImageView playBtnIv,
            com.google.android.material.card.MaterialCardView cardView,
            android.widget.TextView teacherNameTv,
            android.widget.ImageView videoThumbnailIv,
            android.widget.TextView videoTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.constraintlayout = constraintlayout;
        this.playBtnIv = playBtnIv;
        this.cardView = cardView;
        this.teacherNameTv = teacherNameTv;
        this.videoThumbnailIv = videoThumbnailIv;
        this.videoTitleTv = videoTitleTv;
    }
}
