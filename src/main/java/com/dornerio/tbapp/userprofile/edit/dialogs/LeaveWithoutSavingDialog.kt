package com.dornerio.tbapp.userprofile.edit.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.userprofile.edit.EditProfileViewModel

/**
 * Asked when the profile editor is left with unsaved changes: saving sets the editor's canEdit,
 * on which EditProfileFragment saves and finishes; leaving finishes the editor without saving.
 */
class LeaveWithoutSavingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = ViewModelProvider(requireActivity()).get(EditProfileViewModel::class.java)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.leave_without_saving)
            .setMessage(R.string.leave_without_saving_message)
            .setPositiveButton(R.string.save) { _, _ -> viewModel.canEdit.value = true }
            .setNegativeButton(R.string.discard) { _, _ ->
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
            }
            .create()
    }
}
