package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionsResponse
import com.dornerio.tbapp.models.course.cytaNoInfo.CytaNoInfoResponse
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.analysis.models.CytaNoAnalysis
import com.dornerio.tbapp.models.course.cytaNoSummary.CytaNoSummaryData
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsResponses
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse

/**
 * Everything one practice session works from: the practice info, its questions and the
 * student's earlier responses, the class progress, and what is derived from them (questions by
 * id, the filtered list, stats, where to start or continue, questions per language, attempt
 * flags and the practice's module in the class).
 */
class CytaNoResponses {
    lateinit var practiceInfoResponse: CytaNoInfoResponse
    lateinit var questionsResponse: CytaNoQuestionsResponse
    lateinit var questionsResponses: CytaNoQuestionsResponses
    lateinit var cytaNoBundle: CytaNoBundle
    var classProgress: SelvoLiaScheduleProgressResponse? = null
    var questionsHashMap: HashMap<String, CytaNoQuestion> = HashMap()
    var filteredQuestionsResponse: ArrayList<CytaNoQuestion> = ArrayList()
    var filterCount: Int = 0
    var questionsStats: CytaNoQuestionsStats = CytaNoQuestionsStats()
    var startingQuestion: CytaNoQuestion? = null
    var continueQuestion: CytaNoQuestion? = null
    var langQuestionCountHashMap: HashMap<String, Int> = HashMap()
    var practiceAttemptedInLesson: Boolean = false
    var practiceAttempted: Boolean = false
    var module: ProgressModule? = null
    var cytaNoAnalysis: CytaNoAnalysis? = null
    var cytaNoSummaryData: CytaNoSummaryData? = null
}
