/*
 * Hosts the screen for answering a doubt. start() puts a DoubtBundle in the intent under
 * "DOUBT_ID", and onCreate adds an AddAnswerFragment for it into R.id.rooFL and creates an
 * activity-scoped AddAnswerViewModel. A back press leaves at once when the view model reports no
 * content; otherwise a CustomAlertDialog asks for confirmation, and its confirm callback finishes
 * the activity.
 */
package com.dornerio.tbapp.answerDoubt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.common.CustomAlertDialog
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.util.FragmentHelper

class AddAnswerActivity : BaseActivity(), CustomAlertDialog.ConfirmListener {

    private lateinit var viewModel: AddAnswerViewModel

    /**
     * Null until the first exit prompt, and kept afterwards so a later back press can tell whether
     * it is showing.
     */
    private var alertDialog: CustomAlertDialog? = null

    /**
     * Reads the intent on every access; the !! throws if the activity was started without the
     * extra.
     */
    private val doubtItem: DoubtBundle
        get() = intent.getParcelableExtra<DoubtBundle>("DOUBT_ID")!!

    companion object {
        fun start(context: Context, doubtBundle: DoubtBundle) {
            val intent = Intent(context, AddAnswerActivity::class.java)
            intent.putExtra("DOUBT_ID", doubtBundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.answer_doubt_activity)
        val data = doubtItem

        FragmentHelper.addFragment(
            this,
            R.id.rooFL,
            AddAnswerFragment.newInstance(data)
        )
        // Must be set before any back press, because onBackPressed reads viewModel unguarded.
        initViewModel()
    }

    private fun showExitDialog() {
        val title= getString(R.string.exit_doubt)
        val description=getString(R.string.all_doubt_will_be_lost)
        val pos = getString(R.string.exit_doubt)
        val neg = getString(R.string.cancel)
        val extras = CustomAlertDialog.CustomAlertDialogExtras(title, description, pos, neg)
        // The activity passes itself as the ConfirmListener, so confirming calls onConfirm below.
        alertDialog=CustomAlertDialog(this, extras, this)
        alertDialog?.show()
    }

    private fun initViewModel() {
        val viewModelFactory = AddAnswerViewModelFactory()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddAnswerViewModel::class.java)
    }
    override fun onConfirm() {
        // Finishes directly and skips the content check in onBackPressed.
        finish()
    }
    override fun onBackPressed() {
        if(!viewModel.hasContent()) {
            super.onBackPressed()
        }else{
            // A back press while the prompt is showing dismisses it; if the prompt is hidden or
            // never created, showExitDialog builds a new one and replaces alertDialog.
            alertDialog?.let {
                if(!it.isShowing) {
                    showExitDialog()
                }else{
                    it.dismiss()
                }
            } ?: run {
                showExitDialog()
            }
        }
    }
}
