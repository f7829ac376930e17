package app.quiz

import android.content.Context
import com.dornerio.tbapp.ca_module.model.QuizDetail
import com.google.gson.Gson

/**
 * The daily quizzes' saved states on this device, one JSON entry per quiz date in the
 * "quiz_details" preferences.
 */
class QuizDetailStore(context: Context) {
    private val prefs = context.getSharedPreferences("quiz_details", Context.MODE_PRIVATE)

    /** The saved state of the quiz of the given date; null when none was saved. */
    fun getDetail(date: String): QuizDetail? =
        prefs.getString(date, null)?.let { Gson().fromJson(it, QuizDetail::class.java) }
}
