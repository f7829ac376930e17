/*
 * Holds one final reference to an image view, passed in by the subclass after it locates the view;
 * the library base keeps the root and the component.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FirstImageBaseBinding extends ViewDataBinding {
    public final ImageView firstImage;

    public FirstImageBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                 final ImageView firstImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
    }

}
