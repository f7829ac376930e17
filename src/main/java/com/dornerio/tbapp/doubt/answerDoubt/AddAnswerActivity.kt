/*
 * Hosts the answer-writing fragment for the doubt that arrives in the launch Intent, and asks for
 * confirmation before leaving when the user has entered something. The activity and its fragment
 * each get AddAnswerViewModel from the same activity-scoped provider, so the hasContent check here
 * sees the fragment's state. Launcher.launch stores the DoubtBundle under the key that
 * getDoubtBundle reads back.
 */
package com.dornerio.tbapp.doubt.answerDoubt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.common.CustomAlertDialog
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.exam.examScreen.StringUtil
import com.dornerio.tbapp.resource_module.R
import doubt.answer.AddAnswerViewModel
import app.fragment.util.ActivityFragmentUtils.addFragment as addFragmentSafe

class AddAnswerActivity : BaseActivity(), CustomAlertDialog.CustomAlertDialogListener {
    lateinit var viewModel: AddAnswerViewModel

    private var alertDialog: CustomAlertDialog? = null

    /**
     * Builds a new dialog on each call; the confirm button reuses the title text, and the dialog
     * reports confirmation back through onConfirm.
     */
    private fun showExitConfirmDialog() {
        val title = getString(
            StringUtil.stringSwitcher(
                R.string.exit_doubt,
                getDoubtBundle()?.isFromExamScreen == true,
            )
        )
        val description = getString(R.string.all_doubt_will_be_lost)
        val cancelText = getString(R.string.cancel)
        val confirmText = title

        alertDialog = CustomAlertDialog(
            this,
            CustomAlertDialog.CustomAlertDialogExtras(
                title,
                description,
                confirmText,
                cancelText
            ),
            this
        )

        alertDialog?.show()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            DoubtToAnswerViewModelFactory()
        ).get(AddAnswerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch Intent must carry the bundle; without it the !! below throws.
        setContentView(com.dornerio.tbapp.doubt.R.layout.answer_doubt_activity)

        addFragmentSafe(
            this,
            com.dornerio.tbapp.doubt.R.id.rooFL,
            AddAnswerFragment.newInstance(getDoubtBundle()!!)
        )

        initViewModel()
    }

    /**
     * With content, a first back press shows the dialog, and a back press while it is showing
     * dismisses it instead of leaving.
     */
    override fun onBackPressed() {

        if (!viewModel.hasContent()) {
            super.onBackPressed()
            return
        }

        // when alert was never initialized
        if (alertDialog == null) {
            showExitConfirmDialog()
            return
        }

        if (alertDialog?.isShowing == false) {
            showExitConfirmDialog()
            return
        }

        alertDialog?.dismiss()
    }

    private fun getDoubtBundle(): DoubtBundle? {
        return intent.getParcelableExtra(EXTRA_DOUBT_BUNDLE)
    }

    /**
     * Called when the user confirms the exit dialog, so unsaved input is discarded.
     */
    override fun onConfirm() {
        finish()
    }

    companion object Launcher {
        private const val EXTRA_DOUBT_BUNDLE = "DOUBT_BUNDLE"

        fun launch(context: Context, doubtBundle: DoubtBundle) {
            val intent = Intent(context, AddAnswerActivity::class.java)
            intent.putExtra(EXTRA_DOUBT_BUNDLE, doubtBundle)

            context.startActivity(intent)
        }
    }
}
