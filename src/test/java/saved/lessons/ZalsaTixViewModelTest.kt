/*
 * Checks that a lesson removed while the lessons result is still Loading can be restored. The
 * saved items start as a Success holding one lesson, then removeLesson and undoRemove run back to
 * back, and the saved items must again be a Success holding exactly that lesson.
 */
package saved.lessons

import android.app.Application
import app.zalsatix.ZalsaTixRepo
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.network.RequestResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZalsaTixViewModelTest {

    @Test
    fun aLessonRemovedWhileTheLandingPageLoadsCanBeUndone() {
        val app = RuntimeEnvironment.getApplication()
        val model = ZalsaTixViewModel(ZalsaTixRepo(app.resources))
        val lesson = SavedItemData(id = "lesson-1", title = "Polity: Preamble")
        model.savedItemsResult.value = RequestResult.Success(mutableListOf<Any>(lesson))
        model.lessonsResult.value = RequestResult.Loading("")

        // The removal names one subject id alongside the lesson id.
        model.removeLesson("lesson-1", arrayListOf("subject-polity"))
        model.undoRemove()

        assertEquals(listOf(lesson), (model.savedItemsResult.value as RequestResult.Success<*>).data)
    }
}
