/*
 * Feeds one successful category response straight into CategoryBlogPostsCollector and reads the
 * outcome off a fresh BlogListViewModel, with no network involved.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.blogs.AllBlogPostsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A category's posts arrive: they are published as the category's posts, and the all-posts list is left alone. */
@RunWith(RobolectricTestRunner::class)
class CategoryBlogPostsCollectorTest {

    @Test
    fun aCategorysPostsGoToTheCategoryList() = runBlocking {
        val viewModel = BlogListViewModel()
        // The list's contents do not matter here; the check is only on which of the view model's
        // values receives it.
        val posts = AllBlogPostsData(emptyList(), 0)
        CategoryBlogPostsCollector(viewModel).emit(ApiResult.Success(BaseResponse(true, posts, "", "")))

        assertEquals(Pair<Boolean, Any>(true, posts), viewModel.categoryPosts.value)
        // allPosts was never set, so null here means the collector wrote nothing to it.
        assertNull(viewModel.allPosts.value)
    }
}
