/*
 * Holds the layout's ChipGroup as a final field, set once after the superclass constructor takes
 * the component, root and observable-field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public ChipGroupBinding(Object dataBindingComponent, View root, int localFieldCount,
            ChipGroup chipGroup) {
        super(dataBindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
    }
}
