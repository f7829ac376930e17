package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

/**
 * A question's hint as the practice API sends it: its text, shown under an unanswered question.
 */
class Hint {
    var value: String? = null
}
