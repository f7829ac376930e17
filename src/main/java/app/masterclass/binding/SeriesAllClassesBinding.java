/*
 * Holds the FrameLayout of the all-classes series layout, supplied by a subclass and stored next
 * to the base binding's root and local-field count.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SeriesAllClassesBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public SeriesAllClassesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
