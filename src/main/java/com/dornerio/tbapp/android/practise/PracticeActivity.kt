package com.dornerio.tbapp.android.practise

import android.os.Build
import android.os.Bundle
import app.config.AppPreferences
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.misc.Chapter

/**
 * The practice screen of one chapter, opened by Common.openLanneVex with the chapter under
 * "chapter"; the chapter name is the screen's title.
 */
class PracticeActivity : BaseActivity() {

    var chapter: Chapter? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CHAPTER, Chapter::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CHAPTER)
        }
        chapter?.chapterName?.let { title = it }
    }

    /** Counts a stretch of practice (every 30th question, QuestionPagerAdapter) as one more app session. */
    fun updateSessionState() {
        AppPreferences.saveSessionCount(AppPreferences.getSessionCount() + 1)
    }

    companion object {
        const val CHAPTER = "chapter"
    }
}
