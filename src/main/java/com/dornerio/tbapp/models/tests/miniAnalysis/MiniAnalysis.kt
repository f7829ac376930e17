package com.dornerio.tbapp.models.tests.miniAnalysis

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.exam.examquizzes.Target
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.tests.asm.TargetSuperGroup
import java.util.Date

/**
 * The mini analysis of an attempted test or quiz: its answer counts, marks, speed, rank among the
 * participants, when a live test's result is out (endTime plus analysisAfter minutes), its targets,
 * and the reattempt and WhatsApp report card state the result screen fills in.
 */
@Keep
class MiniAnalysis {
    var tid: String = ""
    var name: String = ""
    var type: String? = null
    var courseId: String? = null
    var correct: Int = 0
    var wrong: Int = 0
    var partial: Int = 0
    var skipped: Int = 0
    var totalQues: Int = 0
    var duration: Int = 0
    var marks: Double = 0.0
    var maxMarks: Float = 0f
    var speed: Double = 0.0
    var rank: Int = 0
    var totalStudents: Int = 0
    var endTime: Date = Date(0L)
    var analysisAfter: Long = 0L
    var isLive: Boolean = false
    var isAnalysisGenerated: Boolean = false
    var isScholarship: Boolean = false
    var isOutlier: Boolean = false
    var target: List<Target>? = null
    var targetSuperGroup: List<TargetSuperGroup>? = null
    var reattemptPurchaseInfo: List<PurchaseInfo>? = null
    var preventStartTestPopupDataForReattempt: PreventStartTestPopupData? = null

    var liveModule: Boolean = false
    var reattemptable: Boolean = false
    var resumableForNextAttempt: Boolean = false
    var attemptNo: Int = 1
    var attemptsCompleted: Int = 0
    var maxAllowedAttempts: Int = 0
    var fromQuizAttempt: Boolean = false
    var showProPitch: Boolean = false
    var showPassPitch: Boolean = false
    var shouldShowWAReportCard: Boolean = false
    var shouldShowWAPopUp: Boolean = false
    var globalWhatsappOptIn: Boolean = false

    /** The same flags as the result card reads them. */
    val isLiveModule: Boolean get() = liveModule
    val isReattemptable: Boolean get() = reattemptable
    val isResumableForNextAttempt: Boolean get() = resumableForNextAttempt

    /** Whether the test or quiz is free to attempt. */
    var isFree: Boolean = false
}
