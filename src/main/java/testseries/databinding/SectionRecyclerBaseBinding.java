/*
 * Keeps a RecyclerView and a TextView from one inflated layout as final public fields; a concrete
 * subclass passes them to the constructor, which first initialises ViewDataBinding with
 * bindingComponent, root and localFieldCount.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionRecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleView;

    public SectionRecyclerBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
