/*
 * Checks that marking attachments as loading while the answer is still being fetched publishes a
 * Success result, whose first attachment group gains a "loading" entry after its existing image.
 */
package doubt.answer

import com.dornerio.tbapp.addDoubt.model.DoubtAttachments
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddAnswerViewModelTest {

    @Test
    fun anImageAddedWhileTheAnswerReloadsGetsItsPlaceholder() {
        val model = AddAnswerViewModel(DoubtsRepo())
        model.items = arrayListOf(DoubtAttachments(arrayListOf("https://img.example/a.png")))
        // The result holds Loading, not a list, when the image is added, so the new entry cannot
        // come from the published value.
        model.requestResult.value = RequestResult.Loading("Fetching answer")

        model.markAttachmentsLoading()

        val shown = (model.requestResult.value as RequestResult.Success<Any>).data as List<*>
        assertEquals(listOf("https://img.example/a.png", "loading"), (shown[0] as DoubtAttachments).attachments)
    }
}
