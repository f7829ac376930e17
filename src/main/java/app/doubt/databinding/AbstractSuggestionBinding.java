/*
 * Holds the single RecyclerView of a binding whose views a subclass finds; this base only keeps
 * that reference.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The @-mention suggestion popup (user_suggestion_dialog): the list of matching people.
 */
public abstract class AbstractSuggestionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Passes localFieldCount to ViewDataBinding unchanged and stores the list exactly as given,
     * with no null check.
     */
    public AbstractSuggestionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
