package com.dornerio.tbapp.base_select_module.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one bar of the select dashboard watch graph: the bar and its date label.
 */
public abstract class GraphItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView graphBar;

    @NonNull
    public final TextView dateText;

    public GraphItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView graphBar, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graphBar = graphBar;
        this.dateText = dateText;
    }
}
