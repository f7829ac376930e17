/*
 * Base binding shared by saved-item list screens. A subclass hands in the RecyclerView plus two
 * nested bindings, one for the no-saved-item include and one for the undo snackbar include. The
 * constructor stores all three in final fields without any lookup of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.saved.databinding.HeaderToolbarBinding;

/**
 * Base of a saved-items list screen: the list, the "nothing saved" include and the undo snackbar
 * include.
 */
public abstract class SavedListBaseBinding extends ViewDataBinding {
    public final RecyclerView savedListRecycler;
    public final HeaderToolbarBinding noSavedItem;
    public final UndoSnackbarBinding snackbarUndo;

    public SavedListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView savedListRecycler, HeaderToolbarBinding noSavedItem,
            UndoSnackbarBinding snackbarUndo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.savedListRecycler = savedListRecycler;
        this.noSavedItem = noSavedItem;
        this.snackbarUndo = snackbarUndo;
    }
}
