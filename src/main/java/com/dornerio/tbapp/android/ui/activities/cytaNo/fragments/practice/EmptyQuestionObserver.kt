/*
 * Observes CytaNoQuestion values and discards every update; as an object, all its uses share one
 * instance.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.practice

import androidx.lifecycle.Observer
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion

object EmptyQuestionObserver : Observer<CytaNoQuestion> {
    override fun onChanged(question: CytaNoQuestion) {
        // Updates are ignored.
    }
}
