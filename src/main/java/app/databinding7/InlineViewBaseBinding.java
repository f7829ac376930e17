/*
 * Abstract base holding one final reference to an inline view, supplied by a subclass such as
 * InlinePlaceholderBinding; the other arguments go to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.webengage.personalization.WEInlineView;

public abstract class InlineViewBaseBinding extends ViewDataBinding {

    public final WEInlineView inlineView;

    public InlineViewBaseBinding(Object bindingComponent, View root, int localFieldCount, WEInlineView inlineView) {
        super(bindingComponent, root, localFieldCount);
        this.inlineView = inlineView;
    }
}
