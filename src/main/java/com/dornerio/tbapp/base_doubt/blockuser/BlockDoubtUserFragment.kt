/*
 * Shows a full-screen confirmation dialog for blocking the user behind a doubt and sends the block
 * request when confirmed. newInstance stores the entity id and a DeleteDoubtBundle in the fragment
 * arguments, and every later step reads them back from there. Once the view exists, setupScreen
 * loads the bundle, fills in the text, attaches the buttons, creates the view model and observes
 * its block result. A successful response posts a DeleteDoubtRequest on the default EventBus,
 * closes the dialog and shows a toast; an error leaves the dialog open with a generic error toast.
 */
package com.dornerio.tbapp.base_doubt.blockuser

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_doubt.ui.ReportDoubtViewModelFactory
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.models.reportDoubt.BlockDoubtUserBody
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import com.dornerio.tbapp.network.RequestResult
import app.doubt.databinding2.ReportDialogBaseBinding
import app.doubts.DeleteDoubtRequest
import de.greenrobot.event.EventBus
import app.doubt.ui.ReportDoubtViewModel

class BlockDoubtUserFragment: BaseDialogFragment() {

    /**
     * Assigned in onCreateView; the views set up later read from it.
     */
    lateinit var binding: ReportDialogBaseBinding
    lateinit var viewModel: ReportDoubtViewModel
    /**
     * Set only by readArguments, and only if the arguments hold a bundle; initViews reads it, so a
     * missing bundle makes that read throw.
     */
    lateinit var doubtBundle: DeleteDoubtBundle

    companion object {
        /**
         * The key strings used here must match the ones read in readArguments, handleSuccess,
         * onBlockClicked and getEntityId.
         */
        fun newInstance(entityId: String, doubtBundle: DeleteDoubtBundle) = BlockDoubtUserFragment().apply {
            arguments = Bundle().apply {
                putString("ENTITY_IT", entityId)
                putParcelable("block_doubt_user", doubtBundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.base_doubt.R.layout.report_doubt_dialog_fragment, container, false)
        // Runs before the view is returned, because requestFeature only takes effect before the
        // dialog's content is set.
        setupDialogWindow()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full width and height each time the fragment starts.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    fun readArguments() {
         arguments?.let {
            // API 33 and above use the typed getParcelable; older versions use the deprecated
            // untyped one.
            val deleteDoubt: DeleteDoubtBundle? =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                 it.getParcelable("block_doubt_user" , DeleteDoubtBundle::class.java)
             } else {
                  @Suppress("DEPRECATION")
                  it.getParcelable("block_doubt_user")
              }

             if(deleteDoubt != null) {
                 doubtBundle = deleteDoubt
             }
        }
    }

    fun setupScreen() {
        // The order matters: initViews needs doubtBundle from readArguments, and observeViewModel
        // needs the viewModel created by initViewModels.
        readArguments()
        initViews()
        initViewModels()
        observeViewModel()
    }

    fun observeViewModel() {

        // The observer is tied to this fragment's lifecycle, and each result the view model emits
        // goes to handleResult.
        viewModel.blockDoubtResult.observe(this) {
            handleResult(it)
        }
    }

    fun handleResult(requestResult: RequestResult<Any>) {
        when(requestResult) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(requestResult)
            }
            is RequestResult.Error -> {
                // The dialog stays open, so the user can press the block button again.
                showError()
            }
        }
    }

    fun showLoading() {

    }

    fun handleSuccess(success: RequestResult.Success<Any>) {
        // The cast throws if the success data is any type other than ReportDoubtResponse.
        val response = success.data as ReportDoubtResponse
        // A false or null success flag sends no event and shows the error toast; the dialog
        // stays open.
        if(response.success == true) {

            arguments?.let {
                val deleteDoubtBundle: DeleteDoubtBundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("block_doubt_user", DeleteDoubtBundle::class.java)
                else it.getParcelable("block_doubt_user")
                if(deleteDoubtBundle != null) {
                    // The bundle is read again from the arguments rather than from doubtBundle,
                    // and the event is only posted when it is present.
                    EventBus.getDefault().post(DeleteDoubtRequest("doubt_user_blocked", deleteDoubtBundle))
                }
            }
            dismiss()
            ToastUtil.showToast(activity, "User Blocked")
        } else {
            showError()
        }
    }

    fun showError() {
        ToastUtil.showToast(activity, getString(com.dornerio.tbapp.resource_module.R.string.something_went_wrong))
    }

    fun setupDialogWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    fun initViews() {
        // If the title string contains {name}, it is replaced by the user's name, so "Block
        // {name}?" with userName "Sam" becomes "Block Sam?".
        binding.titleText.text = getString(com.dornerio.tbapp.resource_module.R.string.block_user_confirmation_title).replace("{name}", doubtBundle.userName)
        binding.reportButton.text = getString(com.dornerio.tbapp.resource_module.R.string.block_user)
        initClickListeners()
    }

    fun initClickListeners() {
        binding.cancelButton.setOnClickListener(::onCancelClicked)
        binding.reportButton.setOnClickListener(::onBlockClicked)
    }

    fun initViewModels() {
        viewModel = ViewModelProvider(this, ReportDoubtViewModelFactory()).get(ReportDoubtViewModel::class.java)
    }

    fun onBlockClicked(view: View) {

        val deleteDoubt: DeleteDoubtBundle? =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("block_doubt_user" , DeleteDoubtBundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("block_doubt_user")
        }
        // A missing bundle or a null type sends an empty string as the entity type.
        val entityType: String = deleteDoubt?.type ?: ""

        val entityId = getEntityId()
        // Without an entity id, no request is made and nothing is shown to the user.
        if (entityId != null) {
            viewModel.blockDoubtUser(BlockDoubtUserBody(entityId, entityType, ""))
        }

    }

    fun getEntityId(): String? {
        return arguments?.getString("ENTITY_IT")
    }

    fun onCancelClicked(view: View) {
        dismiss()
    }
}
