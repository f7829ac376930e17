/*
 * Holds the icon and title views of a category card as final fields, set once by a subclass from
 * its mapped views; the first three constructor arguments go unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseExamCategoryBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView titleView;

    public BaseExamCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
