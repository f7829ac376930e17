/*
 * Lists the degrees from the activity-scoped EditProfileViewModel's loaded constants and checks
 * those already in its categories. Ticking or unticking edits a local set. Only Save writes that
 * set back to categories, so dismissing leaves them unchanged.
 */
package com.dornerio.tbapp.userprofile.edit.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.userprofile.edit.EditProfileViewModel
import com.dornerio.tbapp.userprofile.edit.models.constantmodels.ConstantLists

/**
 * The academic degrees the backend's constants list, those of the student checked; done sets the
 * view model's degrees (its categories field, which EducationTextFieldView observes).
 */
class AddEducationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = ViewModelProvider(requireActivity()).get(EditProfileViewModel::class.java)
        // Unless the constants are a successful result whose data is a list headed by a
        // ConstantLists, degrees is empty and the dialog lists nothing.
        val lists = ((viewModel.constantDataState.value as? RequestResult.Success)?.data as? List<*>)
            ?.firstOrNull() as? ConstantLists
        val degrees = lists?.academicDegrees.orEmpty().toTypedArray()
        // A sorted set drops duplicates and saves degrees in string order, whatever order they
        // were ticked in.
        val selected = sortedSetOf<String>()
        viewModel.categories.value?.let { selected.addAll(it) }
        val checked = BooleanArray(degrees.size) { degrees[it] in selected }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_education_profile_settings)
            .setMultiChoiceItems(degrees, checked) { _, which, isChecked ->
                if (isChecked) selected.add(degrees[which]) else selected.remove(degrees[which])
            }
            .setPositiveButton(R.string.save) { _, _ -> viewModel.categories.value = selected }
            .create()
    }
}
