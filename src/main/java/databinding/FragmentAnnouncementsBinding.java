/*
 * Declares the announcements screen's binding fields, which the concrete subclass sets once
 * through this constructor: an empty view, the list, a progress bar and a shimmer placeholder.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the announcements list (AnnouncementsFragment: list, empty view, progress, shimmer).
 */
public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any widget can serve as the empty placeholder.
     */
    public final android.view.View emptyView;
    public final androidx.recyclerview.widget.RecyclerView parentRecyclerView;
    public final android.widget.ProgressBar progressBar;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    public FragmentAnnouncementsBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View emptyView,
            androidx.recyclerview.widget.RecyclerView parentRecyclerView,
            android.widget.ProgressBar progressBar,
            com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        // The local field count goes to ViewDataBinding, which sizes its observer storage with it.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.parentRecyclerView = parentRecyclerView;
        this.progressBar = progressBar;
        this.shimmer = shimmer;
    }
}
