/*
 * Abstract binding base for a layout with one text label and one Material button. A subclass hands
 * over both mapped views, and they stay fixed as final fields for the binding's lifetime.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CourseLockedOverlayBinding extends ViewDataBinding {

    public final TextView label;

    public final MaterialButton button;

    public CourseLockedOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView label, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.button = button;
    }

}
