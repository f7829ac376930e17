/*
 * Base binding that exposes the single MaterialButton of its layout as a public final field, set
 * once by the constructor; BlueButtonBinding supplies it from its mapped bindings array.
 */
package app.course.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractBlueButtonBinding extends ViewDataBinding {
    public final MaterialButton blueBtn;

    public AbstractBlueButtonBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                     final MaterialButton blueBtn) {
        super(bindingComponent, root, localFieldCount);
        this.blueBtn = blueBtn;
    }
}
