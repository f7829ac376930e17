/*
 * Exposes a layout's single FragmentContainerView as a final field. The constructor sets it after
 * the root, component and local field count have gone to ViewDataBinding.
 */
package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractFragmentBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public AbstractFragmentBinding(Object _bindingComponent, View _root, int localFieldCount, FragmentContainerView fragmentContainer) {
         super(_bindingComponent, _root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
