package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included tag row with a single tag text.
 */
public abstract class TextOnlyBaseBinding extends ViewDataBinding {
    public final TextView tagText;

    public TextOnlyBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
    }
}
