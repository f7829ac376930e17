/*
 * Exposes the single MaterialButton of a bound layout as a final field, stored after the base
 * ViewDataBinding receives the component, root and local field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MaterialButtonBinding extends ViewDataBinding {


    public final com.google.android.material.button.MaterialButton button;


    public MaterialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
