/*
 * Holds the three child parts of a saved-items list screen for a concrete binding to fill: the
 * included header binding, the RecyclerView and the included undo-snackbar binding. Each field is
 * final and set once, from the values the subclass casts out of its mapped view array.
 */
package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.UndoSnackbarBinding;

/**
 * Base of a saved-items subject list: the header include, the list and the undo snackbar include.
 */
public abstract class SavedListBaseBinding extends ViewDataBinding {
    public final HeaderToolbarBinding headerItem;
    public final RecyclerView savedListRv;
    public final UndoSnackbarBinding undoSnackBar;

    public SavedListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderToolbarBinding headerItem, RecyclerView savedListRv, UndoSnackbarBinding undoSnackBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = headerItem;
        this.savedListRv = savedListRv;
        this.undoSnackBar = undoSnackBar;
    }
}
