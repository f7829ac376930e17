/*
 * Holds a RecyclerView between an included HeaderToolbarBinding and an UndoSnackbarHandler object,
 * stored as final fields set once by the constructor; nothing here invalidates, checks or executes
 * the two included objects.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.saved.databinding.HeaderToolbarBinding;
import app.saved.databinding.UndoSnackbarHandler;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final HeaderToolbarBinding includedHeader;
    public final RecyclerView recyclerView;
    public final UndoSnackbarHandler includedFooter;
    public ListHeaderBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        HeaderToolbarBinding includedHeader,
        RecyclerView recyclerView,
        UndoSnackbarHandler includedFooter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        this.recyclerView = recyclerView;
        this.includedFooter = includedFooter;
    }
}
