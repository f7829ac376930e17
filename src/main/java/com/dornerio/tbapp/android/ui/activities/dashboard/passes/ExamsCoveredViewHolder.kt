/*
 * Binds one covered exam group. create inflates the row, the logo and title views are found once,
 * and bind sets the title from the group's properties and passes the logo address to AppViewUtils
 * to load into the image view.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.SuperGroup

/**
 * An exam group the pass covers: its logo and title.
 */
class ExamsCoveredViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val logoIv: ImageView = view.findViewById<ImageView>(R.id.exam_covered_logo_iv)!!
    private val titleTv: TextView = view.findViewById<TextView>(R.id.exam_covered_title_tv)!!

    fun bind(item: SuperGroup) {
        // A group without properties sets null text, which shows as an empty title.
        titleTv.text = item.properties?.title
        // An image load starts only when a logo is present, using the row's own context.
        item.properties?.logo?.let { AppViewUtils.loadImageWithDefaultScheme(itemView.context, logoIv, it, null) }
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): ExamsCoveredViewHolder =
            ExamsCoveredViewHolder(inflater.inflate(R.layout.item_exams_covered_list, viewGroup, false))
    }
}
