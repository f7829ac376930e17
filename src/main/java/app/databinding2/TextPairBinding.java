/*
 * Abstract holder for a pair of TextViews plus a CourseHomeListener variable, which subclasses set
 * through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.course.listener.CourseHomeListener;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;

    public CourseHomeListener handler;

    public abstract void setViewModel(final CourseHomeListener handler);

    /**
     * titleText and valueText share a type, so the argument order decides which is which.
     */
    public TextPairBinding(final Object dataBindingComponent, final View root, final int n, final TextView titleText, final TextView valueText) {
        super(dataBindingComponent, root, n);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
