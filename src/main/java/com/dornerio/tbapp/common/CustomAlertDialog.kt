/*
 * Shows a title-less dialog with a transparent window whose four texts come from a Parcelable
 * CustomAlertDialogExtras. Its positive button reports to a ConfirmListener. The window is set up
 * in init. onCreate then inflates custom_alert_dialog, fills in the title, description and button
 * labels, and wires the buttons, in that order. The negative button dismisses the dialog, but the
 * positive button only calls onConfirm, so any dismissal is left to the listener.
 */
package com.dornerio.tbapp.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.annotation.Keep
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds

class CustomAlertDialog(context: Context, private val extras: CustomAlertDialogExtras, val listener: ConfirmListener) : Dialog(context) {

    /**
     * Points to this same dialog, assigned in init, so that the click lambdas can dismiss it.
     */
    lateinit var dialog: Dialog

    init {
        // This must run before onCreate calls setContentView, because the platform rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog = this

    }

    private fun bindButtons() {
        findViewById<TextView>(ViewIds.negative_button_tv)!!.setOnClickListener {
            dialog.dismiss()
        }
        findViewById<Button>(ViewIds.positive_button_btn)!!.setOnClickListener {
            listener.onConfirm()
        }
    }

    private fun populateViews() {

        val titleTV = findViewById<TextView>(ViewIds.title_tv)!!
        titleTV.text = extras.title

        val descriptionTV = findViewById<TextView>(ViewIds.description_tv)!!
        descriptionTV.text = extras.description

        val positiveButton = findViewById<Button>(ViewIds.positive_button_btn)!!
        positiveButton.text = extras.positiveButton

        val negativeButton = findViewById<TextView>(ViewIds.negative_button_tv)!!
        negativeButton.text = extras.negativeButton

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_alert_dialog)

        // populateViews and bindButtons both need the layout set above. Called earlier,
        // findViewById would return null and the !! would throw.
        populateViews()

        bindButtons()
    }

    @Keep
    data class CustomAlertDialogExtras(
            var title: String = "",
            var description: String = "",
            var positiveButton: String = "",
            var negativeButton: String = ""
    ) : Parcelable {
        /**
         * Reads the four strings in the same order that writeToParcel writes them, so changing one
         * order without the other swaps fields. The !! holds because the non-null fields never
         * write a null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(positiveButton)
            parcel.writeString(negativeButton)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomAlertDialogExtras> {
            override fun createFromParcel(parcel: Parcel): CustomAlertDialogExtras {
                return CustomAlertDialogExtras(parcel)
            }

            override fun newArray(size: Int): Array<CustomAlertDialogExtras?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface ConfirmListener{
        fun onConfirm()
    }
}
