/*
 * Shows MeldaVexFragment inside the container of the activity_tb_pass layout, under a toolbar
 * titled from settings_pass_title. A click on what initToolbar returns finishes the activity. The
 * companion start launches it with an explicit intent from the given Context.
 */
package com.dornerio.tbapp.android.meldavex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.util.FragmentHelper

class MeldaVexActivity : BasePaymentActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, MeldaVexActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun setupToolbar(title: String) {
        // A missing view or one that is not a Toolbar makes this cast throw.
        val toolbar = findViewById<View>(ViewIds.toolbar_actionbar) as Toolbar
        Common.initToolbar(toolbar, title, "").setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before showFragment and setupToolbar, since both look up views
        // (container, toolbar_actionbar) inside it.
        setContentView(R.layout.activity_tb_pass)
        val meldaVexFragment = MeldaVexFragment.newInstance()
        FragmentHelper.showFragment(this, R.id.container, meldaVexFragment)
        val title = getString(R.string.settings_pass_title)
        setupToolbar(title)
    }
}
