/*
 * Abstract binding base for a layout with a single Material button, which a subclass maps and
 * passes in and callers reach through button.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RetryOverlayBinding extends ViewDataBinding {

    public final MaterialButton button;

    public RetryOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
