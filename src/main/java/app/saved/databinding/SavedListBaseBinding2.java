/*
 * Stores final references, given by a subclass constructor, to a RecyclerView and to two nested
 * bindings, HeaderToolbarBinding and UndoSnackbarHandler. _localFieldCount is passed on to
 * ViewDataBinding.
 */
package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SavedListBaseBinding2 extends ViewDataBinding {
    public final HeaderToolbarBinding noSavedItem;
    public final RecyclerView savedListRecycler;
    public final UndoSnackbarHandler customSnackbarUndo;
    /**
     * Arguments are stored as given, without null checks.
     */
    public SavedListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderToolbarBinding noSavedItem, RecyclerView savedListRecycler,
            UndoSnackbarHandler customSnackbarUndo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noSavedItem = noSavedItem;
        this.savedListRecycler = savedListRecycler;
        this.customSnackbarUndo = customSnackbarUndo;
    }
}
