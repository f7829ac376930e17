/*
 * Shows one PelvaLinFragment under a toolbar titled with the help string, handing it the goal id
 * and title that arrived on the launching intent. Launcher.start writes those two extras, and the
 * lazy properties read them back under the same keys. The goal id is required: the first read
 * happens in initFragment during onCreate, so a missing id throws there. The title is optional and
 * becomes an empty string when absent. A click on the view returned by the toolbar setup goes
 * back.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard.component.pelvaLin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import bindings.ActivityHelpBinding
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.tb_super.R
import extensions.ToolbarUtils
import helpers.FragmentHelper
import screens.SuperScreen

class PelvaLinActivity : BaseActivity(), SuperScreen {
    lateinit var binding: ActivityHelpBinding

    /**
     * Lazy, so the intent is read only when initFragment first needs it.
     */
    private val goalId by lazy {
        intent.getStringExtra("goal_id") ?: throw IllegalArgumentException("Goal ID is required")
    }

    private val goalTitle by lazy {
        intent.getStringExtra("goal_title") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_help
        )
        // The toolbar is set up before the fragment is attached, and both come after
        // setContentView so the binding and toolbar view exist.
        initToolbar()
        initFragment()
    }

    private fun initFragment() {
        val bundle = Bundle()
        bundle.putString("goal_id", goalId)
        bundle.putString("goal_title", goalTitle)
        val containerViewId = binding.fragmentContainer.id
        val fragment = PelvaLinFragment.Factory.newInstance(bundle)
        // The fragment's tag comes from the fragment's own Factory, so it can be looked up again
        // by that tag.
        FragmentHelper.attachFragment(
            this,
            containerViewId,
            fragment,
            PelvaLinFragment.Factory.tagName
        )
    }

    private fun initToolbar() {
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        val title = getString(R.string.help)
        val helpText = ""
        // The click listener goes on whatever view setupToolbar returns, and a click triggers the
        // normal back handling.
        ToolbarUtils.setupToolbar(toolbar, title, helpText).setOnClickListener { onBackPressed() }
    }

    companion object Launcher {
        fun start(context: Context, goalId: String, goalTitle: String) {
            val intent = Intent(context, PelvaLinActivity::class.java)
            // These keys must match the ones the lazy properties read in this class.
            intent.putExtra("goal_id", goalId)
            intent.putExtra("goal_title", goalTitle)
            context.startActivity(intent)
        }
    }
}
