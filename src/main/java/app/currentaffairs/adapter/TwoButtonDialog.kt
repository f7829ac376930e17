package app.currentaffairs.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dornerio.tbapp.base_course.R

/**
 * A dialog with a message and two buttons (negative, then positive); a tap reports the button to
 * onDialogButton: 0 for the negative one, 1 for the positive one.
 */
abstract class TwoButtonDialog(
    context: Context,
    private val message: String?,
    private val negativeText: String,
    private val positiveText: String
) : Dialog(context) {

    abstract fun onDialogButton(buttonCode: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.two_button_alert_dialog)
        findViewById<TextView>(R.id.text_view_primary)!!.text = message
        findViewById<Button>(R.id.button_no)!!.apply {
            text = negativeText
            setOnClickListener { onDialogButton(0) }
        }
        findViewById<Button>(R.id.button_yes)!!.apply {
            text = positiveText
            setOnClickListener { onDialogButton(1) }
        }
    }
}
