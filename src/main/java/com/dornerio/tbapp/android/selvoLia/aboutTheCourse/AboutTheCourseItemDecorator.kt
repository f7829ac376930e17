package com.dornerio.tbapp.android.selvoLia.aboutTheCourse

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils

/** Spacing of the about-the-course list: 16 dp at the sides and 12 dp above each row but the first. */
class AboutTheCourseItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = AppViewUtils.systemDpToPx(16)
        outRect.right = AppViewUtils.systemDpToPx(16)
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = AppViewUtils.systemDpToPx(12)
    }
}
