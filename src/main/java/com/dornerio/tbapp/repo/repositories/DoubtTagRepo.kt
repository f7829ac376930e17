/*
 * Fetches doubt tags from DoubtTagApi on the IO dispatcher and turns each response into a flat
 * list for display. Each section in that list is a DoubtTagHeading followed by a DoubtTags group,
 * and both carry the same tagType. The three public methods cover suggestions, tags related to a
 * question and search. Each one awaits its request, then passes the response to the builder for
 * its kind. That builder replaces the matching public field, so suggestedTags, relatedTags and
 * searchTags hold the most recent result of each kind.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.DoubtTagApi
import com.dornerio.tbapp.models.dnd.DoubtChapterResponse
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.models.dnd.tag.DoubtTagHeading
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagResponse
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagSearchResponse
import com.dornerio.tbapp.models.dnd.tag.DoubtTags
import com.dornerio.tbapp.android.dnd.doubtTag.TagsItem
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DoubtTagRepo : BaseRepo() {
    private val doubtApi = retrofit.create(DoubtTagApi::class.java)

    /**
     * All three fields start empty and are replaced as a whole, never appended to. A request that
     * throws leaves the previous list in place.
     */
    var suggestedTags = ArrayList<Any>()
    var relatedTags = ArrayList<Any>()
    var searchTags = ArrayList<Any>()

    /**
     * The tags from the response are changed in place: each one is relabelled SUGGESTION and added
     * to a new list. A null response or null list gives an empty list.
     */
    private fun extractSubjectTags(doubtTagResponse: DoubtTagResponse?): ArrayList<DoubtTag> {
        val doubtTags = arrayListOf<DoubtTag>()
        doubtTagResponse?.doubtData?.subjectTags?.let {
            if (it.size > 0) {
                it.forEach { tag ->
                    tag.tagType = "SUGGESTION"
                    doubtTags.add(tag)
                }
            }
        }
        return doubtTags
    }

    /**
     * Works like extractSubjectTags but reads otherTags and labels them OTHER.
     */
    private fun extractOtherTags(doubtTagResponse: DoubtTagResponse?): ArrayList<DoubtTag> {
        val doubtTags = arrayListOf<DoubtTag>()
        doubtTagResponse?.doubtData?.otherTags?.let {
            if (it.size > 0) {
                it.forEach { tag ->
                    tag.tagType = "OTHER"
                    doubtTags.add(tag)
                }
            }
        }
        return doubtTags
    }

    private fun extractSearchTags(doubtTagResponse: DoubtTagSearchResponse?): ArrayList<DoubtTag> {
        val doubtTags = arrayListOf<DoubtTag>()
        doubtTagResponse?.data?.tags?.let {
            it.forEach { tagItem ->
                val doubtTagList: ArrayList<DoubtTag> = convertTagItem(tagItem)
                doubtTags.addAll(doubtTagList)
            }
        }
        return doubtTags
    }

    /**
     * Subject items give one tag, and chapters with no parents give one tag. Items of any other
     * type give nothing. A chapter with parents gives one tag per parent. For example, chapter
     * "Optics" with parents "Physics" and "Science" gives "Physics > Optics" and "Science >
     * Optics", each holding its parent item.
     */
    private fun convertTagItem(it: TagsItem): ArrayList<DoubtTag> {
        val doubtTags = arrayListOf<DoubtTag>()
        if (it.type == "subject") doubtTags.add(
            DoubtTag(
                it.Id,
                "subject",
                it.title,
                0,
                "SEARCH"
            )
        )
        else if (it.type == "chapter") {
            if (it.parents.isNullOrEmpty()) doubtTags.add(
                DoubtTag(
                    it.Id,
                    "chapter",
                    it.title,
                    0,
                    "SEARCH"
                )
            )
            else {
                // The !! cannot fail here, because isNullOrEmpty has just ruled out null.
                it.parents!!.forEach { tagItem ->
                    doubtTags.add(
                        DoubtTag(
                            it.Id,
                            "chapter",
                            "${tagItem.title} > ${it.title}",
                            0,
                            "SEARCH",
                            tagItem,
                            null
                        )
                    )
                }
            }
        }
        return doubtTags
    }

    /**
     * A null entry still adds a tag, with null id, type and title, because each field is read
     * through a safe call.
     */
    private fun mapRelatedTags(response: DoubtChapterResponse?): ArrayList<DoubtTag> {
        val doubtTags = arrayListOf<DoubtTag>()
        response?.data?.tags?.forEach {
            doubtTags.add(
                DoubtTag(
                    it?.Id,
                    it?.type,
                    it?.title,
                    0,
                    "RELATED"
                )
            )
        }
        return doubtTags
    }

    /**
     * Unlike the other builders, this one always adds the heading and the group, even when the
     * search returned no tags. An empty result therefore still shows a "search results" heading
     * with an empty group.
     */
    private fun buildSearchResults(searchTagResponse: DoubtTagSearchResponse?): ArrayList<Any> {
        val items = ArrayList<Any>()
        items.add(
            DoubtTagHeading(
                title = R.string.search_results,
                tagType = "SEARCH"
            )
        )
        items.add(
            DoubtTags(
                tags = extractSearchTags(searchTagResponse),
                tagType = "SEARCH"
            )
        )
        searchTags = items
        return items
    }

    /**
     * Gives zero, one or two sections: subject suggestions come first, then other tags. Each
     * section is added only if its list has entries.
     */
    private fun buildSuggestedTags(doubtTagResponse: DoubtTagResponse?): ArrayList<Any> {
        val items = ArrayList<Any>()
        doubtTagResponse?.doubtData?.subjectTags?.let {
            if (it.size > 0) {
                items.add(
                    DoubtTagHeading(
                        title = R.string.suggested_tag,
                        tagType = "SUGGESTION"
                    )
                )
                items.add(
                    DoubtTags(
                        tags = extractSubjectTags(doubtTagResponse),
                        tagType = "SUGGESTION"
                    )
                )
            }
        }

        doubtTagResponse?.doubtData?.otherTags?.let {
            if (it.size > 0) {
                items.add(
                    DoubtTagHeading(
                        title = R.string.other_tags,
                        tagType = "OTHER"
                    )
                )
                items.add(
                    DoubtTags(
                        tags = extractOtherTags(doubtTagResponse),
                        tagType = "OTHER"
                    )
                )
            }
        }
        suggestedTags = items
        return items
    }

    /**
     * Gives one RELATED section when the response has tags. Otherwise it gives an empty list,
     * which still replaces relatedTags.
     */
    private fun buildRelatedTags(response: DoubtChapterResponse?): ArrayList<Any> {
        val items = ArrayList<Any>()
        response?.data?.tags?.let {
            if (it.isNotEmpty()) {
                items.add(
                    DoubtTagHeading(
                        title = R.string.related_tags,
                        tagType = "RELATED"
                    )
                )
                items.add(
                    DoubtTags(
                        tags = mapRelatedTags(response),
                        tagType = "RELATED"
                    )
                )
            }

        }
        relatedTags = items
        return items
    }

    /**
     * The async call is awaited straight away, so the request and the building step run one after
     * the other on ioDispatcher. If the request throws, the building step is skipped.
     */
    suspend fun getDoubtTags(isCurrentAffairs: Boolean, subjectId: String?): ArrayList<Any> =
        withContext(ioDispatcher) {
            val doubtTags = async {
                // the flag is only sent when it is set
                doubtApi.getDoubtTagSuggestions(
                    if (isCurrentAffairs) true else null,
                    subjectId
                )
            }
            buildSuggestedTags(doubtTags.await())
        }

    suspend fun getRelatedTags(questionId: String?): ArrayList<Any> =
        withContext(ioDispatcher) {
            val doubtTags = async {
                doubtApi.getDoubtChapters(questionId)
            }
            buildRelatedTags(doubtTags.await())
        }

    /**
     * parentTopicIds goes to the API unchanged, and the current-affairs flag is sent only when it
     * is true, as in getDoubtTags.
     */
    suspend fun getSearchTags(
        searchQuery: String?,
        isCurrentAffairs: Boolean,
        parentTopicIds: String?
    ): ArrayList<Any> =
        withContext(ioDispatcher) {
            val doubtTags = async {
                doubtApi.searchDoubtTags(
                    searchQuery,
                    if (isCurrentAffairs) true else null,
                    parentTopicIds
                )
            }
            buildSearchResults(doubtTags.await())
        }
}
