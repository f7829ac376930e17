/*
 * Keeps final references that a subclass constructor hands in: six view fields (a
 * ShimmerFrameLayout, a plain View, a LinearLayout, a MaterialButton, a RecyclerView and a
 * TextView) and four bindings of included layouts (HeaderToolbarBinding, EmptyStateBaseBinding,
 * LinearButtonBinding, UndoSnackbarHandler). Its fields and constructor match
 * SavedItemsBaseBinding one for one. Even so, the two are separate types, and code written for one
 * does not accept the other.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class SavedItemsTabBaseBinding extends ViewDataBinding {
    public final HeaderToolbarBinding noSavedItem;
    public final EmptyStateBaseBinding emptyStateNoNetwork;
    /**
     * Plain View type; a caller that needs a specific widget must cast.
     */
    public final View includeShimmer;
    public final LinearButtonBinding emptyStateError;
    public final LinearLayout progressBarLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final UndoSnackbarHandler customSnackbarUndo;
    public final MaterialButton savedItemFilter;
    public final RecyclerView savedItemsRecycler;
    public final TextView searchedTerm;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * by it.
     */
    public SavedItemsTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderToolbarBinding noSavedItem, EmptyStateBaseBinding emptyStateNoNetwork,
            View includeShimmer, LinearButtonBinding emptyStateError,
            LinearLayout progressBarLayout, ShimmerFrameLayout shimmerLayout,
            UndoSnackbarHandler customSnackbarUndo, MaterialButton savedItemFilter,
            RecyclerView savedItemsRecycler, TextView searchedTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noSavedItem = noSavedItem;
        this.emptyStateNoNetwork = emptyStateNoNetwork;
        this.includeShimmer = includeShimmer;
        this.emptyStateError = emptyStateError;
        this.progressBarLayout = progressBarLayout;
        this.shimmerLayout = shimmerLayout;
        this.customSnackbarUndo = customSnackbarUndo;
        this.savedItemFilter = savedItemFilter;
        this.savedItemsRecycler = savedItemsRecycler;
        this.searchedTerm = searchedTerm;
    }
}
