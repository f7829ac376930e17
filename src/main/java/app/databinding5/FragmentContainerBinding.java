/*
 * Exposes a layout's FragmentContainerView as a final field, stored by the constructor once the
 * ViewDataBinding base has been built from the component, root and field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding extends ViewDataBinding {


    public final androidx.fragment.app.FragmentContainerView container;


    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
