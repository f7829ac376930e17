/*
 * Pairs an icon image with a label text for a layout that binds just these two views. A subclass
 * supplies both to the constructor, and the fields cannot change afterwards.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconLabelBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView labelText;

    public BaseIconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
