/*
 * Holds a RecyclerView and four included layout bindings, for no-network, toolbar, error and
 * progress states, as final fields a subclass fills. It only stores them; SuggestedCoursesBinding
 * registers and rebinds them.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import app.databinding7.ToolbarBaseBinding;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final EmptyStateBaseBinding noNetworkState;
    public final ToolbarBaseBinding toolbarState;
    public final LinearButtonBinding errorState;
    public final ProgressBarBinding progressState;
    public final RecyclerView suggestedCoursesRv;

    /**
     * The underscore parameters go straight to ViewDataBinding; the rest are stored in parameter
     * order.
     */
    public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyStateBaseBinding noNetworkState, ToolbarBaseBinding toolbarState, LinearButtonBinding errorState, ProgressBarBinding progressState, RecyclerView suggestedCoursesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noNetworkState = noNetworkState;
        this.toolbarState = toolbarState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.suggestedCoursesRv = suggestedCoursesRv;
    }
}
