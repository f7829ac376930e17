/*
 * Shows a popup of report, block-user and delete options for the doubt, answer or comment in a
 * DeleteDoubtBundle. attachTo shows it at once and again on each anchor click. showPopup inflates
 * the layout, places a new PopupWindow near the anchor, then picks the item id by bundle type and
 * wires the options. Each option opens its dialog through the given FragmentManager and dismisses
 * the current window.
 */
package app.doubt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.base_doubt.R
import com.dornerio.tbapp.base_doubt.blockuser.BlockDoubtUserFragment
import com.dornerio.tbapp.deleteDoubt.DeleteDoubtFragment
import com.dornerio.tbapp.base_doubt.ui.ReportDoubtDialogFragment
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle

/**
 * A helper class to show a popup menu with options to report, block, or delete a doubt/answer/comment.
 * @param doubtBundle The bundle containing information about the doubt/answer/comment.
 * @param fragmentManager The FragmentManager to use for showing dialogs.
 */

@Suppress("DEPRECATION")
class DoubtActionPopup(
    private val doubtBundle: DeleteDoubtBundle,
    private val fragmentManager: FragmentManager,
) {

    /**
     * Reassigned on every showPopup, so it always holds the latest window. Handlers run only after
     * a show has set it.
     */
    private lateinit var popupWindow: PopupWindow


    /**
     * Attaches the popup to the anchor view.
     */
    fun attachTo(anchor: View) {

        // The popup appears right away, not only after the first click.
        showPopup(anchor)

        // This replaces any earlier click listener on the anchor. Each click builds and shows a
        // fresh popup.
        anchor.setOnClickListener {
            onAnchorClicked(anchor, it)
        }
    }

    /**
     * The report group is hidden when reporting isn't allowed, and the delete row when deleting
     * isn't allowed. The block-user row's visibility is left as inflated. Report and block
     * handlers get docId, which may be null.
     */
    fun bindOptions(
        view: View,
        docId: String?,
        canBeDeleted: Boolean,
        canBeReported: Boolean,
    ) {
        val reportLayout = view.findViewById<ConstraintLayout>(R.id.report_layout)
        val blockUserLayout = view.findViewById<ConstraintLayout>(R.id.block_user_layout)
        // The layout must contain the report group and delete row; a missing one throws.
        val reportGroup = view.findViewById<Group>(R.id.report_group)!!

        if (canBeReported) {
            reportGroup.visibility = View.VISIBLE
        } else {
            reportGroup.visibility = View.GONE
        }
        reportLayout?.setOnClickListener { onReportClicked(docId, it) }
        blockUserLayout?.setOnClickListener { onBlockUserClicked(docId, it) }

        val deleteLayout = view.findViewById<ConstraintLayout>(R.id.delete_layout)!!
        deleteLayout?.setOnClickListener { onDeleteClicked(it) }

        if (canBeDeleted) {
            deleteLayout.visibility = View.VISIBLE
        } else {
            deleteLayout.visibility = View.GONE
        }

    }

    fun inflatePopupView(anchor: View): View {
        val inflater = anchor.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With no parent, the root's layout params are ignored, and the window sizes it with
        // WRAP_CONTENT.
        return inflater.inflate(R.layout.doubt_action_popup, null)
    }

    fun showPopup(anchor: View) {
        val popupView = inflatePopupView(anchor)
        positionPopup(popupView, anchor)
        setupActions(popupView)
    }

    @Suppress("DEPRECATION")
    fun positionPopup(popupView: View, anchor: View) {
        // Focusable is true, so the window takes focus while shown.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            animationStyle = com.dornerio.tbapp.resource_module.R.style.ScaleInOutTransition
        }

        val location = IntArray(2)
        // Gives the anchor's top-left corner in window coordinates.
        anchor.getLocationInWindow(location)
        val x = location[0]
        var y = location[1]

        // The anchor width, already in pixels, is subtracted along with a further 120 from the
        // anchor's window x. For example, x 900, a width of 120 px and the extra 120 give an
        // offset of 660.
        val offsetX = x - anchor.width - 120
        // The popup's top sits 70 px below the anchor's top, so y 400 becomes 470.
        y += 70
        // Gravity 0 measures the offsets from the window's top-left.
        popupWindow.showAtLocation(anchor, 0, offsetX, y)
        popupWindow.showAsDropDown(popupView)
    }

    fun setupActions(view: View) {
        // "doubt" uses doubtId and "answers" uses answerId. Any other type falls back to
        // commentId.
        val docId = if (doubtBundle.type == "doubt") doubtBundle.doubtId
        else if (doubtBundle.type == "answers") doubtBundle.answerId
        else doubtBundle.commentId

        bindOptions(view, docId, doubtBundle.canBeDeleted, doubtBundle.canBeReported)
    }

    private fun onAnchorClicked(anchor: View, clicked: View) {
        showPopup(anchor)
    }

    /**
     * A null docId skips the dialog but still dismisses the popup.
     */
    private fun onReportClicked(docId: String?, view: View) {
        if (docId != null) {
            val reportDialogFragment = ReportDoubtDialogFragment.newInstance(docId, doubtBundle)
            reportDialogFragment.show(fragmentManager, "ReportDialog")
        }
        popupWindow.dismiss()
    }

    private fun onBlockUserClicked(docId: String?, view: View) {
        if (docId != null) {
            val blockDialogFragment = BlockDoubtUserFragment.newInstance(docId, doubtBundle)
            blockDialogFragment.show(fragmentManager, "UserBlockDialog")
        }
        popupWindow.dismiss()
    }

    /**
     * No id check is needed here, since the dialog takes the whole bundle.
     */
    private fun onDeleteClicked(view: View) {
        val deleteRationaleDialogFragment = DeleteDoubtFragment.newInstance(doubtBundle)
        deleteRationaleDialogFragment.show(fragmentManager, "DelDialog")
        popupWindow.dismiss()
    }

}
