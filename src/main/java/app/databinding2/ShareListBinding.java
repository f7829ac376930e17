/*
 * Holds a list screen built around a RecyclerView plus three included layouts exposed as bindings:
 * an empty state, a linear button and a progress bar. Callers reach the included views through
 * those binding objects, and the constructor only stores the four references in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public abstract class ShareListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyStateBaseBinding emptyState;
    @NonNull
    public final LinearButtonBinding linearButton;
    @NonNull
    public final ProgressBarBinding progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    public ShareListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyStateBaseBinding emptyState, LinearButtonBinding linearButton
        , ProgressBarBinding progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.linearButton = linearButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
