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
 * The reservation categories the backend's constants list (EditProfileViewModel's
 * constantDataState), the student's one checked; choosing one sets the view model's category
 * (its dateOfBirth field) and the chosen name (its name field, which CategoryTextFieldView observes).
 */
class CategorySelectDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = ViewModelProvider(requireActivity()).get(EditProfileViewModel::class.java)
        val lists = ((viewModel.constantDataState.value as? RequestResult.Success)?.data as? List<*>)
            ?.firstOrNull() as? ConstantLists
        val categories = lists?.casteCategories.orEmpty().toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_category_profile_settings)
            .setSingleChoiceItems(categories, categories.indexOf(viewModel.dateOfBirth.value)) { dialog, which ->
                viewModel.name.value = categories[which]
                viewModel.dateOfBirth.value = categories[which]
                dialog.dismiss()
            }
            .create()
    }
}
