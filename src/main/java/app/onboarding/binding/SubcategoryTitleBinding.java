/*
 * Abstract base holding one text view as a final public field, set in the constructor after the
 * view-data-binding base is built from the component, root and local field count.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubcategoryTitleBinding extends ViewDataBinding {
    public final TextView textView;

    public SubcategoryTitleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
