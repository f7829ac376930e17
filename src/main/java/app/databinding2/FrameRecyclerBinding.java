/*
 * Abstract binding holder that keeps a header view, a frame container and two RecyclerViews in
 * final fields, for a subclass to fill through its constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    /**
     * Stores the arguments in declaration order: the first RecyclerView argument becomes firstList
     * and the second becomes secondList.
     */
    public FrameRecyclerBinding(Object obj, View view, int i2, View view2, FrameLayout frameLayout, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i2);
        this.headerView = view2;
        this.frameContainer = frameLayout;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }
}
