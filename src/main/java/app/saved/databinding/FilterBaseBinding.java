/*
 * Declares the filter sheet's views as final fields so callers reach them directly. A subclass
 * maps the layout and hands each view to the constructor in its parameter order.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the saved-items filter sheet: title, close icon, chapter list, "clear all", apply button
 * and the divider above them.
 */
public abstract class FilterBaseBinding extends ViewDataBinding {
    public final TextView filterTv;
    public final ImageView crossIv;
    public final RecyclerView filtersRv;
    public final TextView clearAll;
    public final MaterialButton applyFiltersMb;
    /**
     * A nested binding, not a view: FilterBinding invalidates, checks and rebinds it together with
     * itself.
     */
    public final ListDividerBinding bottomDividerBinding;

    public FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView filterTv, ImageView crossIv, RecyclerView filtersRv, TextView clearAll,
            MaterialButton applyFiltersMb, ListDividerBinding bottomDividerBinding) {
        // The field count passed on is the number of observable slots the subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTv = filterTv;
        this.crossIv = crossIv;
        this.filtersRv = filtersRv;
        this.clearAll = clearAll;
        this.applyFiltersMb = applyFiltersMb;
        this.bottomDividerBinding = bottomDividerBinding;
    }
}
