package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/why_scholarship_parent: the list of reasons to take a scholarship test.
 */
public abstract class ScholarshipWhyRecyclerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView whyRecycler;

    public ScholarshipWhyRecyclerBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView whyRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.whyRecycler = whyRecycler;
    }
}
