package qna.language

import com.dornerio.tbapp.base.TestUtil

/** Language keys of the question-answers page's question maps ("en", "hn"). */
object LanguageUtil {
    /**
     * The map key for a language: a key ("en", "hn") is kept as it is; a display name goes
     * through [TestUtil.Companion.toLanguageCode] ("Hindi" gives "hn"; null or unknown gives "en").
     */
    fun getLangKeyFor(language: String?): String =
        if (language == "en" || language == "hn") language
        else TestUtil.companion.toLanguageCode(language)
}
