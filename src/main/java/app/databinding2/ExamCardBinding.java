/*
 * Holds final references to an exam card's views: the card, its constraint layout, one icon and
 * five text views for title, subtitle, progress, count and date. Subclasses pass each view in
 * through the constructor, which sets every field once after the superclass call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExamCardBinding extends ViewDataBinding {
    /**
     * This root is the constraint layout passed in, separate from the view given to the superclass
     * as the binding's root.
     */
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView progressView;
    public final ImageView iconView;
    public final TextView countView;
    public final TextView dateView;
    public final CardView cardView;
    public ExamCardBinding(Object dataBindingComponent, View view, int localFieldCount,
            ConstraintLayout root, TextView titleView, TextView subtitleView, TextView progressView,
            ImageView iconView, TextView countView, TextView dateView, CardView cardView) {
        super(dataBindingComponent, view, localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressView = progressView;
        this.iconView = iconView;
        this.countView = countView;
        this.dateView = dateView;
        this.cardView = cardView;
    }
}
