package app.doubt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The header of a question or doubt page: the title and the round initial beside it.
 */
public abstract class ProfileHeaderBindingBase extends ViewDataBinding {

    public final TextView titleView;

    public final TextView initialView;

    public ProfileHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView initialView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.initialView = initialView;
    }
}
