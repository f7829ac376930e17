/*
 * Fetches doubt tags through DoubtTagApi and turns each reply into a flat display list in which a
 * DoubtTagTitle is followed by a DoubtTagGroup of DoubtTag entries, and both carry the same
 * section key. Each public suspend function runs one call inside withContext(ioDispatcher) and
 * waits for the reply. It then passes the reply to a private create* builder, which uses the
 * matching extract* helper to gather the tags. A null reply or missing data gives an empty group,
 * or no section at all where the builder checks for emptiness.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class DoubtTagRepo : BaseRepo() {

    /**
     * Retrofit client built from BaseRepo's getRetrofit(); all three public methods send their
     * requests through it.
     */
    private val apiService = getRetrofit().create(DoubtTagApi::class.java)

    private val searchResults = ArrayList<Any>()
    private val subjectSuggestions = ArrayList<Any>()
    private val relatedItems = ArrayList<Any>()


    /**
     * Expands one search hit into zero or more tags. A subject gives one tag, and a chapter gives
     * one tag per parent, titled "Parent > Chapter" with that parent attached. Any other type
     * gives no tag. For example, chapter "Optics" under parents "Physics" and "Science" yields
     * "Physics > Optics" and "Science > Optics".
     */
    private fun createItemTags(item: TagsItem) = ArrayList<DoubtTag>().also { doubtTags ->
        when (item.type) {
            "subject" -> doubtTags.add(DoubtTag(item.id, "subject", item.title, 0, "SEARCH"))
            "chapter" -> if (item.parents.isNullOrEmpty())
                // A chapter with a null or empty parent list keeps its bare title.
                doubtTags.add(DoubtTag(item.id, "chapter", item.title, 0, "SEARCH")) else {
                item.parents!!.forEach {
                    doubtTags.add(DoubtTag(item.id, "chapter", "${it.title} > ${item.title}", 0, "SEARCH", it, null))
                }
            }
        }

    }

    private fun extractChapterTags(response: DoubtChapterResponse?) = ArrayList<DoubtTag>().also { doubtTags ->
        response?.data?.tags?.forEach {
            doubtTags.add(DoubtTag(it.id, it.type, it.title, 0, "RELATED"))
        }
    }

    private fun extractOtherTags(response: DoubtTagResponse?) = ArrayList<DoubtTag>().also { doubtTags ->
        response?.doubtData?.otherTags?.let {
            if (it.size > 0)
                // The tags are changed in place, so the response's own objects now carry the
                // "OTHER" type.
                it.forEach { item ->
                    item.tagType = "OTHER"
                    doubtTags.add(item)
                }
        }
    }

    private fun extractSearchTags(response: DoubtTagSearchResponse?) = ArrayList<DoubtTag>().also { doubtTags ->
        response?.data?.tags?.forEach {
            doubtTags.addAll(createItemTags(it))
        }
    }

    private fun extractSubjectTags(response: DoubtTagResponse?) = ArrayList<DoubtTag>().also { doubtTags ->
        response?.doubtData?.subjectTags?.let {
            if (it.size > 0)
                it.forEach { item ->
                    item.apply {
                        // Like the other tags, these are relabeled in place, here marking subject
                        // tags as suggestions.
                        tagType = "SUGGESTION"
                        doubtTags.add(item)
                    }
                }
        }
    }

    private fun createSearchItems(response: DoubtTagSearchResponse?): ArrayList<Any> {
        val items = ArrayList<Any>()

        // Unlike the other builders, this one adds the search section even when no tags came back,
        // so the list always holds a title and a possibly empty group.
        items.add(DoubtTagTitle(R.string.search_tag_results, "SEARCH"))
        items.add(DoubtTagGroup(extractSearchTags(response), "SEARCH"))

        return items
    }

    private fun createDoubtItems(response: DoubtTagResponse?): ArrayList<Any> {
        val items = ArrayList<Any>()

        // Suggestions come before other tags. Each section appears only if its list is non-empty,
        // so a reply with neither gives an empty list.
        response?.doubtData?.subjectTags?.let {
            if (it.size > 0) {
                items.add(DoubtTagTitle(R.string.suggested_tag, "SUGGESTION"))
                items.add(DoubtTagGroup(extractSubjectTags(response), "SUGGESTION"))
            }
        }

        response?.doubtData?.otherTags?.let {
            if (it.size > 0) {
                items.add(DoubtTagTitle(R.string.other_tags, "OTHER"))
                items.add(DoubtTagGroup(extractOtherTags(response), "OTHER"))
            }
        }

        return items
    }

    private fun createRelatedItems(response: DoubtChapterResponse?): ArrayList<Any> {
        val items = ArrayList<Any>()
        response?.data?.tags?.let {
            // The related section is left out when the chapter reply has no tags.
            if (it.isNotEmpty()) {
                items.apply {
                    add(DoubtTagTitle(R.string.related_tags, "RELATED"))
                    add(DoubtTagGroup(extractChapterTags(response), "RELATED"))
                }
            }
        }
        return items
    }

    suspend fun getDoubtTags() = withContext(ioDispatcher) {
        // The request starts in async and is awaited at once, so the builder only ever sees the
        // finished reply.
        val doubtResponse = async { apiService.fetchDoubtTags() }
        createDoubtItems(doubtResponse.await())
    }

    suspend fun getRelatedTags(key: String) = withContext(ioDispatcher) {
        val searchResponse = async { apiService.fetchRelatedTags(key) }
        createRelatedItems(searchResponse.await())
    }

    suspend fun getSearchTags(key: String) = withContext(ioDispatcher) {
        val searchResponse = async { apiService.fetchSearchTags(key) }
        createSearchItems(searchResponse.await())
    }
}
