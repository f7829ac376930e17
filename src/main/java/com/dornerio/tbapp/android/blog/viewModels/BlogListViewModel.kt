/*
 * Exposes three read-only LiveData streams, for category posts, all posts and vault posts. Each
 * carries a Pair whose Boolean says whether the second value is response data or an error message.
 * Each fetch method launches a coroutine in viewModelScope. It collects the repository's flow with
 * a matching collector, which writes the internal MutableLiveData.
 */
package com.dornerio.tbapp.android.blog.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.blog.domain.BlogListRepoImpl
import kotlinx.coroutines.launch

class BlogListViewModel : ViewModel() {

    /**
     * Built by BlogListRepoFactory on first access, so one repository serves all three fetches for
     * this view model's lifetime.
     */
    val repository: BlogListRepoImpl by lazy(BlogListRepoFactory)

    internal val categoryPostsLiveData = MutableLiveData<Pair<Boolean, Any>>()
    val categoryPosts: LiveData<Pair<Boolean, Any>> get() = categoryPostsLiveData

    internal val allPostsLiveData = MutableLiveData<Pair<Boolean, Any>>()
    val allPosts: LiveData<Pair<Boolean, Any>> get() = allPostsLiveData

    internal val vaultPostsLiveData = MutableLiveData<Pair<Boolean, Any>>()
    val vaultPosts: LiveData<Pair<Boolean, Any>> get() = vaultPostsLiveData

    fun getBlogPostsOfCategories(categoryIds: List<String>, page: Int, pageSize: Int) {
        // viewModelScope runs on the main dispatcher and cancels the request when the view model
        // is cleared. Collection therefore sets LiveData values on the main thread, which setValue
        // requires.
        viewModelScope.launch {
            try {
                repository.getBlogPostsOfCategories(
                    categories = categoryIds,
                    page = page,
                    limit = pageSize
                ).collect(CategoryBlogPostsCollector(this@BlogListViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the request or its collection ends as (false, ""), an empty
                // message unlike the collectors' error text.
                categoryPostsLiveData.value = Pair(false, "")
            }
        }
    }

    fun getAllBlogPosts(page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                repository.getAllBlogPosts(
                    page = page,
                    limit = pageSize
                ).collect(AllBlogPostsCollector(this@BlogListViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                allPostsLiveData.value = Pair(false, "")
            }
        }
    }

    fun checkForUsyncedBlogPosts(
        availablePIds: String,
        deletedPIds: String,
        page: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            try {
                repository.checkForUsyncedBlogPosts(
                    ttid = availablePIds,
                    categoryId = deletedPIds,
                    page = page,
                    limit = pageSize
                ).collect(VaultBlogsCollector(this@BlogListViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
                vaultPostsLiveData.value = Pair(false, "")
            }
        }
    }
}
