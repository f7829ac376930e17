/*
 * Holds state shared across the question-and-answer module: the Application stored by init and a
 * channel that hands untyped triples to whoever receives from tripleChannel. init must run before
 * application is read, or the lateinit access throws.
 */
package com.dornerio.tbapp.qna_module.questionAnswersMcq

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object QnaModule {

    const val TAG = "QnaModule"
    lateinit var application: Application

    fun init(tbApplication: Application) {
        application = tbApplication
    }

    var tripleChannel = Channel<Triple<Any, Any, Any>>()
        private set

    fun initQnaChannel(triple: Triple<Any, Any, Any>) {
        // Channel() is a rendezvous channel, so send suspends until a receiver takes the triple,
        // and each call leaves its own coroutine waiting until then.
        CoroutineScope(Dispatchers.Default).launch { tripleChannel.send(triple) }
    }

    enum class QnaNavigationTarget {
        START_ZALTETIA_FRAGMENT,
        START_TESTS_AND_QUIZZES,
        START_YEAR_WISE_PAPER_ACTIVITY,
        START_PYP_TEST_WITH_TEST_ID
    }
}
