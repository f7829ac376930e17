/*
 * Hosts DoubtTagFragment in a screen opened through start, which packs AddDoubtCategoryStartExtras
 * under "add_doubt_extras". On creation, the activity inflates its layout and adds the fragment,
 * built from those same extras read back out of the intent.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.doubt.addDoubtCategory.AddDoubtCategoryActivity
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.doubtTag.DoubtTagFragment
import com.dornerio.tbapp.util.FragmentHelper

class DoubtTagActivity : BaseActivity() {

    companion object {
        fun start(context: Context, doubtBundle: AddDoubtCategoryActivity.AddDoubtCategoryStartExtras) {
            val doubtTagActIntent = Intent(context, DoubtTagActivity::class.java)
            val bundle = Bundle()
            // This key must match the one read in addDoubtTagFragment, or the !! there throws.
            bundle.putParcelable("add_doubt_extras", doubtBundle)
            doubtTagActIntent.putExtras(bundle)
            context.startActivity(doubtTagActIntent)
        }
    }

    private fun addDoubtTagFragment() {
        // Both !! assertions throw if the activity was started without these extras; the tag
        // string lets init find a restored fragment.
        FragmentHelper.addFragment(
            this,
            R.id.container,
            DoubtTagFragment.newInstance(intent.extras!!.getParcelable<AddDoubtCategoryActivity.AddDoubtCategoryStartExtras>("add_doubt_extras")!!),
            "DoubtTagFragment"
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies a fade to the transition started by super.onBackPressed.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain R.id.container before init adds the fragment into it.
        setContentView(R.layout.doubt_tag_activity)
        init()
    }

    /**
     * Runs on every onCreate, including recreation; the fragment is added only when none was
     * restored.
     */
    private fun init() {
        if (supportFragmentManager.findFragmentByTag("DoubtTagFragment") == null) {
            addDoubtTagFragment()
        }
        initViewModel()
    }

    private fun initViewModel() {
    }
}
