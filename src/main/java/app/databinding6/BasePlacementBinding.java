/*
 * Holds the RecyclerView of a placement layout as a final field. PlacementBinding passes it in
 * from mapped slot 1 and forwards a local field count of 0.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePlacementBinding extends ViewDataBinding {

    public final RecyclerView placementDescRv;

    public BasePlacementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView placementDescRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placementDescRv = placementDescRv;
    }

}
