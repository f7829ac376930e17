/*
 * Stores final references, given by a subclass constructor, to a RecyclerView and a plain View of
 * the same layout.
 */
package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SavedNotesBaseBinding extends ViewDataBinding {
    public final RecyclerView savedNotesRecycler;
    /**
     * Typed as View, so any widget type in that slot fits.
     */
    public final View layoutEmptyState;
    public SavedNotesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView savedNotesRecycler, View layoutEmptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.savedNotesRecycler = savedNotesRecycler;
        this.layoutEmptyState = layoutEmptyState;
    }
}
