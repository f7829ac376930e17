/*
 * Exposes one TextView as a final field, set once by the constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textView;

    public TextOnlyBinding(final Object o, final View view, final int n, final TextView textView) {
        super(o, view, n);
        this.textView = textView;
    }
}
