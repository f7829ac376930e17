/*
 * Reacts to the server's answer to syncing a batch of posts, publishing the outcome on
 * syncResultLiveData and updating BlogPrefs. shouldMarkSync picks which path touches storage. When
 * it is true, a successful response marks each post synced, saves it and posts its id on the
 * EventBus. When it is false, a failed response passes every post id to addDeletedPosts.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import de.greenrobot.event.EventBus
import errors.ErrorCodeResolver
import kotlinx.coroutines.flow.FlowCollector
import app.config.BlogPrefs

class BlogPostSyncCollector(private val viewModel: BlogPostViewModel,private val shouldMarkSync: Boolean, private val blogPost: List<BlogPost>,private val prefs: BlogPrefs) : FlowCollector<ApiResult<BaseResponse<String>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<String>>) {
        when(value) {
            is ApiResult.Success -> {
                val data = value.data
                // isNullOrEmpty on a String means an empty body fails; otherwise the whole
                // response is posted.
                if (data.success && !data.data.isNullOrEmpty()) {
                    viewModel.syncResultLiveData.value = Pair(true, data.data!!)
                  // update shared pref if its an add
                    if(shouldMarkSync){
                        // The synced flag is set on the caller's own BlogPost objects, so the list
                        // passed in reflects the change too.
                        for (i in blogPost.indices) {
                            blogPost[i].synced = true
                            prefs.saveBlogPost(blogPost[i])
                            // Each id is posted only after that post has been saved to prefs.
                            EventBus.getDefault().post(blogPost[i].id)
                        }
                    }
                } else {
                    // This branch is reached when success is false or the body string is null or
                    // empty. Prefs are not changed here in either mode.
                    viewModel.syncResultLiveData.value = Pair(false, "Error: " + data.message)
                }
            }
            is ApiResult.Failure -> {
                val errorCodeMessage = ErrorCodeResolver.resolve(value.error)
                viewModel.syncResultLiveData.value = Pair(false,errorCodeMessage)
           //if delete request failed, update shared pref
                if(!shouldMarkSync){
                    val deletedIds: MutableList<String> = ArrayList(blogPost.size)
                    for (post in blogPost) {
                         deletedIds.add(post.id)
                    }
                    // For two posts with ids "a" and "b", this passes the array ["a", "b"].
                    prefs.addDeletedPosts(deletedIds.toTypedArray<String?>())
                }
            }
            else -> {}
        }
    }

}
