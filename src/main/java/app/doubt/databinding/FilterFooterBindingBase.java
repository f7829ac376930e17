/*
 * Holds the filter footer's two views so the screen can reach its clear and apply buttons directly
 * once the subclass has mapped the layout.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the filter's footer (global_filter_apply_include): its clear and apply buttons.
 */
public abstract class FilterFooterBindingBase extends ViewDataBinding {

    public final android.widget.Button applyBtn;
    public final android.widget.TextView clearBtn;

    /**
     * Each view is stored exactly as passed, so a null argument stays null in its final field.
     */
    protected FilterFooterBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button applyBtn, android.widget.TextView clearBtn) {
        super(bindingComponent, root, localFieldCount);
        this.applyBtn = applyBtn;
        this.clearBtn = clearBtn;
    }
}
