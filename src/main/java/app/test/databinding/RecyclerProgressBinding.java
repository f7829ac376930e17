/*
 * Holds a RecyclerView together with an empty-state ProgressBar and TextView. The constructor
 * takes the RecyclerView first, while the fields are assigned by name, so only the argument order
 * matters to callers. Nothing here switches between the list and its empty views.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar emptyProgress;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ProgressBar emptyProgress, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyProgress = emptyProgress;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
