/*
 * Shows a view-more row in the lesson list and reports taps on it to a CourseHomeListener. The
 * factory inflates lesson_entities_skipped_view_more into a ViewMoreBindingBase and builds the
 * holder with the caller's context. The holder has no method that binds content: bindClickListener
 * is its only per-row step, and until it runs this class sets no click handler on the root view.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;

import app.course.binding.ViewMoreBindingBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.course.listener.CourseHomeListener;

public final class ViewMoreHolder extends RecyclerView.ViewHolder {

    public final ViewMoreBindingBase binding;
    public final Context context;

    public final static ViewMoreHolderFactory FACTORY = new ViewMoreHolderFactory(null);

    public static final class ViewMoreHolderFactory {

        public ViewMoreHolderFactory() {
        }

        /**
         * FACTORY is built with this constructor, which ignores the marker and delegates to the
         * no-argument one.
         */
        public ViewMoreHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Create a new ViewMoreHolder from context, inflater, and parent
         */
        public final ViewMoreHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with attachToParent false, leaving RecyclerView to attach the row.
            ViewMoreBindingBase binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new ViewMoreHolder(context, binding);
        }

        public final int getLayoutRes() {
            return ViewMoreHolder.getLayoutRes();
        }
    }

    public ViewMoreHolder(Context context, ViewMoreBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int spanCount = 8;
    public static final int layoutRes = R.layout.lesson_entities_skipped_view_more;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Only calls onViewMoreItemViewTypeClicked on the listener captured by the most recent
     * bindClickListener.
     */
    public void onViewMoreClick(CourseHomeListener clickListener, View v) {
        clickListener.onViewMoreItemViewTypeClicked();
    }

    /**
     * Each call replaces the root view's click listener, so only the latest listener receives
     * taps; a null listener is rejected before anything is attached.
     */
    public final void bindClickListener(CourseHomeListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding.getRoot().setOnClickListener(v -> onViewMoreClick(clickListener, v));
    }

}
