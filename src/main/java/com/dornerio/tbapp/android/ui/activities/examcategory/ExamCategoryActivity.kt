/*
 * Shows the exam category screen. start builds the intent; with clearTask false no flags are set,
 * so the screen joins the caller's current task. onCreate sets the layout and then places a new
 * ExamCategoryFragment into the frame container, and that fragment handles the list, the selection
 * and the continue button.
 */
package com.dornerio.tbapp.android.ui.activities.examcategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

class ExamCategoryActivity : BaseActivity() {

    companion object {
        fun start(context: Context, clearTask: Boolean) {
            context.startActivity(
                Intent(context, ExamCategoryActivity::class.java).apply {
                    if(clearTask) {
                        // Open the activity at the base of the stack and clear the task so only this activity remains.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }
            )
        }
    }

    private fun init(){
        initFragment()
    }

    private fun initFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.exam_category_activity_fl,  ExamCategoryFragment.create())
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exam_category_activity)
        init()
    }
}
