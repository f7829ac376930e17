package com.dornerio.tbapp.qna_module.questionAnswersMcq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** The answers to one question from the questions-and-answers page. */
class QuestionAnswersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(context: Context, questionId: String, isMcq: Boolean) {
            val intent = Intent(context, QuestionAnswersActivity::class.java)
            intent.putExtra("question_id", questionId)
            intent.putExtra("is_mcq", isMcq)
            context.startActivity(intent)
        }
    }
}
