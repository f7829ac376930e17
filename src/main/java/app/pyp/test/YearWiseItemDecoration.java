/*
 * Gives items of the nested year-wise list 16 dp side padding and chooses the top gap by view
 * type. Year-wise target rows get 24 dp above every row except the first, while view types 1 and 2
 * get no offset on any side. The adapter's view type is compared with a layout resource id, so
 * only an adapter that returns that id as its type gets the year-wise gap.
 */
package app.pyp.test;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;
import com.dornerio.tbapp.ui.R;

public final class YearWiseItemDecoration extends RecyclerView.ItemDecoration {
    public YearWiseItemDecoration(Context requireContext) {
        super();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Integer num;
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null) {
            RepoUtil.Companion companion = RepoUtil.companion;
            outRect.left = companion.dpToPx(16);
            outRect.right = companion.dpToPx(16);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // With an empty adapter only the side padding is applied.
            if (adapter.getItemCount() != 0) {
                RecyclerView.Adapter adapter2 = parent.getAdapter();
                if (position <= adapter2.getItemCount()) {
                    RecyclerView.Adapter adapter3 = parent.getAdapter();
                    if (adapter3 != null) {
                        num = Integer.valueOf(adapter3.getItemViewType(position));
                    } else {
                        num = null;
                    }
                    int yearWiseTargetType = R.layout.item_pyp_individual_yearwise_target;
                    if (num != null && num.intValue() == yearWiseTargetType) {
                        // The first row gets no top gap; each later year-wise row starts 24 dp
                        // below the one before it.
                        if (position != 0) {
                            outRect.top = companion.dpToPx(24);
                        }
                    } else if (num != null && num.intValue() == 1) {
                        outRect.top = 0;
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.bottom = 0;
                    } else if (num != null && num.intValue() == 2) {
                        outRect.top = 0;
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.bottom = 0;
                    }
                }
            }
        }
    }
}
