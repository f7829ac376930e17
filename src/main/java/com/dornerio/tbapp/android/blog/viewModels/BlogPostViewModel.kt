/*
 * Holds the blog screen's data as three MutableLiveData fields, each exposed read-only. Each
 * public method launches one coroutine on viewModelScope that collects a repository flow into a
 * collector object. That collector writes Pair(true, payload) or Pair(false, message) into the
 * matching LiveData. Any exception thrown during collection is printed and posted as a failure
 * with an empty message.
 */
package com.dornerio.tbapp.android.blog.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.blog.domain.BlogPostRepoImpl
import com.dornerio.tbapp.models.misc.BlogPost
import blog2.BlogApi2
import kotlinx.coroutines.launch
import app.config.BlogPrefs

class BlogPostViewModel : ViewModel() {

    /**
     * Created lazily on first use, so a view model that only exposes LiveData never builds the
     * repository.
     */
    private val repository: BlogPostRepoImpl by lazy {
        BlogPostRepoImpl()
    }

    /**
     * internal so the collectors can write it. The Any is a BlogPost when the Boolean is true and
     * a String otherwise, so observers must cast based on the flag.
     */
    internal val blogPostLiveData = MutableLiveData<Pair<Boolean, Any>>()
    val blogPost: LiveData<Pair<Boolean, Any>>
        get() = blogPostLiveData

    /**
     * Holds a BlogEventData on success and a String otherwise.
     */
    internal val eventDataLiveData = MutableLiveData<Pair<Boolean, Any>>()
    val eventData: LiveData<Pair<Boolean, Any>>
        get() = eventDataLiveData

    /**
     * Holds a String in both cases: the server's body on success or an error message on failure.
     */
    internal val syncResultLiveData = MutableLiveData<Pair<Boolean, Any>>()
    val syncResult: LiveData<Pair<Boolean, Any>>
        get() = syncResultLiveData

    /**
     * Delegates entirely to BlogApi2.INSTANCE.buildUrl; nothing in this class calls it.
     */
    fun sanitizeId(id: String): String {
        return BlogApi2.INSTANCE.buildUrl(id)
    }

    fun getBlogPostById(postId: String) {
        // viewModelScope cancels the collection when the view model is cleared and runs on the
        // main dispatcher, which LiveData.value assignment needs.
        viewModelScope.launch {
            try {
                // Repeated calls run concurrently, and all of them write blogPostLiveData.
                repository.getBlogPostByPostId(postId).collect(BlogPostByIdCollector(this@BlogPostViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                blogPostLiveData.value = Pair(false, "")
            }
        }
    }

    fun getBlogPostByUrl(postUrl: String) {
        viewModelScope.launch {
            try {
                repository.getBlogPostByPostUrl(postUrl).collect(BlogPostByUrlCollector(this@BlogPostViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                blogPostLiveData.value = Pair(false, "")
            }
        }
    }

    fun getBlogPostEventData(blogId: String) {
        viewModelScope.launch {
            try {
                repository.getBlogEventData(blogId).collect(BlogEventDataCollector(this@BlogPostViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                eventDataLiveData.value = Pair(false, "")
            }
        }
    }
    /**
     * shouldSave goes both to the repository and to the collector as shouldMarkSync. True selects
     * the add path, which marks posts synced on success. False selects the delete path, which
     * records the ids on failure.
     */
    fun syncBlogPostsToServer(blogPosts: List<BlogPost>,shouldSave: Boolean,bsp: BlogPrefs) {
        viewModelScope.launch {
            try {
                repository.syncBlogPostsToServer(blogPosts, shouldSave).collect(BlogPostSyncCollector(this@BlogPostViewModel,
                    shouldSave,blogPosts,bsp))
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception skips the collector entirely, so neither prefs update runs.
                syncResultLiveData.value = Pair(false, "")
            }
        }
    }
}
