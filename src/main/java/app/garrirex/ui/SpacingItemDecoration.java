/*
 * Computes the pixel gaps around each item of a RecyclerView that uses this decoration.
 * RecyclerView calls getItemOffsets once per child during layout. For each child the method asks
 * the adapter for the item's view type and runs it down a single if/else chain of fixed literal
 * codes and codes taken from holder classes, and the matching branch fills some sides of outRect.
 * The first and last adapter positions then override the top and bottom edges. The method keeps no
 * state between calls, so the result depends only on the view type, the position and the item
 * count.
 */
package app.garrirex.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.jallarix.ViewAttemptedTestCardViewHolder;
import app.brivolin.CategoryViewHolder;
import lannevex.LanneVexViewHolder;
import app.dashboard.viewall.ViewAllViewHolder;
import app.footer.FooterViewTypes;
import app.review.ReviewViewTypes;
import app.studycard.SimpleCardViewHolder;
import garsarel.StudyNoteCardViewHolder;
import app.daltevia.purchased.EnrolledCourseViewHolder;
import app.daltevia.purchased.SuperAllCoursesViewHolder;
import app.testseries.sectionitem.TestSectionViewHolder;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component.TestSeriesComponentTypes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    /**
     * Produces the offsets only by writing into outRect. Each side a branch does not assign keeps
     * the value that RecyclerView passed in, so a view type with no branch only gets the
     * first-item and last-item overrides at the end.
     */
    @Override
    public void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The guard covers any position at or below NO_POSITION, which is what
        // getChildAdapterPosition reports for a view without a valid adapter position. That case
        // returns before outRect is touched, which also keeps the adapter lookup below from seeing
        // an invalid index.
        final int position = parent.getChildAdapterPosition(view);
        if (RecyclerView.NO_POSITION >= position) {
            return;
        }
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // Throws if no adapter is set on the RecyclerView, so the decoration must only run on a
        // list that has an adapter attached.
        Intrinsics.checkNotNull(adapter);
        final int itemViewType = adapter.getItemViewType(position);

        // Every size is converted from dp to px on each call. The names do not follow the values:
        // topCurrency is 5dp, topPadding 10dp, loadingTopPadding 15dp, standardSideMargin 18dp,
        // standardSideMarginDeprecated 20dp and downScaleMargin 25dp.
        int topCurrency = AppViewUtils.INSTANCE.systemDpToPx(5);
        int topPadding = AppViewUtils.INSTANCE.systemDpToPx(10);
        final int loadingTopPadding = AppViewUtils.INSTANCE.systemDpToPx(15);
        int allTopPadding = AppViewUtils.INSTANCE.systemDpToPx(16);
        int standardSideMargin =  AppViewUtils.INSTANCE.systemDpToPx(18);
        int standardSideMarginDeprecated = AppViewUtils.INSTANCE.systemDpToPx(20);
        final int downScaleMargin = AppViewUtils.INSTANCE.systemDpToPx(25);
        final int searResultImageSize = AppViewUtils.INSTANCE.systemDpToPx(250);
        final int socialShareSideMargin = AppViewUtils.INSTANCE.systemDpToPx(30);

        // The first matching branch wins. If a view type taken from a holder class happens to
        // equal one of the literal codes tested earlier, the earlier branch's spacing applies, so
        // a new branch must use a code that no earlier test matches.
        if (itemViewType == 1000 ) {
            outRect.top = 0;
            outRect.bottom = standardSideMarginDeprecated;
        }  else if (itemViewType == 1018) {
            outRect.top = topCurrency  ;
            outRect.bottom = topPadding;
        }   else if (itemViewType == 1024) {
            outRect.bottom = downScaleMargin;
        }
        else if (itemViewType == 1001) {
            outRect.top = topPadding;
            outRect.bottom = topPadding;
        } else if (itemViewType == 1003 ) {
            outRect.top = topPadding;
            outRect.right = topPadding;
            outRect.bottom = standardSideMarginDeprecated;
        } else if (itemViewType == 1002) {
            outRect.top = standardSideMarginDeprecated;
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
        } else if (itemViewType== 1004 ) {
            outRect.left = topPadding;
            outRect.bottom = topPadding;
        } else if (itemViewType== 1006) {
            outRect.top =  loadingTopPadding;
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = downScaleMargin;
        }else if (itemViewType== com.dornerio.tbapp.mivivo_module.R.layout.item_enrolled_tests_layout ) {
            // The enrolled test series row (app.testseries.TestSeriesViewHolder's layout; that holder is not built).
            outRect.bottom = standardSideMarginDeprecated;
        } else if(itemViewType == TestSectionViewHolder.Companion.getViewType()){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = standardSideMarginDeprecated; // bottom space
       }else if (itemViewType == ViewAttemptedTestCardViewHolder.Companion.getViewType()){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = standardSideMarginDeprecated; // bottom space
        }else if(itemViewType == TestSeriesComponentTypes.Companion.getLayoutId() ||  itemViewType == ViewAllViewHolder.FACTORY.getLayoutRes() ){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
        }else if(itemViewType == SimpleCardViewHolder.getLayoutId()){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = topPadding; // bottom space
        }else if(itemViewType == CategoryViewHolder.Companion.getLAYOUT_ID()){
            outRect.bottom = topPadding;
        }else if(itemViewType==ReviewViewTypes.Companion.getViewType()){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = topPadding;
        }
        else if(itemViewType==LanneVexViewHolder.factory.viewType() || itemViewType ==
                StudyNoteCardViewHolder.factory.viewType()){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = topPadding;
        }
        else if(itemViewType == SuperAllCoursesViewHolder.Factory.getLayoutRes() || itemViewType == EnrolledCourseViewHolder.Factory.getLayoutRes()){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = topPadding;
        }
        else if(itemViewType==
                1007 || itemViewType == 1008){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = topPadding;
        }
        else if(itemViewType==
                FooterViewTypes.Companion.getViewType()){
            outRect.left = standardSideMarginDeprecated;
            outRect.right = standardSideMarginDeprecated;
            outRect.bottom = topPadding;
        }
        else if(itemViewType== 1013){
            outRect.left = standardSideMargin;
            outRect.right = standardSideMargin;
            outRect.bottom = standardSideMarginDeprecated;
            outRect.top = standardSideMarginDeprecated;
        }
        else if(itemViewType== 1014){
            outRect.top = standardSideMargin;
            outRect.left= standardSideMargin;
            outRect.right = standardSideMargin;
            outRect.bottom = topPadding;
        }
        else if(itemViewType == 1015) {
            outRect.left = standardSideMargin;
            outRect.right = standardSideMargin;
            outRect.bottom = topPadding;
        }
        else if(itemViewType== 1016){
            outRect.left = standardSideMargin;
            outRect.right = standardSideMargin;
            outRect.bottom = topPadding;
        }
        else if(itemViewType== 1017){
            outRect.left = standardSideMargin;
            outRect.right = standardSideMargin;
            outRect.bottom = topPadding;
        }
        else if(itemViewType== 1020){
            outRect.top = topPadding;
            outRect.left = standardSideMargin;
            outRect.right = standardSideMargin;
            outRect.bottom = standardSideMarginDeprecated;
        }
        else if(itemViewType== 1028){
            outRect.top = topPadding;
            outRect.bottom = topPadding;
            outRect.right = standardSideMargin;
            outRect.left = standardSideMargin;
        }else if(itemViewType == 1027){
            // The horizontal insets are set to zero explicitly rather than left as passed in.
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = topPadding;
        }


        // Position-based overrides run after the chain and replace whatever top or bottom the
        // branch chose. For example, a type-1018 item at position 0 gets a top of 20dp instead of
        // 5dp and keeps its 10dp bottom. In a single-item list, position 0 is also the last
        // position, so both of these edges become 20dp.
        if (position == 0) {
            outRect.top = standardSideMarginDeprecated;
        }
        // The last index comes from RecyclerView.State's item count. For a type-1024 item at that
        // index, the 25dp bottom becomes 20dp.
        if (position == state.getItemCount() - 1) {
            outRect.bottom = standardSideMarginDeprecated;
        }

    }

    /**
     * Throws if context is null. The reference is stored as given.
     */
    public SpacingItemDecoration(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


}
