/*
 * Hosts AddExamsFragment in a single container. Callers use start(), which puts an AddExamsParams
 * parcel, usually made by createParams from the previous screen name, into the intent under
 * "add_exams_params". onCreate sets the layout, then adds the fragment from the intent extras and
 * wires the toolbar's click.
 */
package com.dornerio.tbapp.android.ui.activities.addexams

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import kotlinx.android.synthetic.main.add_exams_activity.*

class AddExamsActivity : BaseActivity() {

    companion object {
        fun createParams(prevScreen: String): AddExamsParams {
            return AddExamsParams(
                prevScreen = prevScreen
            )
        }

        fun start(context: Context, addExamsParams: AddExamsParams){
            val intent = Intent(context, AddExamsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("add_exams_params",addExamsParams)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_exams_activity)
        init()
    }

    private fun init(){
        initFragment()
        setupListeners()
    }

    private fun initFragment() {
        val extras = intent.extras
        // If the activity is started with no extras, no fragment is added and the container stays
        // empty.
        if (extras != null) {
            // replace rather than add clears any fragment already in the container, so running
            // onCreate again after recreation does not stack a second copy.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.add_exam_activity_fl,
                    AddExamsFragment.newInstance(extras)
                )
                .commit()
        }
    }

    private fun setupListeners() {
        add_exam_category_tlb.setOnClickListener {
            // A toolbar tap goes through BaseActivity's back handling, so it behaves like the
            // system back press.
            super.onBackPressed()
        }
    }
}
