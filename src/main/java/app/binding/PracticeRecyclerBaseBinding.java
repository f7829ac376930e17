/*
 * Exposes the single recycler view of a practice list layout as a final field set by a subclass
 * constructor; adapters and layout managers are attached by callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PracticeRecyclerBaseBinding extends  ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView practiceRecyclerView;

    public PracticeRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView practiceRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.practiceRecyclerView = practiceRecyclerView;
    }
}
