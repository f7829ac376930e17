/*
 * start opens the exam information page with the exam id and title in the intent extras "exam_id"
 * and "exam_title". onCreate shows the shared fragment container layout.
 */
package com.dornerio.tbapp.exam_pages.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** The information page of one exam. */
class ExamInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(context: Context, examId: String, examTitle: String) {
            val intent = Intent(context, ExamInfoActivity::class.java)
            intent.putExtra("exam_id", examId)
            intent.putExtra("exam_title", examTitle)
            context.startActivity(intent)
        }
    }
}
