/*
 * Runs the previous-year-paper search as its own screen. It reuses the home screen's layout and
 * title and sends the back arrow to the back dispatcher. It puts the search fragment into
 * R.id.container once, and Launcher.start opens it with a plain Intent that carries no extras.
 */
package com.dornerio.tbapp.pyp_submodule.pyp_search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.test.R

/**
 * The previous-year-paper search on its own screen, for a search row shown outside
 * `PreviousYearPaperActivity`: a title bar over `PreviousYearPaperSearchFragment`.
 */
class PreviousYearPaperSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_previous_year_paper)
        findViewById<TextView>(R.id.toolbarTitle)?.setText(R.string.previous_year_papers)
        findViewById<ImageView>(R.id.back_button)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // This runs only on a first creation. After a recreation, the fragment manager restores
        // the fragment it already holds, and replacing it here would throw that fragment's state
        // away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PreviousYearPaperSearchFragment.newInstance())
                .commit()
        }
    }

    object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, PreviousYearPaperSearchActivity::class.java))
        }
    }
}
