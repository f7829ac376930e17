/*
 * Abstract binding base holding a RecyclerView, a ConstraintLayout, an ImageView, a TextView and
 * two plain Views, all passed in by a concrete subclass and stored unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOverlayBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final View overlay;
    public final ConstraintLayout container;
    public final View dividerView;
    public final ImageView imageView;
    public final TextView titleView;

    /**
     * overlay and dividerView are both plain View parameters, so swapping them in a subclass call
     * compiles without error and binds the wrong view.
     */
    public RecyclerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View overlay, ConstraintLayout container, View dividerView, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.overlay = overlay;
        this.container = container;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
