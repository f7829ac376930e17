package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

enum class CytaNoQuestionState(val value:Int){
    UNSEEN(-1),SKIPPED(0),CORRECT(1),WRONG(2),SEEN(3),PARTIAL(4),SAVED(5);

    companion object {

        /**
         * Any code not listed, for example 7, maps to UNSEEN rather than throwing.
         */
        fun getStateFromValue(status: Int) = when (status) {
            SKIPPED.value -> SKIPPED
            CORRECT.value -> CORRECT
            WRONG.value -> WRONG
            SEEN.value -> SEEN
            PARTIAL.value -> PARTIAL
            UNSEEN.value -> UNSEEN
            else -> UNSEEN
        }
    }
}
