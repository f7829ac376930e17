/*
 * Declares the saved notes screen's binding fields, set once by the constructor: a list, a loading
 * view and three state areas. The no-network, error and empty states are exposed as child binding
 * objects, so callers reach their inner views through those bindings.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.saved.databinding.HeaderToolbarBinding;

/**
 * Binding of fragment_saved_study_notes: the saved notes subjects list with its loading,
 * no-network, error and empty states.
 */
public abstract class FragmentSavedStudyNotesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so any loading widget fits.
     */
    public final View loadingView;
    /**
     * Child bindings like this one keep their own views behind their own fields.
     */
    public final EmptyStateBaseBinding noNetworkState;
    public final LinearButtonBinding errorState;
    public final HeaderToolbarBinding emptyState;

    public FragmentSavedStudyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, View loadingView, EmptyStateBaseBinding noNetworkState,
            LinearButtonBinding errorState, HeaderToolbarBinding emptyState) {
        // ViewDataBinding uses the count to size its observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.noNetworkState = noNetworkState;
        this.errorState = errorState;
        this.emptyState = emptyState;
    }
}
