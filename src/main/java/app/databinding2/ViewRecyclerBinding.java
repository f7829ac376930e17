/*
 * Combines a top View, a nested ProfileCardBinding2 and a RecyclerView, and exposes the nested
 * binding both as a field and through a getter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewRecyclerBinding extends ViewDataBinding {

    public final View topView;

    public final ProfileCardBinding2 itemHolder;

    public final RecyclerView recyclerView;


    public ViewRecyclerBinding(Object component, View view, int count, View topView, ProfileCardBinding2 itemHolder, RecyclerView recyclerView) {
        super(component, view, count);
        this.topView = topView;
        this.itemHolder = itemHolder;
        this.recyclerView = recyclerView;
    }

    /** The included next-activity bar (include_next_activity_schedule). */
    public ProfileCardBinding2 getNextActivityLayout() {
        // Returns the itemHolder field itself, so the getter and the field always give the same
        // object.
        return itemHolder;
    }
}
