/*
 * Abstract base holding the views of a shimmer-and-list layout: two plain views, an included
 * PlainBinding, a RecyclerView and a ShimmerFrameLayout. The constructor forwards its first three
 * arguments to ViewDataBinding and stores the rest by position, so subclasses must pass them in
 * the declared order, starting with topView.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPracticeBindingBase extends ViewDataBinding {

    public final View topView;
    public final View bottomView;
    public final PlainBinding headerBinding;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerPracticeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , View topView
            , View bottomView
            , PlainBinding headerBinding
            , RecyclerView recyclerView
            , ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
