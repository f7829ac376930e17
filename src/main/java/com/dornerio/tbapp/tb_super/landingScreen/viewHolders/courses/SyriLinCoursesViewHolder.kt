/*
 * Binds a courses section that mixes a RecyclerView of course cards with a ComposeView header and
 * tag chips. The holder keeps its adapter, and the id of the tag that adapter was built for, from
 * one bind to the next. The first bind also subscribes to the shared view model's overview
 * results, which can replace the list without a new bind. A chip tap asks the view model to
 * refilter. The new data arrives through that subscription and through the next bind, whose new
 * selected tag makes the holder rebuild its adapter.
 */
package com.dornerio.tbapp.tb_super.landingScreen.viewHolders.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.CoursesSectionItemBinding
import app.syrilin.holder.ObreDexLandingAdapter
import app.ui.theme.TbAppTheme
import coil.compose.rememberAsyncImagePainter
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.R
import components.facultyFilterChipCompose

/**
 * The goal landing's courses row (layout_super_landing_courses): the section's icon, title and
 * sub-title with its subject tags drawn in the ComposeView, the goal's courses as cards in courses_rv
 * (the landing's course-card adapter, app.syrilin.holder.ObreDexLandingAdapter), and the "view all"
 * strip, shown when the item asks for it, that turns the landing to its Courses tab. A tag refilters
 * the overview's courses (onOverviewTagSelected, type "classes"); the row takes the refiltered courses
 * from the overview items the shared view model posts.
 */
class SyriLinCoursesViewHolder(val binding: CoursesSectionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on the first bind and replaced whenever the selected tag changes. The observer reads
     * this property only when a result arrives, so it always feeds the adapter that is current at
     * that moment.
     */
    lateinit var coursesAdapter: ObreDexLandingAdapter
    /**
     * Tag id the current adapter was built with. It stays null until the first bind finishes,
     * which keeps that bind from rebuilding the adapter it has just made.
     */
    private var adapterTagId: String? = null

    fun bind(
        item: SyriLinCoursesItem,
        clickListener: ObreDexLandingSharedViewModel,
        lifecycleOwner: LifecycleOwner,
        isEnabled: Boolean
    ) {
        // Id of the first selected tag, or "" when the tag list is null or no tag is selected.
        val selectedTagId = item.tagsList?.firstOrNull { it.isSelected }?.id ?: ""
        // The list, its adapter and the observer of the refiltered overview are set up on the
        // first bind; the adapter is built again when the selected tag changes.
        if (!::coursesAdapter.isInitialized) {
            coursesAdapter = ObreDexLandingAdapter(clickListener, selectedTagId)
            binding.coursesList.layoutManager =
                LinearLayoutManager(binding.coursesList.context, LinearLayoutManager.HORIZONTAL, false)
            binding.coursesList.adapter = coursesAdapter
            // Added once per holder, not on every bind, and tied to lifecycleOwner, so the
            // subscription ends with that owner.
            clickListener.overviewItemsResult.observe(lifecycleOwner) { result ->
                if (result is RequestResult.Success) {
                    (result.data as? List<*>)?.filterIsInstance<SyriLinCoursesItem>()?.firstOrNull()?.let {
                        coursesAdapter.submitList(it.coursesList)
                    }
                }
            }
        }
        // Example: the first bind builds the adapter for tag "a". A later bind whose selected tag
        // is "b" builds a new adapter for "b", while a rebind with "a" keeps the old adapter and
        // only submits the list.
        if (adapterTagId != null && adapterTagId != selectedTagId) {
            coursesAdapter = ObreDexLandingAdapter(clickListener, selectedTagId)
            binding.coursesList.adapter = coursesAdapter
        }
        adapterTagId = selectedTagId
        // Runs after any rebuild, so the adapter now in use gets this item's courses.
        coursesAdapter.submitList(item.coursesList)

        binding.composeView.setContent {
            TbAppTheme {
                Column(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null or blank icon drops the image. As in the other rows, the 40dp box
                        // includes the 12dp end gap.
                        if (!item.icon.isNullOrBlank()) {
                            Image(
                                painter = rememberAsyncImagePainter(item.icon),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp).padding(end = 12.dp)
                            )
                        }
                        Column {
                            Text(text = item.title, style = MaterialTheme.typography.subtitle1)
                            Text(text = item.subTitle, style = MaterialTheme.typography.body2)
                        }
                    }
                    LazyRow(contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp)) {
                        items(item.tagsList.orEmpty()) { tagStats ->
                            facultyFilterChipCompose(
                                subjectText = tagStats.titles.ifBlank { tagStats.title },
                                subjectId = tagStats.id,
                                isChipSelected = tagStats.isSelected,
                                onClick = {
                                    if (!tagStats.isSelected) {
                                        // A chip that is already selected ignores taps. The
                                        // refilter is asked for the "classes" section in the
                                        // item's language, or "" when the item has none.
                                        clickListener.onOverviewTagSelected(tagStats, "classes", item.language ?: "")
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }

        // The strip's visibility follows the item's showViewAll flag. Its tap passes "classes" to
        // setMessage on the shared view model.
        binding.sectionLayout.visibility = if (item.showViewAll) View.VISIBLE else View.GONE
        binding.sectionTitle.text = "View All"
        binding.sectionLayout.setOnClickListener { clickListener.setMessage("classes") }
    }

    companion object {
        /**
         * Layout the holder's data binding is inflated from.
         */
        val layoutRes: Int = R.layout.layout_super_landing_courses

        fun create(inflater: LayoutInflater, parent: ViewGroup): SyriLinCoursesViewHolder =
            SyriLinCoursesViewHolder(DataBindingUtil.inflate(inflater, layoutRes, parent, false))
    }
}
