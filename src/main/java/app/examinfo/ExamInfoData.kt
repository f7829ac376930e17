package app.examinfo

/** The exam whose information page to open. */
data class ExamInfoData(
    val examId: String,
    val examTitle: String
)
