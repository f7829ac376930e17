/*
 * Declares the view and included-binding fields of the notification list binding and sets them
 * from constructor arguments.
 */
package notifications.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding7.BaseBinding;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class NotificationListBindingBase extends ViewDataBinding {
    public final View emptyViewState;
    public final EmptyStateBaseBinding emptyStateError;
    public final BaseBinding shimmerNotificationList;
    public final LinearButtonBinding emptyStateNoNetwork;
    public final RecyclerView notificationRv;
    public final ShimmerFrameLayout shimmerView;

    /**
     * Parameters are positional: empty view, error empty state, shimmer placeholder binding,
     * no-network empty state, RecyclerView, then shimmer container; the subclass must pass its
     * slots in this order, and the int is the local observable field count passed to
     * ViewDataBinding.
     */
    public NotificationListBindingBase(Object obj, View view, int i, View view2, EmptyStateBaseBinding emptyStateBaseBinding, BaseBinding baseBinding, LinearButtonBinding linearButtonBinding, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.emptyViewState = view2;
        this.emptyStateError = emptyStateBaseBinding;
        this.shimmerNotificationList = baseBinding;
        this.emptyStateNoNetwork = linearButtonBinding;
        this.notificationRv = recyclerView;
        this.shimmerView = shimmerFrameLayout;
    }
}
