/*
 * Abstract base that stores one ImageView, passed by subclasses after the binding component, root
 * and local field count.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView ivSeries;

    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSeries
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeries = ivSeries;
    }
}
