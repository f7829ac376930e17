package com.dornerio.tbapp.android.ui.activities.examscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The exam screen of one target. Its extras use the keys ExamScreenFragment reads from its
 * arguments ("exam_id", "tab_name"), so they can be handed on to it unchanged.
 */
class ExamScreenActivity : BaseActivity() {

    var examId: String? = null
        private set
    var tabName: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        examId = intent.getStringExtra(EXAM_ID)
        tabName = intent.getStringExtra(TAB_NAME)
    }

    companion object {
        const val EXAM_ID = "exam_id"
        const val TAB_NAME = "tab_name"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, examId: String, tabName: String? = null) {
            val intent = Intent(context, ExamScreenActivity::class.java)
            intent.putExtra(EXAM_ID, examId)
            intent.putExtra(TAB_NAME, tabName)
            context.startActivity(intent)
        }
    }
}
