/*
 * Keeps one text view and one icon image as final fields, filled once by a subclass constructor.
 * The parameter order puts the text view before the image.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {

    public final TextView textView;

    public final ImageView iconView;

    public BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.iconView = iconView;
    }

}
