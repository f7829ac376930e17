/*
 * Accumulates mentorship cards across calls and turns them into a flat list plus groups keyed by
 * formatted due date. Each addItemsAndGroup call sorts the new batch, merges it into the shared
 * set, regroups all items and records where each group starts; clearItems empties the set.
 */
package com.dornerio.tbapp.mentorship.domain.useCases

import mentorship.groups.MentorshipGroup
import app.mentorship.ui.MentorshipItemList
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipCardUiData
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData

class GetGroupedItemsUiStateUseCase {

    /**
     * Insertion-ordered set kept between calls; an item equal to one already held is dropped.
     */
    private val items = mutableSetOf<MentorshipCardUiData>()

    // The first item decides which card type the whole list is grouped as
    private fun groupByDueDate(list: List<MentorshipCardUiData>): Map<String, List<MentorshipCardUiData>> {
        return when (list.firstOrNull()) {
            is MentorshipSubjectCardData -> { list.groupBy {(it as MentorshipSubjectCardData).formattedDueDate} }
            is MentorshipTaskCardData -> { list.groupBy {(it as MentorshipTaskCardData).formattedDueDate} }
            else -> { list.groupBy {""} }
        }
    }

    fun addItemsAndGroup(newItems: List<MentorshipCardUiData>): MentorshipItemList.GroupedItemList {
        // Only the new batch is sorted, so earlier items keep their place ahead of it.
        items.addAll(sortItems(newItems))
        val itemsList = items.toList()
        val grouped = groupByDueDate(itemsList)
        val groupList = mutableListOf<MentorshipGroup>()
        var totalItems = 0
        // Groups with sizes 2 and 3 get start offsets 0 and 2.
        grouped.forEach { entry ->
            groupList.add(MentorshipGroup(entry.key, totalItems, entry.value.size))
            totalItems += entry.value.size
        }
        // Flattening in the same key order keeps each group's offset matching the list.
        return MentorshipItemList.GroupedItemList(grouped.values.flatten(), groupList)
    }

    private fun sortItems(list: List<MentorshipCardUiData>): List<MentorshipCardUiData> {
        // Newest completion first.
        return when(list.firstOrNull()) {
            is MentorshipSubjectCardData -> { list.sortedByDescending{ (it as MentorshipSubjectCardData).completedOn } }
            is MentorshipTaskCardData -> { list.sortedByDescending{ (it as MentorshipTaskCardData).completedDate } }
            else -> { list }
        }
    }

    fun clearItems() {
        items.clear()
    }
}
