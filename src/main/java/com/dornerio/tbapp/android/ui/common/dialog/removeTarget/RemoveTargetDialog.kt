package com.dornerio.tbapp.android.ui.common.dialog.removeTarget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource
import de.greenrobot.event.EventBus

/**
 * Asks whether to remove one of the student's exams. Remove has RemoveExamDialogViewModel remove it
 * at the backend; once removed, the dialog posts RemoveTargetSuccessEvent and closes. A failed
 * removal shows its error and keeps the dialog open.
 */
class RemoveTargetDialog : DialogFragment() {

    private val viewModel by viewModels<RemoveExamDialogViewModel> {
        object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                RemoveExamDialogViewModel(TargetRepository(), handle) as T
        }
    }

    private val args: RemoveTargetArgs
        get() = requireArguments().getParcelable(ARGS)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.deleteResult.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    EventBus.getDefault().post(RemoveTargetSuccessEvent(args.targetId))
                    dismiss()
                }
                is Resource.Error -> Common.showMessage(requireContext(), result.exception.message ?: "")
                else -> Unit
            }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.remove)
            .setMessage(args.targetTitle)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.remove, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Set here rather than on the builder, so that the dialog stays open until the answer comes.
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            viewModel.deleteTarget(args.targetId)
        }
    }

    companion object {
        const val TAG = "dialog"
        private const val ARGS = "remove_target_args"

        fun newInstance(args: RemoveTargetArgs): RemoveTargetDialog =
            RemoveTargetDialog().apply {
                arguments = Bundle().apply { putParcelable(ARGS, args) }
            }
    }
}
