/*
 * Uses the same spacing scheme as the basic decoration, extended so enrolled-course and
 * all-courses cards get a 10dp bottom gap. Heading and view-more rows get dp margins on all four
 * sides, and other view types are left as passed in. The first and last adapter positions then
 * override top and bottom with 30dp and 20dp.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.viewall.SyriLinHeadingViewHolder;

import app.masterclass.viewholder.ViewMoreViewHolder;

import app.daltevia.purchased.EnrolledCourseViewHolder;
import app.daltevia.purchased.SuperAllCoursesViewHolder;

import app.ui.dimens.AppViewUtils;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public ItemSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A position of -1 means the view has no adapter position, either not yet or no longer, so
        // no offsets are set.
        if (-1 >= position) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();

        int viewType = adapter.getItemViewType(position);
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        int spacing_5 = appViewUtils.systemDpToPx(5);
        int spacing_10 = appViewUtils.systemDpToPx(10);
        int spacing_15 = appViewUtils.systemDpToPx(15);
        int spacing_20 = appViewUtils.systemDpToPx(20);
        int spacing_25 = appViewUtils.systemDpToPx(25);
        int spacing_30 = appViewUtils.systemDpToPx(30);

        if (viewType == SyriLinHeadingViewHolder.Companion.getLayoutRes()) {
            outRect.top = spacing_10;
            outRect.left = spacing_20;
            outRect.right = spacing_20;
            outRect.bottom = spacing_15;
        } else {
            if (viewType == ViewMoreViewHolder.Companion.getLayoutRes()) {
                outRect.top = spacing_15;
                outRect.bottom = spacing_5;
                outRect.left = spacing_20;
                outRect.right = spacing_20;
            } else {
                // Only the bottom is set here; top, left and right keep the values RecyclerView
                // passed in.
                if (viewType == EnrolledCourseViewHolder.Factory.getLayoutRes() || viewType == SuperAllCoursesViewHolder.Factory.getLayoutRes()) {
                    outRect.bottom = spacing_10;
                }
            }
        }
        if(position == 0) {
            outRect.top = spacing_30;
        }
        // Checked against the state's item count, so if the last item is a course card its 10dp
        // bottom becomes 20dp.
        if (position == state.getItemCount() - 1) {
            outRect.bottom = spacing_20;
        }
    }
}
