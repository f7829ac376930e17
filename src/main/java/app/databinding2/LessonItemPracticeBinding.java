/*
 * Holds the nine views of a lesson practice rating row as public final fields, each set once by
 * the constructor from the views a subclass has mapped.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views RatingBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class LessonItemPracticeBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView fiveRatingIv;
    public final android.widget.ImageView fourRatingIv;
    public final android.widget.ImageView oneRatingIv;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once, so
     * the rating views can be shown or hidden through this one field.
     */
    public final androidx.constraintlayout.widget.Group ratingViewsGroup;
    public final android.widget.TextView reportOptionBtn;
    public final android.widget.TextView textView13;
    public final android.widget.ImageView threeRatingIv;
    public final android.widget.ImageView twoRatingIv;

    /**
     * Parameters come in the order five, four, one, group, report, text, three, two, not in rating
     * order. A subclass must pass its mapped views in exactly this order, because swapping two
     * ImageViews compiles but binds the wrong rating view.
     */
    protected LessonItemPracticeBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView fiveRatingIv,
            android.widget.ImageView fourRatingIv,
            android.widget.ImageView oneRatingIv,
            androidx.constraintlayout.widget.Group ratingViewsGroup,
            android.widget.TextView reportOptionBtn,
            android.widget.TextView textView13,
            android.widget.ImageView threeRatingIv,
            android.widget.ImageView twoRatingIv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.fiveRatingIv = fiveRatingIv;
        this.fourRatingIv = fourRatingIv;
        this.oneRatingIv = oneRatingIv;
        this.ratingViewsGroup = ratingViewsGroup;
        this.reportOptionBtn = reportOptionBtn;
        this.textView13 = textView13;
        this.threeRatingIv = threeRatingIv;
        this.twoRatingIv = twoRatingIv;
    }
}
