package com.dornerio.tbapp.doubt.doubt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle

/** A drafted doubt shown with the similar doubts that already solve it. */
class QuickSolvedDoubtActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    /** Titles the toolbar with the given string, as the question pages opened here ask. */
    fun setupToolbar(titleRes: Int) {
        setToolBarTitle(getString(titleRes), "")
    }

    companion object {
        fun start(context: Context, doubtBundle: DoubtBundle) {
            // The same key QuickSolvedDoubtFragment reads its bundle under.
            context.startActivity(Intent(context, QuickSolvedDoubtActivity::class.java).putExtra("doubt_bundle", doubtBundle))
        }
    }
}
