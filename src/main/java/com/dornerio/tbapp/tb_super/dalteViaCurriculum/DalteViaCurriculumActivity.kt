package com.dornerio.tbapp.tb_super.dalteViaCurriculum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The curriculum of a goal's course, opened on one of its subjects (the course page's subject rows
 * and its "view full syllabus" button). Its extras carry the keys DalteViaCurriculumFragment reads
 * from its arguments, and the subject's index.
 */
class DalteViaCurriculumActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(
            context: Context,
            goalId: String,
            courseId: String,
            goalName: String,
            index: Int,
            courseName: String,
            enrollNow: Boolean
        ) {
            val intent = Intent(context, DalteViaCurriculumActivity::class.java)
                .putExtra("goalId", goalId)
                .putExtra("courseId", courseId)
                .putExtra("goalName", goalName)
                .putExtra("index", index)
                .putExtra("courseName", courseName)
                .putExtra("enrollNow", enrollNow)
            context.startActivity(intent)
        }
    }
}
