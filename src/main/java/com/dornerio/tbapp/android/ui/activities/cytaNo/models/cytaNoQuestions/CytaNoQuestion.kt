/*
 * Gson builds a question from JSON with a required content block under "en", optional blocks under
 * other language keys, and metadata such as tags, review, tasks, status, expiry and difficulty
 * statistics. Properties without annotations sit alongside these for the response, bookmark flag,
 * state, a LiveData string and the question's page, number and title. getComprehension reads the
 * content blocks to pick the comprehension text, and toString reads the English block.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.cytaNo.util.QuestionTypeProvider
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.dornerio.tbapp.models.course.cytaNoQuestions.Updated

class CytaNoQuestion {
    /**
     * Gson only sets a lateinit property when its key is in the JSON. Reading one that was left
     * unset throws UninitializedPropertyAccessException, so every lateinit here requires its key
     * in the payload.
     */
    @SerializedName("copied")
    lateinit var copied: Copied

    /**
     * "en" is the one non-null content block, and both getComprehension and toString read it, so a
     * question parsed without "en" fails in both.
     */
    @SerializedName("en")
    lateinit var en: CytaNoQuestionContent

    /**
     * Each optional language block stays null when its key is missing. Of these, only hn is read
     * by getComprehension.
     */
    @SerializedName("hn")
    var hn: CytaNoQuestionContent? = null

    @SerializedName("bn")
    var bn: CytaNoQuestionContent? = null

    @SerializedName("mr")
    var mr: CytaNoQuestionContent? = null

    @SerializedName("te")
    var te: CytaNoQuestionContent? = null

    /**
     * The property is named asa because as is a hard keyword in Kotlin. Gson matches on the
     * annotation, so the property can be renamed freely but the string cannot.
     */
    @SerializedName("as")
    var asa: CytaNoQuestionContent? = null

    @SerializedName("gu")
    var gu: CytaNoQuestionContent? = null

    @SerializedName("kn")
    var kn: CytaNoQuestionContent? = null

    @SerializedName("ks")
    var ks: CytaNoQuestionContent? = null

    @SerializedName("kok")
    var kok: CytaNoQuestionContent? = null

    @SerializedName("ml")
    var ml: CytaNoQuestionContent? = null

    @SerializedName("mni")
    var mni: CytaNoQuestionContent? = null

    @SerializedName("ne")
    var ne: CytaNoQuestionContent? = null

    @SerializedName("or")
    var or: CytaNoQuestionContent? = null

    @SerializedName("pa")
    var pa: CytaNoQuestionContent? = null

    @SerializedName("sd")
    var sd: CytaNoQuestionContent? = null

    @SerializedName("ta")
    var ta: CytaNoQuestionContent? = null

    @SerializedName("ur")
    var ur: CytaNoQuestionContent? = null

    @SerializedName("sat")
    var sat: CytaNoQuestionContent? = null

    @SerializedName("mai")
    var mai: CytaNoQuestionContent? = null

    @SerializedName("brx")
    var brx: CytaNoQuestionContent? = null

    @SerializedName("doi")
    var doi: CytaNoQuestionContent? = null

    @SerializedName("sa")
    var sa: CytaNoQuestionContent? = null

    @SerializedName("grt")
    var grt: CytaNoQuestionContent? = null

    @SerializedName("lus")
    var lus: CytaNoQuestionContent? = null

    @SerializedName("bo")
    var bo: CytaNoQuestionContent? = null

    @SerializedName("trp")
    var trp: CytaNoQuestionContent? = null

    @SerializedName("kha")
    var kha: CytaNoQuestionContent? = null

    @SerializedName("oldTags")
    lateinit var oldTags: OldTags

    @SerializedName("review")
    lateinit var review: Review

    @SerializedName("tasks")
    lateinit var tasks: Tasks

    @SerializedName("updated")
    lateinit var updated: Updated

    @SerializedName("_id")
    lateinit var id: String

    @SerializedName("lang")
    lateinit var lang: String

    @SerializedName("questiontypes")
    lateinit var questiontypes: List<String>

    @SerializedName("status")
    lateinit var status: String

    @SerializedName("remark")
    lateinit var remark: String

    @SerializedName("expiresOn")
    lateinit var expiresOn: String

    @SerializedName("testExpiry")
    lateinit var testExpiry: String

    @SerializedName("referenceId")
    lateinit var referenceId: String

    /**
     * Numeric fields start at 0 and keep that value when their key is absent, because Gson only
     * writes the keys it finds.
     */
    @SerializedName("qid")
    var qid: Int = 0

    @SerializedName("reportedCount")
    var reportedCount: Int = 0

    /**
     * The default is computed by QuestionTypeProvider when the object is constructed, and a "type"
     * key in the JSON then overwrites it.
     */
    @SerializedName("type")
    var type: String = QuestionTypeProvider().defaultQuestionType()

    /** The earlier papers the question was asked in, and how students fared on it. */
    @SerializedName("testDetails")
    var testDetails: List<com.dornerio.tbapp.models.course.cytaNoQuestions.TestDetail>? = null

    @SerializedName("calcDifficultyStats")
    var calcDifficultyStats: com.dornerio.tbapp.models.course.cytaNoQuestions.CalcDifficultyStats? = null

    /** The student's vote on the solution: 1 liked, -1 disliked, 0 none. */
    @SerializedName("votes")
    var votes: Int = 0

    var cytaNoQuestionResponse: CytaNoQuestionResponse? = null

    var response: Response? = null

    var isBookmarked: Boolean = false

    var cytaNoQuestionState: CytaNoQuestionState? = null

    /**
     * Each question gets its own MutableLiveData, which holds no value until one is posted or set.
     */
    var showQuestionInEnglish: MutableLiveData<String> = MutableLiveData()

    /**
     * -1 stays until a position is assigned. toString prints questionNumber, so an unplaced
     * question shows as "CytaNoQuestion(-1 en=...)".
     */
    var pageNumber: Int = -1
    var questionNumber: Int = -1
    var questionTitle: String = ""

    /**
     * Uses hn when showEnglish is false; a question parsed without "hn" falls back to English.
     */
    fun getComprehension(showEnglish: Boolean): String {
        // With showEnglish false and hn null, this returns en.comp. When hn is present, it returns
        // hn.comp even if that string is empty.
        return if (showEnglish) en.comp else (hn?.comp ?: en.comp)
    }

    override fun toString(): String {
        // en is printed through CytaNoQuestionContent.toString, which shows only its value, giving
        // for example "CytaNoQuestion(3 en=value='...' )".
        return "CytaNoQuestion($questionNumber en=${en} )"
    }
}
