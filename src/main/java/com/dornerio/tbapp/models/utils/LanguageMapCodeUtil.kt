package com.dornerio.tbapp.models.utils

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionContent

/**
 * Language codes of practice questions: a question's content by language code (null where the
 * question has none in that language), the default code, and the code of a language named in
 * English ("Hindi" -> "hn", as the settings screen names them).
 */
object LanguageMapCodeUtil {

    fun getDefaultlanguage(): String = "en"

    fun getMapForLangCode(question: CytaNoQuestion): Map<String, CytaNoQuestionContent?> = mapOf(
        "en" to question.en, "hn" to question.hn, "bn" to question.bn, "mr" to question.mr,
        "te" to question.te, "as" to question.asa, "gu" to question.gu, "kn" to question.kn,
        "ks" to question.ks, "kok" to question.kok, "ml" to question.ml, "mni" to question.mni,
        "ne" to question.ne, "or" to question.or, "pa" to question.pa, "sd" to question.sd,
        "ta" to question.ta, "ur" to question.ur, "sat" to question.sat, "mai" to question.mai,
        "brx" to question.brx, "doi" to question.doi, "sa" to question.sa, "grt" to question.grt,
        "lus" to question.lus, "bo" to question.bo, "trp" to question.trp, "kha" to question.kha
    )

    fun getLangCodeFromLanguage(language: String?): String? = when (language) {
        "English" -> "en"
        "Hindi" -> "hn"
        "Bengali" -> "bn"
        "Telugu" -> "te"
        "Assamese" -> "as"
        "Gujarati" -> "gu"
        "Kannada" -> "kn"
        "Marathi" -> "mr"
        "Punjabi" -> "pa"
        "Tamil" -> "ta"
        "Malayalam" -> "ml"
        "Urdu" -> "ur"
        "Oria" -> "or"
        else -> null
    }
}
