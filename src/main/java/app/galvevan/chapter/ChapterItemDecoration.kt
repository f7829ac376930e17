/*
 * Sets spacing around each row of the chapter list. It uses the row's view type to choose left,
 * top, right and sometimes bottom offsets. A LanneVex card that is the last entry of
 * ChapterAdapter.items also gets a large bottom gap.
 */
package app.galvevan.chapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import lannevex.LanneVexViewHolder
import garsarel.StudyNoteCardViewHolder
import titles.LandingTitleViewHolder
import titles.LandingTitleWithSubtitleViewHolder
import titles.ScreenTitle2ViewHolder
import galvevan.card.VerticalCardViewHolder

class ChapterItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation zeroes outRect, so any side not set below stays 0, and an
        // unrecognised type gets no offsets at all.
        super.getItemOffsets(outRect, view, parent, state)
        // This can be -1 for a view being removed. ChapterAdapter's getItemViewType guards
        // negative positions rather than calling getItem with them.
        val viewPosition = parent.getChildAdapterPosition(view)

        val viewType = parent.adapter!!.getItemViewType(viewPosition)

        // These sizes are recomputed on every call. LAYOUT_SPACE_IN_DPI_20_BIG is built from 24,
        // not 20, and is the top gap for the title rows.
        val LAYOUT_SPACE_IN_SPACE_6 = AppViewUtils.systemDpToPx(6)
        val LAYOUT_SPACE_IN_SPACE_10 = AppViewUtils.systemDpToPx(10)
        val LAYOUT_SPACE_IN_SPACE_12 = AppViewUtils.systemDpToPx(12)
        val LAYOUT_SPACE_IN_DPI_14 = AppViewUtils.systemDpToPx(14)
        val LAYOUT_SPACE_IN_DPI_20 = AppViewUtils.systemDpToPx(20)
        val LAYOUT_SPACE_IN_DPI_20_BIG = AppViewUtils.systemDpToPx(24)
        val LAYOUT_SPACE_IN_DPI_75 = AppViewUtils.systemDpToPx(75)

        if (viewType == LandingTitleViewHolder.factory.viewType()) {
            outRect.left = LAYOUT_SPACE_IN_DPI_14
            outRect.top = LAYOUT_SPACE_IN_DPI_20_BIG
            outRect.right = LAYOUT_SPACE_IN_DPI_14
        } else if (viewType == ScreenTitle2ViewHolder.factory.viewType()) {
            outRect.left = LAYOUT_SPACE_IN_DPI_14
            outRect.top = LAYOUT_SPACE_IN_DPI_20_BIG
            outRect.right = LAYOUT_SPACE_IN_DPI_14
        } else if (viewType == VerticalCardViewHolder.factory.viewType()) {
            outRect.left = LAYOUT_SPACE_IN_DPI_14
            outRect.top = LAYOUT_SPACE_IN_DPI_14
            outRect.right = LAYOUT_SPACE_IN_DPI_14
        } else if (viewType == LanneVexViewHolder.factory.viewType()){
            outRect.left = LAYOUT_SPACE_IN_DPI_14
            outRect.top = LAYOUT_SPACE_IN_DPI_14
            outRect.right = LAYOUT_SPACE_IN_DPI_14
            // extra bottom space below the last item of the list
            if(parent.adapter is ChapterAdapter){
                val adapter = parent.adapter as ChapterAdapter
                // This compares against items rather than itemCount. With five entries in items, a
                // LanneVex card at position 4 gets the 75 bottom gap and earlier ones get none.
                if(viewPosition == adapter.items.size-1){
                    outRect.bottom = LAYOUT_SPACE_IN_DPI_75
                }
            }
        } else if (viewType == LandingTitleWithSubtitleViewHolder.factory.viewType()) {
            // Only this title type gets the 20 side insets and a 6 bottom gap.
            outRect.left = LAYOUT_SPACE_IN_DPI_20
            outRect.top = LAYOUT_SPACE_IN_DPI_20_BIG
            outRect.bottom = LAYOUT_SPACE_IN_SPACE_6
            outRect.right = LAYOUT_SPACE_IN_DPI_20
        } else if (viewType == StudyNoteCardViewHolder.factory.viewType()) {
            outRect.left = LAYOUT_SPACE_IN_DPI_14
            outRect.top = LAYOUT_SPACE_IN_SPACE_12
            outRect.right = LAYOUT_SPACE_IN_DPI_14
        }
    }
}
