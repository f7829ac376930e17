/*
 * Abstract holder for a LinearLayout container and the MaterialButton inside it, filled by a
 * subclass such as RetryBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LinearButtonBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final MaterialButton button;

    /**
     * The container is stored as container and the button as button; RetryBinding passes slots 0
     * and 1.
     */
    public LinearButtonBinding(Object bindingComponent, View root, int dataBindingInt, LinearLayout linearLayout, MaterialButton materialButton) {
        super(bindingComponent, root, dataBindingInt);
        this.container = linearLayout;
        this.button = materialButton;
    }

}
