/*
 * Adds a 12 dp gap to the right of each question-type filter item in a RecyclerView whose adapter
 * is a QuestionTypeAdapter. Any other adapter leaves all offsets at zero. Each measured view is
 * tagged with its item. When a view has no adapter position, as during a removal animation, its
 * offset is recomputed from that tag instead of from the adapter.
 */
package solutions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.solutions.QuestionTypeFiltersItem;

public final class QuestionTypeSpacing extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below stays at 0.
        super.getItemOffsets(outRect, view, parent, state);
        // This is RecyclerView.NO_POSITION (-1) when the view is no longer bound to an adapter
        // position, and that case leads to the removal branch.
        int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof QuestionTypeAdapter) {
            if (position >= 0) {
                setItemOffset(
                        outRect,
                        view,
                        parent,
                        state,
                        ((QuestionTypeAdapter) adapter).getItem(position),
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
        if (item instanceof QuestionTypeFiltersItem) {
            // With a density of 2.0, dpToPx(12) gives 12 * 2.0 = 24 px.
            outRect.right = dpToPx(12);
        }
        // Every item is tagged, not only filter items, so the removal path reproduces exactly the
        // offset used while the item was present.
        view.setTag(item);
    }

    public final void setItemOffsetOnRemoval(@NonNull Rect outRect,
                                             @NonNull View view,
                                             @NonNull RecyclerView parent,
                                             @NonNull RecyclerView.State state,
                                             int position) {
        // A null tag means the view was never measured with a valid position, so its offsets stay
        // zero.
        Object tag = view.getTag();
        if (tag != null) {
            setItemOffset(outRect, view, parent, state, tag, position);
        }
    }

    public QuestionTypeSpacing(@NonNull Context context) {
        super();
        this.context = context;
    }

    public final int dpToPx(int dp) {
        // This uses the system display metrics, not those of the context, and the cast truncates;
        // for example, 12 dp at 1.5 density gives 18 px, and at 0.75 it gives 9 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final Context context;
}
