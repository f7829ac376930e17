/*
 * Holds three views of one inflated layout, a CardView, a TextView and a FrameLayout, as final
 * public fields; a concrete subclass locates them in the view tree and passes them in through the
 * constructor.
 */
package testseries.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BranchBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView titleView;
    public final FrameLayout frameLayout;

    public BranchBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView,
            TextView titleView,
            FrameLayout frameLayout) {
        // Base ViewDataBinding state is set up before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
    }
}
