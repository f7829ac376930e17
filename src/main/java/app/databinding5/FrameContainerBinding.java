/*
 * Holds a bound layout's FrameLayout in a final field, assigned once after the base
 * ViewDataBinding is constructed from its component, root and field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {


    public final android.widget.FrameLayout frameLayout;


    public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
