package com.dornerio.tbapp.android.blog.viewModels

import app.config.BlogPrefs
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A blog post sync the server accepts: the article screen is handed the server's answer as it came. */
@RunWith(RobolectricTestRunner::class)
class BlogPostSyncCollectorTest {

    @Test
    fun anAcceptedSyncPublishesTheWholeAnswer() = runBlocking {
        val viewModel = BlogPostViewModel()
        BlogPostSyncCollector(viewModel, false, emptyList(), BlogPrefs(RuntimeEnvironment.getApplication()))
            .emit(ApiResult.Success(BaseResponse(true, "synced", "", "")))

        assertEquals(Pair<Boolean, Any>(true, "synced"), viewModel.syncResult.value)
    }
}
