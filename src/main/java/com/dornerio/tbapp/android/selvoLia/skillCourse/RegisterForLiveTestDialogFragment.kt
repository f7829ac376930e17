/*
 * Full-screen dialog that asks for an email address and prefills it from saved preferences.
 * onCreateView sets the binding, and onViewCreated sets imm before it wires the prefill and click
 * listeners, so both exist before any handler runs. Submitting checks the address against a
 * pattern and shows a toast if it fails.
 */
package com.dornerio.tbapp.android.selvoLia.skillCourse

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import bindings.RegisterForTestDialogFragmentBinding
import androidx.databinding.DataBindingUtil
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import app.config.AppPreferences
import java.util.regex.Pattern

class RegisterForLiveTestDialogFragment : BaseDialogFragment() {

    private lateinit var binding: RegisterForTestDialogFragmentBinding
    lateinit var imm: InputMethodManager

    /**
     * Makes the field editable by touch as plain text, then focuses it and opens the soft
     * keyboard.
     */
    private fun onEmailFieldClick(view: View) {
        binding.emailInput.apply {
            isFocusableInTouchMode = true
            inputType = InputType.TYPE_CLASS_TEXT
            requestFocus()
            imm.showSoftInput(this, 0)
        }
    }

    private fun onSubmitClick(view: View) {
        if (!isEmailValid()) {
            ToastUtil.showToast(requireContext(), "Please enter valid Email Id")
        }
    }

    fun isEmailValid(): Boolean {
        val email = binding.emailInput.text.toString()
        return if (!TextUtils.isEmpty(email) && (Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(email).matches())) {
            true
        } else {
            false
        }
    }

    fun prefillEmail() {
        val email = AppPreferences.getEmail()
        // A null or empty saved email leaves the field as it is.
        if (!TextUtils.isEmpty(email)) binding.emailInput.setText(email)
    }

    fun init() {
        prefillEmail()
        initClickListeners()
    }

    fun initClickListeners() {
        binding.emailInput.setOnClickListener {
            onEmailFieldClick(it)
        }

        binding.submitButton.setOnClickListener {
            onSubmitClick(it)
        }
    }

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_for_test_dialog_fragment, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then, and this stretches it to
        // full width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
