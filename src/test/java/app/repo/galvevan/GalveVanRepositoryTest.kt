/*
 * Calls GalveVanRepository.addContinueChapters directly with a continue response holding one
 * chapter and an empty target list. It then checks that the single SimpleCard the method adds is
 * not flagged as elite when the user is not elite.
 */
package app.repo.galvevan

import android.app.Application
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.Chapter
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The landing page's continue chapters as GalveVanRepository builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalveVanRepositoryTest {

    @Test
    fun continueChaptersOfANonEliteUserAreNotFlaggedElite() {
        val repository = GalveVanRepository(RuntimeEnvironment.getApplication().resources)
        val response = BaseResponse(true, ContinueChapterResponse(listOf(Chapter(id = "ch-1", subId = "sub-1"))), "", "")
        val list = mutableListOf<Any>()

        // As buildLandingItems passes them for a non-elite user with no continue/next card.
        repository.addContinueChapters(response, list, "", false, false, "goal-1")

        // filterIsInstance keeps only the SimpleCard items, so other rows added to the list don't
        // affect the check. listOf(false) also requires exactly one card.
        assertEquals(listOf(false), list.filterIsInstance<SimpleCard>().map { it.isFromElite })
    }
}
