/*
 * Holds the single FrameLayout of the masterclass landing layout, passed in by a subclass, next to
 * the root and local-field count kept by the base binding.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MasterclassLandingBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public MasterclassLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
