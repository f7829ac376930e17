package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SimilarExamsBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class SimilarExamsBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView dashboardYourTargetsRv;
    public final android.widget.TextView similarExamsTv;

    protected SimilarExamsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView dashboardYourTargetsRv,
            android.widget.TextView similarExamsTv) {
        super(bindingComponent, root, localFieldCount);
        this.dashboardYourTargetsRv = dashboardYourTargetsRv;
        this.similarExamsTv = similarExamsTv;
    }
}
