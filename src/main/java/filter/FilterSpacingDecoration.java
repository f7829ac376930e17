/*
 * Sets the spacing for items of a list whose adapter is a FilterListAdapter. Each filter item gets
 * a small top offset and a left offset that is wider for the ALL question state. With any other
 * adapter, the zero offsets set by the base class stay in place.
 */
package filter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState;
import com.dornerio.tbapp.models.practice.models.FilterData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FilterSpacingDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    @Override
    public void getItemOffsets(@NotNull Rect outRect,
                               @NotNull View view,
                               @NotNull RecyclerView parent,
                               @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base implementation sets outRect to all zeros, so right and bottom stay 0 and only
        // top and left can change below.
        super.getItemOffsets(outRect, view, parent, state);
        // The position returned by parent.j0 is used to look up the adapter's item.
        int position = parent.j0(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int viewType = parent.getAdapter().getItemViewType(position);

        if (adapter instanceof FilterListAdapter) {
            FilterData item = ((FilterListAdapter) adapter).getItem(position);
            applyOffsets(item, outRect);
        }
    }

    /**
     * item is typed Object and checked with instanceof, so a null item leaves outRect at zero.
     */
    public final void applyOffsets(Object item,
                                   Rect outRect) {

        final AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        int heightSmall = appViewUtils.systemDpToPx(5);
        int heightNormal = appViewUtils.systemDpToPx(8);
        int heightLarge = appViewUtils.systemDpToPx(10);

        int startSmall = appViewUtils.systemDpToPx(12);
        int startNormal = appViewUtils.systemDpToPx(14);
        int startLarge = appViewUtils.systemDpToPx(16);

        int allStartMargin = appViewUtils.systemDpToPx(20);
        int allTopMargin = appViewUtils.systemDpToPx(32);

        if (item instanceof FilterData) {

            // Every filter item gets the same top offset, taken from systemDpToPx(5).
            outRect.top = heightSmall;

            CytaNoQuestionState filterDataType = ((FilterData) item).getQuestionState();
            // The ALL state gets systemDpToPx(16) on the left and every other state gets
            // systemDpToPx(12), which sets the ALL item apart from the rest.
            if (filterDataType == CytaNoQuestionState.ALL)
                outRect.left = startLarge;
            else
                outRect.left = startSmall;

        }
    }

    public FilterSpacingDecoration(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
