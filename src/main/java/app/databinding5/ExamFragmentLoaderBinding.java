/*
 * Holds a plain View, a RecyclerView and a ShimmerFrameLayout from a bound layout as final fields,
 * assigned once after the base binding is built.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExamFragmentLoaderBinding extends ViewDataBinding {


    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    public final View examFragmentLoader;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;


    public ExamFragmentLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View examFragmentLoader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examFragmentLoader = examFragmentLoader;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

}
