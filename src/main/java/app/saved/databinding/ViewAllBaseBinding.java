/*
 * Stores final references, handed in by a subclass constructor, to a layout's RecyclerView,
 * ImageView, LinearLayout and TextView. _localFieldCount is passed through to ViewDataBinding for
 * its observable-field bookkeeping.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewAllBaseBinding extends ViewDataBinding {
    public final RecyclerView norraRioListRecycler;
    public final ImageView viewAllIcon;
    public final LinearLayout viewAllLayout;
    public final TextView viewAllText;
    /**
     * Parameters are kept as passed, without null checks.
     */
    public ViewAllBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView norraRioListRecycler, ImageView viewAllIcon,
            LinearLayout viewAllLayout, TextView viewAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.norraRioListRecycler = norraRioListRecycler;
        this.viewAllIcon = viewAllIcon;
        this.viewAllLayout = viewAllLayout;
        this.viewAllText = viewAllText;
    }
}
