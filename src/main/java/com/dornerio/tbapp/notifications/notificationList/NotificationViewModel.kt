/*
 * Loads notifications a page at a time and deletes them, publishing Loading, Success or Error
 * through two LiveData that NotificationFragment observes. loadedCount is the offset for the next
 * page, and endReached stops further fetches once a later page comes back empty.
 */
package com.dornerio.tbapp.notifications.notificationList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.notification.Result
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.NotificationRepo
import kotlinx.coroutines.launch

class NotificationViewModel : ViewModel() {
    private var loadedCount = 0
    private var endReached = false
    val repo = NotificationRepo()
    private var pageSize = 10
    var listResult = MutableLiveData<RequestResult<Any>>()
    var deleteResult = MutableLiveData<RequestResult<Any?>>()

    fun fetchNotifications() {

        if (!endReached) {
            // Every fetch requests 6 items, so the initial 10 is never used in a request.
            pageSize = 6

            viewModelScope.launch {
                listResult.value = RequestResult.Loading("loading..")

                try {
                    val response = repo.getNotification(loadedCount, pageSize)

                    val list = response.data?.notifications?.results as ArrayList<Result>?
                    updateLoadedCount(list, loadedCount)
                    // The empty page that ends the list is not published: after pages of 6, 6 and
                    // 3 the count is 15, the next empty page sets endReached, and later calls do
                    // nothing.
                    if (!endReached)
                        listResult.value = RequestResult.Success(response)
                } catch (e: Exception) {
                    listResult.value = RequestResult.Error(e)
                }
            }
        }
    }

    // An empty page after earlier results marks the end of the list.
    private fun updateLoadedCount(list: ArrayList<*>?, i: Int) {
        list?.let {
            if (it.isEmpty()) {
                if (loadedCount > 0)
                    endReached = true
            } else {

                loadedCount += it.size
            }
        }

    }

    fun deleteNotification(ids: String, position: Int) {
        // The response is passed on whole; the fragment reads the index to remove from it.
        viewModelScope.launch {
            deleteResult.value = RequestResult.Loading("deleting...")
            try {
                val response = repo.deleteNotification(ids, position)
                deleteResult.value = RequestResult.Success(response)
            } catch (e: Exception) {
                deleteResult.value = RequestResult.Error(e)
            }
        }

    }

}
