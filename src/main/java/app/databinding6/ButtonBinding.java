/*
 * Abstract binding base holding a single MaterialButton, set once by the constructor, for layouts
 * whose binding exposes one button.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public ButtonBinding(Object obj, View view, int i, MaterialButton materialButton) {
        super(obj, view, i);
        this.actionButton = materialButton;
    }
}
