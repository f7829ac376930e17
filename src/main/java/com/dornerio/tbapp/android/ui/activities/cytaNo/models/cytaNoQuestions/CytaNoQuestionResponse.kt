/*
 * Holds one student's response to a question and decides whether it was unseen, skipped, right or
 * wrong. The marked value sits in mo, and the expected answer sits either in co or, for numeric
 * questions, in range. getQuestionState checks these in a fixed order and hands multi-correct
 * questions to QuestionTypeProvider. Otherwise it calls isAnswerCorrect, which builds the expected
 * text through getAnswer. Time builds up through repeated addTime calls.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornerio.tbapp.android.ui.activities.cytaNo.util.QuestionTypeProvider
import com.dornerio.tbapp.model.Questions

class CytaNoQuestionResponse {
    companion object {
        val SKIPPED = "skipped"
    }


    var sid: String? = null
    var updatedOn: String? = null
    var testId: String? = null
    var mo: String? = null
    var multiMarkedOption: List<String>? = null
    var multiCorrectOption: List<String>? = null
    var prevTime = 0L
    var co: String? = null
    var prevState: String? = null
    var recOn: String? = null
    var range: Range? = null
    var type: String? = null
    var chapterId: String? = null
    var exam: String? = null
    var qid: String? = null
    var time = 0L
        get() {
            return field
        }
        set(value) {
            field = value
        }

    internal var client: String? = "android"
        get() {
            return field
        }
        set(value) {
            field = value
        }

    internal var lang: String? = "en"
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Widens the Int to Long before adding, so the running total is kept as a Long; for example,
     * time 5000 plus addTime(300) gives 5300.
     */
    fun addTime(time: Int) {
        this.time += time.toLong()

    }

    /**
     * A non-empty co wins; otherwise a range start "2" and end "4" becomes "2", OPTIONS_SEPARATOR,
     * "4". With neither co nor range set, co is returned unchanged, as null or "".
     */
    fun getAnswer(): String? {
        if (TextUtils.isEmpty(co) && range != null) {
            return range!!.start + Questions.OPTIONS_SEPARATOR + range!!.end
        }
        return co
    }


    /**
     * An empty or null co without a range is logged as unexpected and always counts as wrong.
     */
    fun isAnswerCorrect(): Boolean {
        val unparsedAnswer = getAnswer()
        if (TextUtils.isEmpty(unparsedAnswer)) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Unexpected Question Response: " + unparsedAnswer + " for question " + qid))
            return false
        }

        // For option questions, mo must equal co as an exact string, and a null mo never matches.
        if (!TextUtils.isEmpty(co)) {
            if (mo != null && mo == unparsedAnswer) {
                return true
            }
        } else {
            // Numerical answers are accepted when the marked value lies within the bounds
            val numericalBounds = Questions.getNumericalBounds(unparsedAnswer)
            // getQuestionState reaches this only after mo is neither null nor empty, but mo must
            // still parse as a number.
            val answer = mo!!.toDouble()
            if (numericalBounds.size == 0) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Unexpected Question Response " + unparsedAnswer + " for question " + qid))
            } else {
                // Both bounds are inclusive, so bounds "2" and "4" accept a marked "4" but reject
                // "4.01".
                if (numericalBounds[0].toDouble() <= answer && numericalBounds[1].toDouble() >= answer) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A multi-correct type is checked first, so mo is never read for those questions; after that,
     * "" means skipped and null means unseen.
     */
    fun getQuestionState(): CytaNoQuestionState {
        return when {
            type == QuestionTypeProvider().multiCorrectType() -> QuestionTypeProvider().evaluateMulti(multiMarkedOption, multiCorrectOption)
            mo == "" -> CytaNoQuestionState.SKIPPED
            mo == null -> CytaNoQuestionState.UNSEEN
            isAnswerCorrect() -> CytaNoQuestionState.CORRECT
            else -> CytaNoQuestionState.WRONG
        }
    }
}
