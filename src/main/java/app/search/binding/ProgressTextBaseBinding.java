/*
 * Stores final references to a text view and a progress bar that a subclass resolves from its
 * inflated layout, so callers use typed fields.
 */
package app.search.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingTv;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Text view first, progress bar second; subclasses pass views in this order.
     */
    public ProgressTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingTv
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingTv = loadingTv;
        this.progressBar = progressBar;
    }

}
