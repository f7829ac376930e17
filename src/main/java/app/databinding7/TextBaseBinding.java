package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included header row with a single heading text.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView headerTv;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView headerTv) {
        super(bindingComponent, root, localFieldCount);
        this.headerTv = headerTv;
    }
}
