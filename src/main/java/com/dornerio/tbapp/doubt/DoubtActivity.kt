/*
 * Screen that hosts one DoubtFragment for the DoubtBundle passed in its intent. start puts the
 * bundle under "doubt_bundle", and both onCreate and onNewIntent run init, which shows a fragment
 * built from the current intent.
 */
package com.dornerio.tbapp.doubt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.util.FragmentHelper

class DoubtActivity : BaseActivity() {


    companion object{
        fun start(context: Context, doubtBundle: DoubtBundle){
            val intent = Intent(context,DoubtActivity::class.java)
            // showDoubtFragment reads this key back with a non-null assertion, so starting the
            // activity without the extra throws.
            intent.putExtra("doubt_bundle",doubtBundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.doubt_activity)
        init()
    }

    /**
     * The new intent replaces getIntent, and the fragment of the old doubt is removed, so init shows
     * the new intent's bundle.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        supportFragmentManager.findFragmentByTag(DoubtFragment.getClassName())?.let {
            // commitNow completes the removal at once, before init adds the new fragment under the
            // same tag.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        init()
    }



    override fun onBackPressed() {
        super.onBackPressed()
        // Plays a fade animation as the activity closes after back is pressed.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

    private fun init(){
        showDoubtFragment()
        initViewModel()
    }

    private fun showDoubtFragment(){
        FragmentHelper.showFragment(this@DoubtActivity, R.id.container,
            DoubtFragment.newInstance(intent.getParcelableExtra<DoubtBundle>("doubt_bundle")!!),
            DoubtFragment.getClassName())
    }

    private fun initViewModel(){

    }
}
