/*
 * Holds two references from one inflated layout, a plain View and a RecyclerView, as final public
 * fields that a concrete subclass supplies through the constructor after ViewDataBinding is set
 * up.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBaseBinding extends ViewDataBinding {

    public final View includeView;
    public final RecyclerView sectionRecyclerView;

    public SectionListBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View includeView,
            RecyclerView sectionRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includeView = includeView;
        this.sectionRecyclerView = sectionRecyclerView;
    }
}
