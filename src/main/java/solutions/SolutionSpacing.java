/*
 * Sets the margins around solution-list items in a RecyclerView backed by a SolutionsAdapter.
 * Question items get 16 dp on the left and right and 12 dp below. Section items get 16 dp on the
 * left and 16 dp below. Other items and other adapters get no offset. Each view is tagged with its
 * item, so offsets can still be computed from the tag when the adapter position is gone, as during
 * a removal animation.
 */
package solutions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem;
import com.dornerio.tbapp.models.tests.solutions.TestSolutionSectionItem;

public final class SolutionSpacing extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The super call resets outRect to zero, so sides not assigned later stay at 0.
        super.getItemOffsets(outRect, view, parent, state);
        // The position is NO_POSITION (-1) for a view that is being removed, and such a view takes
        // the tag-based branch.
        int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof SolutionsAdapter) {
            if (position >= 0) {
                setItemOffset(
                        outRect,
                        view,
                        parent,
                        state,
                        ((SolutionsAdapter) adapter).getItem(position),
                        position
                );
            } else {
                setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }
        }
    }

    public final void setItemOffset(@NonNull Rect outRect,
                                    @NonNull View view,
                                    @NonNull RecyclerView parent,
                                    @NonNull RecyclerView.State state,
                                    @NonNull Object item,
                                    int position) {
        // At a density of 3.0, a question item gets 48 px on the left and right and 36 px below.
        if (item instanceof TestSolutionQuestionItem) {
            outRect.left = dpToPx(16);
            outRect.right = dpToPx(16);
            outRect.bottom = dpToPx(12);
        } else if (item instanceof TestSolutionSectionItem) {
            outRect.left = dpToPx(16);
            outRect.bottom = dpToPx(16);
        }

        // Tagging every item, matched or not, lets the removal path apply exactly the same offsets
        // while the view animates out.
        view.setTag(item);
    }

    public final void setItemOffsetOnRemoval(@NonNull Rect outRect,
                                             @NonNull View view,
                                             @NonNull RecyclerView parent,
                                             @NonNull RecyclerView.State state,
                                             int position) {
        Object tag = view.getTag();
        // Without a tag, the view was never laid out with a valid position, and its offsets stay
        // at zero.
        if (tag != null) {
            setItemOffset(outRect, view, parent, state, tag, position);
        }
    }

    public SolutionSpacing(@NonNull Context context) {
        super();
        this.context = context;
    }

    public final int dpToPx(int dp) {
        // The density comes from the system metrics, not from the stored context, and the result
        // is truncated; for example, 16 dp at 1.75 density gives 28 px, and 12 dp at 1.33 gives 15
        // px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final Context context;
}
