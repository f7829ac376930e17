package content

import androidx.room.ColumnInfo

/**
 * One language's text of a QuestionData row (embedded with the en_ / hn_ prefix).
 */
data class LocalizedText(
    @ColumnInfo(name = "correct_option")
    val correctOption: String,
    val value: String,
    val options: String,
    val solution: String
)
