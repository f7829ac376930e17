/*
 * Abstract holder for a list screen with an included SectionHeaderBinding above a RecyclerView;
 * both are stored as final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHostBinding extends ViewDataBinding {
    /**
     * Included header, kept as its binding object rather than as a view.
     */
    public final SectionHeaderBinding headerView;
    public final RecyclerView itemsList;

    public ListHostBinding(final Object dataBindingComponent, final View root, final int n, final SectionHeaderBinding headerView, final RecyclerView itemsList) {
        super(dataBindingComponent, root, n);
        this.headerView = headerView;
        this.itemsList = itemsList;
    }
}
