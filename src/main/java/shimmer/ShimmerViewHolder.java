package shimmer;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Placeholder row that shimmers while the item it stands for is still loading.
 */
public abstract class ShimmerViewHolder extends RecyclerView.ViewHolder {
    private final ShimmerFrameLayout shimmerLayout;

    public ShimmerViewHolder(ShimmerFrameLayout shimmerLayout) {
        super(shimmerLayout);
        this.shimmerLayout = shimmerLayout;
    }

    public void startShimmer() {
        shimmerLayout.startShimmer();
    }
}
