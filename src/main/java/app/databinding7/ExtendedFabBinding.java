/*
 * Holds one ExtendedFloatingActionButton, set once through the constructor, for subclasses such as
 * FabBinding.
 */
package app.databinding7;

import android.view.View;

public abstract class ExtendedFabBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton extendedFab;

    public ExtendedFabBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton extendedFab
    ) {
        super(bindingComponent, root, localFieldCount);
        this.extendedFab = extendedFab;
    }

}
