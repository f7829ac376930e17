/*
 * Sets spacing around rows of the saved-items list. It picks the spacing by comparing the
 * adapter's view type with layout resource ids, so it depends on the adapter returning layout ids
 * as its view types. The generic item type gets 14 dp sides and 10 dp above and below. Saved
 * items, notes and questions get 14 dp sides, 5 dp below, and a top gap that depends on whether
 * the row is first.
 */
package app.library.search;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.saved.items.SavedItemViewHolder;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.saved_module.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import norrario.ui.SavedQuestionViewHolder;

import v60.ItemViewType;

public final class SavedItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public SavedItemDecoration(@NotNull Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The method throws here if the RecyclerView has no adapter, instead of failing later on
        // getItemViewType.
        Objects.requireNonNull(adapter);
        int viewType = adapter.getItemViewType(position);
        final int spacing5dp = AppViewUtils.INSTANCE.systemDpToPx(5);
        final int spacing10dp = AppViewUtils.INSTANCE.systemDpToPx(10);
        final int spacing12dp = AppViewUtils.INSTANCE.systemDpToPx(12);
        final int spacing14dp = AppViewUtils.INSTANCE.systemDpToPx(14);
        final int spacing15dp = AppViewUtils.INSTANCE.systemDpToPx(15);
        final int spacing20dp = AppViewUtils.INSTANCE.systemDpToPx(20);
        final int spacing24dp = AppViewUtils.INSTANCE.systemDpToPx(24);

        if (viewType == ItemViewType.factory.getLayoutId()) {
            outRect.left = spacing14dp;
            outRect.top = spacing10dp;
            outRect.bottom = spacing10dp;
            outRect.right = spacing14dp;
        } else if (viewType == SavedItemViewHolder.Companion.getLayoutRes()) {
            // 10dp top for the first item, 5dp otherwise
            if (position == 0) {
                outRect.top = spacing10dp;
            } else {
                outRect.top = spacing5dp;
            }
            outRect.left = spacing14dp;
            outRect.right = spacing14dp;
            outRect.bottom = spacing5dp;
        } else if (viewType == R.layout.item_saved_notes) {
            // 10dp top for the first item, 5dp otherwise
            if (position == 0) {
                outRect.top = spacing10dp;
            } else {
                outRect.top = spacing5dp;
            }
            outRect.left = spacing14dp;
            outRect.right = spacing14dp;
            outRect.bottom = spacing5dp;
        } else if (viewType == SavedQuestionViewHolder.Companion.getLayoutId()) {
            // 10dp top for the first item, 5dp otherwise
            if (position == 0) {
                outRect.top = spacing10dp;
            } else {
                outRect.top = spacing5dp;
            }
            outRect.left = spacing14dp;
            outRect.right = spacing14dp;
            outRect.bottom = spacing5dp;

        }


    }
}
