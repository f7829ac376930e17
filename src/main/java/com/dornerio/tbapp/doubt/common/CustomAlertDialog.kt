/*
 * Shows a dialog with no title bar and a transparent window background, filled with four strings
 * from a parcelable extras object: a title, a description and two button labels. The negative
 * label dismisses the dialog. The positive button only calls the listener's onConfirm and does not
 * dismiss the dialog itself.
 */
package com.dornerio.tbapp.doubt.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.Keep
import app.doubt.databinding.CustomAlertDialogBindingBase
import kotlinx.parcelize.Parcelize

class CustomAlertDialog(
        context: Context,
        private val extras: CustomAlertDialogExtras,
        private val listener: CustomAlertDialogListener
): Dialog(context) {

    lateinit var binding: CustomAlertDialogBindingBase
    lateinit var dialog: Dialog

    /**
     * The title-less feature is requested here, before onCreate calls setContentView, because
     * Android rejects window features requested after content is added.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Holds a reference to this same instance, so the negative click dismisses the dialog
        // itself.
        this.dialog = this
    }

    /**
     * The binding exists only from this point on; populateViews and bindClickListeners both read
     * it, so they must run after the inflate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.binding = CustomAlertDialogBindingBase.inflate(LayoutInflater.from(context))
        setContentView(this.binding.root)

        populateViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.negativeButtonTv.setOnClickListener { this.dialog.dismiss() }
        binding.positiveButtonBtn.setOnClickListener { this.listener.onConfirm() }
    }

    private fun populateViews() {
        this.binding.titleTv.text = this.extras.title
        this.binding.descriptionTv.text = this.extras.description
        this.binding.positiveButtonBtn.text = this.extras.positiveButton
        this.binding.negativeButtonTv.text = this.extras.negativeButton
    }

    /**
     * All four fields default to an empty string, so any value left unset shows as blank text.
     */
    @Keep
    @Parcelize
    data class CustomAlertDialogExtras(
            var title: String = "",
            var description: String = "",
            var positiveButton: String = "",
            var negativeButton: String = "",
    ) : Parcelable

    interface CustomAlertDialogListener {
        fun onConfirm()
    }
}
