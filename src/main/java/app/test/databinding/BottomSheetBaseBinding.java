/*
 * Holds direct references to the views of a bottom sheet layout, so callers can reach them without
 * lookups. A subclass constructor resolves the views and passes them in, and each is stored once
 * in a final field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {
    public BottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, LockedTestBaseBinding includedLayout, LinearLayout containerLayout, RecyclerView listRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.includedLayout = includedLayout;
        this.containerLayout = containerLayout;
        this.listRv = listRv;
    }
    public final View contentView;
    /**
     * This is a nested binding, not a view; the included layout's own views are reached through
     * its fields.
     */
    public final LockedTestBaseBinding includedLayout;
    public final RecyclerView listRv;
    public final LinearLayout containerLayout;

}
