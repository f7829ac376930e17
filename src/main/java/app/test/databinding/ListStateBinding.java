/*
 * Groups a RecyclerView with three included-layout bindings: one for error, one for no-network and
 * one for loading content. A screen can then reach every state's views through one object. The
 * abstract class only stores what a subclass constructor passes. The nested bindings are binding
 * objects, not views, so their own views are reached through them.
 */
package app.test.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public abstract class ListStateBinding extends ViewDataBinding {
    @NonNull
    public final EmptyStateBaseBinding errorStateBinding;
    @NonNull
    public final LinearButtonBinding noNetworkStateBinding;
    @NonNull
    public final ProgressBarBinding loadingStateBinding;
    @NonNull
    public final RecyclerView listRecycler;

    public ListStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyStateBaseBinding errorStateBinding, LinearButtonBinding noNetworkStateBinding,
            ProgressBarBinding loadingStateBinding, RecyclerView listRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorStateBinding = errorStateBinding;
        this.noNetworkStateBinding = noNetworkStateBinding;
        this.loadingStateBinding = loadingStateBinding;
        this.listRecycler = listRecycler;
    }
}
