/*
 * Holds a single MaterialButton as a final field. ViewAllButtonBinding2 supplies it from mapped
 * slot 1 and keeps the root layout in its own field.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseViewAllButtonBinding extends ViewDataBinding {

    public final MaterialButton viewAllBtn;

    public BaseViewAllButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton viewAllBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAllBtn = viewAllBtn;
    }

}
