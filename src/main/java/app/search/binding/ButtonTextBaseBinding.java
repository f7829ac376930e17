/*
 * Holds final references to one button and two text views so callers reach them as typed fields
 * instead of repeated lookups. A subclass finds the views in its inflated layout and passes them
 * to the constructor once.
 */
package app.search.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView noDataAvailableMainTv;
    @NonNull
    public final TextView noDataAvailableSubTv;

    /**
     * The first three arguments go straight to ViewDataBinding, which keeps the root view and the
     * tracked-field count.
     */
    public ButtonTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , TextView noDataAvailableMainTv
        , TextView noDataAvailableSubTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.noDataAvailableMainTv = noDataAvailableMainTv;
        this.noDataAvailableSubTv = noDataAvailableSubTv;
    }

}
