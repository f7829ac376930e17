/*
 * Wraps a single TextView in a final field, set once in the constructor after ViewDataBinding
 * takes the component, root and count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;


    public SingleTextBinding(Object component, View view, int count, TextView textView) {
        super(component, view, count);
        this.textView = textView;
    }
}
