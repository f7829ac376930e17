/*
 * Sends the categories the user selected to the live panel API. postSuperGroups pulls the ids of
 * selected Category entries out of a mixed list, joins them with commas and posts that string on
 * the repo's IO dispatcher, returning the parsed response or throwing whatever the call throws.
 */
package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category
import com.dornerio.tbapp.network.BaseRepo
import app.livepanel2.LivePanelApi
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExamFilterRepo : BaseRepo() {

    private val api = getRetrofit().create(LivePanelApi::class.java)

    /**
     * For ["a", "b", "c"] this gives "a,b,c"; a single id gets no comma.
     */
    fun joinIds(list: List<String>?): String {
        return if (list != null && list.isNotEmpty()) {
            buildString {
                for (i in list.indices) {
                    append(list[i])
                    // Add a comma if it's not the last index
                    if (i != list.size - 1) {
                        append(",")
                    }
                }
            }
        } else {
            "" // Return an empty string if the list is null or empty
        }
    }

    fun getSelectedIds(list: List<Any>?): List<String> {
        return arrayListOf<String>().apply {
            // Null input yields an empty list; non-Category entries are skipped, and list order
            // and duplicates are kept.
            list?.let { it1 ->
                it1.forEach {
                    if (it is Category) {
                        if (it.isSelected()) {
                            add(it._id)
                        }
                    }
                }
            }
        }
    }

    suspend fun postSuperGroups(list: List<Any>?): PostSuperGroupsResponse {
        val ids = joinIds(getSelectedIds(list))
        return withContext(ioDispatcher) {
            val response = async { api.postSuperGroups(ids) }
            response.await()
        }
    }

}
