/*
 * Holds an image view and a text view as public final fields. NoDataBinding fills them from slots
 * 1 and 2, and AllDoubtsListBinding keeps one of these bindings as an include.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView messageText;

    public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

}
