/*
 * Shows the faculty section with the goal's title and the faculty titles that the view model
 * provides.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

/**
 * Item showing the faculty section for the goal's title.
 */
class TitleItemContent(
        private val goal: Goal?,
        private val model: AlnoLiaViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A missing goal or missing properties give an empty title, so the section is still drawn.
        val title = goal?.goalProperties?.title ?: ""
        GoalFacultySection(
                goalTitle = title,
                facultyTitleList = model.facultyTitleList
        )
    }
}
