package com.dornerio.tbapp.pyp_submodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.test.R

/**
 * The previous-year papers home: a title bar over the section list (`PreviousPaperSectionFragment`)
 * in `R.id.container`, the container the list's search row replaces with the search screen.
 */
class PreviousYearPaperActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_previous_year_paper)
        findViewById<TextView>(R.id.toolbarTitle)?.setText(R.string.previous_year_papers)
        findViewById<ImageView>(R.id.back_button)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PreviousPaperSectionFragment.createFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PreviousYearPaperActivity::class.java))
        }
    }
}
