/*
 * Holds a TextView and a ConstraintLayout container as final fields. Note that the constructor
 * takes the text view before the container.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView textView;

    public TextLayoutBinding(final Object o, final View view, final int n, final TextView textView, final ConstraintLayout container) {
        super(o, view, n);
        this.textView = textView;
        this.container = container;
    }
}
