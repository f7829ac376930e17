/*
 * Sets spacing and dividers for a search results RecyclerView by looking up the adapter item
 * behind each child. getItemOffsets finds the child's adapter position and reads the item from the
 * search adapter. applyItemOffsets then picks margins from the item's type, its position and the
 * type string passed in. onDrawOver walks the visible children the same way and paints one shared
 * divider drawable under popular test series and entity rows. The drawable is loaded once in the
 * constructor, and only its bounds change on each draw.
 */
package app.search.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.models.search.ViewMoreItemViewType
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.search.SearchAdapter as SearchListAdapter
import java.util.ArrayList

/**
 * type switches the ViewMoreItemViewType spacing; the default empty string and null both take the
 * non-"pyp" paths.
 */
class SearchItemDecoration(
    private val context: Context,
    private val drawableRes: Int,
    private val type: String? = "",
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once; the !! throws at construction if drawableRes yields no drawable.
     */
    private var divider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so any side not set below stays 0 for this item.
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A child not bound to an adapter position reports -1 (RecyclerView.NO_POSITION) and gets
        // no offsets.
        if (position > -1) {
            // The cast throws ClassCastException if the list uses any other adapter.
            val item = (parent.adapter as SearchListAdapter).getItem(position)
            applyItemOffsets(outRect, view, item, position)
        }
    }

    /**
     * Each type check is a separate if, and all sizes are dp values passed through
     * AppViewUtils.dpToPx.
     */
    private fun applyItemOffsets(outRect: Rect, view: View, item: Any?, position: Int) {
        val context = view.context
        // Top spacing depends on position and type: position 0 without "pyp" gets 16, a later row
        // with "pyp" gets 16, a later row without "pyp" gets 32, and position 0 with "pyp" gets no
        // top. The bottom set in this chain is then replaced by the id check below.
        if (item is ViewMoreItemViewType) {
            if (position == 0 && type != "pyp") {
                outRect.top = AppViewUtils.dpToPx(context, 16f)
                outRect.bottom = AppViewUtils.dpToPx(context, 16f)
            } else if (position != 0 && type == "pyp") {
                outRect.top = AppViewUtils.dpToPx(context, 16f)
                outRect.bottom = AppViewUtils.dpToPx(context, 16f)
            } else if (type != "pyp") {
                outRect.top = AppViewUtils.dpToPx(context, 32f)
                outRect.bottom = AppViewUtils.dpToPx(context, 16f)
            } else if (position == 0 && type == "pyp") {
                outRect.bottom = AppViewUtils.dpToPx(context, 8f)
            }
            // A "masterClassLessons" row gets no bottom gap, and every other view-more row gets
            // 12.
            if (item.id == "masterClassLessons") {
                outRect.bottom = AppViewUtils.dpToPx(context, 0f)
            } else {
                outRect.bottom = AppViewUtils.dpToPx(context, 12f)
            }
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
        }
        if (item is TestSeriesSectionTest) {
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
            // A last item on AllResultsPage, or any page name other than these three, keeps the
            // zero bottom.
            if (item.searchPage == "AllResultsPage" && !item.isLastItem) {
                outRect.bottom = AppViewUtils.dpToPx(context, 16f)
            } else if (item.searchPage == "IndividualTestSearchPage") {
                outRect.bottom = AppViewUtils.dpToPx(context, 16f)
            } else if (item.searchPage == "IndividualQuizzesSearchPage") {
                outRect.bottom = AppViewUtils.dpToPx(context, 16f)
            }
        }
        if (item is BlogPost) {
            outRect.bottom = AppViewUtils.dpToPx(context, 16f)
        }
        if (item is SimpleCard) {
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
        }
        if (item is IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test) {
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
        }
        // The star projection is needed because the element type is erased at runtime, so any
        // ArrayList matches.
        if (item is ArrayList<*>) {
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
        }
        if(item is VerticalCard){
            // The first row sits 8 below the list top, and later rows get 16 from the row above.
            if(position == 0){
                outRect.top = AppViewUtils.dpToPx(context, 8f)
            }else{
                outRect.top = AppViewUtils.dpToPx(context, 16f)
            }
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
        }
        if(item is LanneVexCard){
            if(position == 0){
                outRect.top = AppViewUtils.dpToPx(context, 8f)
            }else{
                outRect.top = AppViewUtils.dpToPx(context, 16f)
            }
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
        }
        if(item is MasterclassUILessonItem){
            outRect.left = AppViewUtils.dpToPx(context, 16f)
            outRect.right = AppViewUtils.dpToPx(context, 16f)
            outRect.bottom = AppViewUtils.dpToPx(context, 16f)
        }
    }

    // Draws a divider below every popular test series or entity item that is not the last one
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingLeft: Int = parent.paddingLeft
        val dividerLeft = paddingLeft + AppViewUtils.dpToPx(context, 16f)
        val dividerRight = parent.width - parent.paddingRight - AppViewUtils.dpToPx(context, 16f)
        // The loop stops one short of childCount, so the last visible child never gets a divider;
        // with 5 children, only indices 0 to 3 are checked.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > -1) {
                val item = (parent.adapter as SearchListAdapter).getItem(position)
                if (item is PopularTestSeries && !item.isLastItem) {
                    drawDivider(child, c, dividerLeft, dividerRight)
                } else if (item is Entity && !item.isLastItem) {
                    drawDivider(child, c, dividerLeft, dividerRight)
                }
            }
        }
    }

    private fun drawDivider(
        view: View, canvas: Canvas, dividerLeft: Int, dividerRight: Int
    ) {
        val param = view.layoutParams as RecyclerView.LayoutParams
        // The divider starts below the child's bottom margin and is as tall as the drawable's
        // intrinsic height. It spans dividerLeft to dividerRight, inset 16dp inside the list
        // padding.
        val dividerTop: Int = view.bottom + param.bottomMargin
        val dividerBottom = dividerTop + divider.intrinsicHeight
        divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
        divider.draw(canvas)
    }
}
