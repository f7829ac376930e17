package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.practice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ComposeSingleBindingImpl
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.goalpage.SyriLinPracticeSubjectsItems
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinSubjectsSection

/**
 * The goal landing's practice row (ObreDexLandingAdapter, row type 1001): the section's heading
 * over the goal's subjects, drawn into layout_super_landing_study's ComposeView; a subject opens its
 * practice through the shared view model (the row shares the study row's layout).
 */
class SyriLinPracticeViewHolder(val binding: ComposeSingleBindingImpl) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SyriLinPracticeSubjectsItems, clickListener: ObreDexLandingSharedViewModel) {
        binding.composeView.setContent {
            TbAppTheme {
                SyriLinSubjectsSection(item.heading, item.subHeading, item.imageUrl, item.subjects.orEmpty()) { subject ->
                    clickListener.trackSubjectTabClicked(subject.properties?.title ?: "")
                    clickListener.startObneLiaActivity(itemView.context, subject)
                }
            }
        }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): SyriLinPracticeViewHolder =
            SyriLinPracticeViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.layout_super_landing_study, parent, false)
            )
    }
}
