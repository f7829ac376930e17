/*
 * Abstract holder for a card layout that includes a StudentsImgsCircleView among its views. The
 * constructor stores ten views as final fields, so subclasses resolve them once and callers read
 * them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public abstract class StudentsCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    /**
     * A custom view type from the app, passed in like the standard widgets.
     */
    public final StudentsImgsCircleView studentsImgs;
    public final TextView countText;
    public final TextView labelText;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialCardView cardView;

    /**
     * Five TextViews share a type, and so do two ImageViews, so their order in the subclass call
     * alone decides which field holds which view.
     */
    public StudentsCardBinding(final Object dataBindingComponent, final View root, final int n, final ConstraintLayout rootLayout, final ImageView avatarImage, final TextView nameText, final StudentsImgsCircleView studentsImgs, final TextView countText, final TextView labelText, final ImageView badgeImage, final TextView titleText, final TextView subtitleText, final MaterialCardView cardView) {
        super(dataBindingComponent, root, n);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.studentsImgs = studentsImgs;
        this.countText = countText;
        this.labelText = labelText;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }
}
