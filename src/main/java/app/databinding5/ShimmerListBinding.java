/*
 * Abstract binding base holding a View, a ShimmerFrameLayout, a RecyclerView and two nested
 * bindings, noNetworkState and errorState, all set by a subclass. The constructor forwards the
 * component, root and local field count to ViewDataBinding. The two nested fields hold binding
 * objects rather than views, so a subclass must drive their rebinds.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

	public final EmptyStateBaseBinding noNetworkState;
	public final View shimmerHeader;
	public final LinearButtonBinding errorState;
	public final ShimmerFrameLayout shimmerLayout;
	public final RecyclerView shimmerList;

	public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
	        EmptyStateBaseBinding noNetworkState, View shimmerHeader,
	        LinearButtonBinding errorState, ShimmerFrameLayout shimmerLayout,
	        RecyclerView shimmerList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.noNetworkState = noNetworkState;
		this.shimmerHeader = shimmerHeader;
		this.errorState = errorState;
		this.shimmerLayout = shimmerLayout;
		this.shimmerList = shimmerList;
	}
}
