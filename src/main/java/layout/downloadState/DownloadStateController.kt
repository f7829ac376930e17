/*
 * Renders a module item's download-state icon into a container view and sets what tapping it does.
 * bindDownloadState first calls populateStateView, which clears the container and inflates one
 * layout chosen by downloadState. It then calls bindClickOrActions, which attaches either a popup
 * listing the item's downloadActions or, when that list is empty, a per-state click handler that
 * forwards to the DownloadActionListener. The popup lives in the popupWindow field, and the
 * controller passes itself to DownloadStateAdapter so dismissPopup is reachable through
 * DownloadStateListener.
 */
package layout.downloadState

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.DownloadActionListener
import app.config.AppPreferences
import app.download.adapter.DownloadStateListener
import app.download.adapter.DownloadStateAdapter
import com.dornerio.tbapp.base.NumberCircleProgress
import com.dornerio.tbapp.base_course.R
import com.dornerio.tbapp.base_course.TwoButtonDialog
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions
import com.dornerio.tbapp.models.viewType.ModuleItemViewType

class DownloadStateController : DownloadStateListener {

    /**
     * Each showPopupWindow call reassigns this field, so it holds only the most recently shown
     * popup. Because the field is lateinit, calling dismissPopup before any popup has been shown
     * throws UninitializedPropertyAccessException.
     */
    lateinit var popupWindow: PopupWindow

    fun inflatePopupView(view: View): View {
        val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null root, so its root layout params are ignored. The
        // PopupWindow sizes the view with WRAP_CONTENT instead.
        return layoutInflater.inflate(R.layout.download_state_popup_dialog, null)
    }

    fun populateStateView(
        downloadStateContainer: ViewGroup,
        moduleItemViewType: ModuleItemViewType,
        isDownloadingItemAnimView: Boolean
    ) {

        // This runs on every bind, often on a recycled container, so clearing first keeps icon
        // views from stacking up.
        downloadStateContainer.removeAllViews()

        val layoutInflater =
            downloadStateContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Branches are checked in order and the first match wins. Any value not listed, for
        // example -1 or 4, falls to the else branch and shows the theme video icon.
        when {
            moduleItemViewType.downloadState == 3 -> {
                val view = layoutInflater.inflate(R.layout.inflate_download_complete, null)
                // The `!!` requires the complete layout to contain download_iv; otherwise binding
                // throws NullPointerException.
                view.findViewById<ImageView>(R.id.download_iv)!!.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_download_complete)
                downloadStateContainer.addView(view)
            }

            // States 0, 7 and 6 all show the same queue layout. Only setClickActionForState tells
            // them apart.
            moduleItemViewType.downloadState == 0 -> {
                val view = layoutInflater.inflate(R.layout.inflate_download_queue, null)
                downloadStateContainer.addView(view)
            }

            moduleItemViewType.downloadState == 7 -> {
                val view = layoutInflater.inflate(R.layout.inflate_download_queue, null)
                downloadStateContainer.addView(view)
            }

            moduleItemViewType.downloadState == 6 -> {
                val view = layoutInflater.inflate(R.layout.inflate_download_queue, null)
                downloadStateContainer.addView(view)
            }

            moduleItemViewType.downloadState == 2 -> {
                // For state 2 the flag chooses between an animation layout and a progress ring.
                // The ring is given downloadProgress with no scaling here.
                val view = if (isDownloadingItemAnimView) {
                    layoutInflater.inflate(R.layout.inflate_downloading_anim, null)
                } else {
                    val view = layoutInflater.inflate(R.layout.inflate_download_progress, null)

                    // The safe calls mean a progress layout without custom_circle_progress skips
                    // the progress instead of throwing, unlike the pause branch below.
                    val customCircularProgress = view?.findViewById<NumberCircleProgress>(R.id.custom_circle_progress)
                    customCircularProgress?.setProgress(moduleItemViewType.downloadProgress)

                    view
                }

                downloadStateContainer.addView(view)
            }

            moduleItemViewType.downloadState == 5 -> {
                val view = layoutInflater.inflate(R.layout.inflate_download_complete, null)
                // This is the same layout as state 3; only the drawable differs.
                view.findViewById<ImageView>(R.id.download_iv)!!.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_download_expired)
                downloadStateContainer.addView(view)
            }

            moduleItemViewType.downloadState == 1 -> {
                val view = layoutInflater.inflate(R.layout.inflate_download_pause, null)
                // The pause layout also shows progress, but here `!!` requires
                // custom_circle_progress to exist.
                val customCircularProgress = view.findViewById<NumberCircleProgress>(R.id.custom_circle_progress)!!
                customCircularProgress.setProgress(moduleItemViewType.downloadProgress)
                downloadStateContainer.addView(view)
            }

            else -> {
                val view = layoutInflater.inflate(R.layout.inflate_download_complete, null)
                val ivDownload = view.findViewById<ImageView>(R.id.download_iv)!!
                // A theme value of 1 picks the dark_mode drawable, and any other value picks the
                // light one.
                if (AppPreferences.getTheme() == 1){
                    ivDownload.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_download_video_dark_mode)
                }else{
                    ivDownload.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_download_video_light_mode)
                }
                downloadStateContainer.addView(view)
            }
        }
    }

    /**
     * isDownloadingAnim defaults to false, so callers that omit it get the numeric progress ring
     * for state 2. populateStateView removes children but not the container's own listener, which
     * bindClickOrActions then replaces or clears on every path.
     */
    fun bindDownloadState(
        viewGroup: ViewGroup,
        moduleItemViewType: ModuleItemViewType,
        itemPosition: Int?,
        downloadActionListener: DownloadActionListener?,
        isDownloadingAnim: Boolean = false,
    ) {
        // populate the state view here
        populateStateView(viewGroup, moduleItemViewType, isDownloadingAnim)
        // click listeners and actions population here
        bindClickOrActions(viewGroup, moduleItemViewType, itemPosition, downloadActionListener)
    }

    fun setupPopupRecycler(
        popupView: View,
        downloadActions: ArrayList<DownloadStateActions>,
        downloadActionListener: DownloadActionListener?
    ) {

        // The adapter receives this controller as its DownloadStateListener, the interface through
        // which dismissPopup is exposed.
        val recyclerListAdapter: ListAdapter<DownloadStateActions, RecyclerView.ViewHolder>
        recyclerListAdapter = DownloadStateAdapter(popupView.context, downloadActionListener, this)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.popup_recycler)!!
        val layoutManager = LinearLayoutManager(popupView.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = recyclerListAdapter
        recyclerListAdapter.submitList(downloadActions)
    }

    fun bindClickOrActions(
        downloadStateContainer: ViewGroup,
        moduleItemViewType: ModuleItemViewType,
        itemPosition: Int?,
        downloadActionListener: DownloadActionListener?
    ) {
        val downloadActionsCopy: ArrayList<DownloadStateActions> = moduleItemViewType.downloadActions

        // A non-empty action list takes precedence over the state. The container then opens the
        // popup whatever downloadState is, and setClickActionForState is not called.
        if (downloadActionsCopy.isEmpty()) {
            // bind click listener here according to the state
            setClickActionForState(itemPosition, downloadStateContainer, downloadActionListener, moduleItemViewType)
        } else {

            // populate the actions here
            bindActionsPopup(downloadStateContainer, downloadActionsCopy, downloadActionListener)
        }
    }

    // shows a popup with the available actions when the container is clicked
    fun bindActionsPopup(
        viewGroup: ViewGroup,
        downloadStateActions: ArrayList<DownloadStateActions>,
        downloadActionListener: DownloadActionListener?
    ) {
        // A fresh popup view is inflated on each tap, and it lists the action list captured when
        // bindActionsPopup ran. The recycler is filled after the window is shown.
        val onClickListener: (View) -> Unit = onClick@{ it ->

            val popupView = inflatePopupView(viewGroup)
            showPopupWindow(popupView, it)
            setupPopupRecycler(popupView, downloadStateActions, downloadActionListener)
        }

        viewGroup.setOnClickListener(onClickListener)
    }

    fun setClickActionForState(
        moduleItemPosition: Int?,
        downloadStateContainer: ViewGroup,
        downloadActionListener: DownloadActionListener?,
        moduleItemViewType: ModuleItemViewType,
    ) {
        // Each lambda captures the moduleItemViewType from this bind, and a recycled container
        // gets new lambdas on its next bind. States -1 and 5 both call onDownloadRequested. State
        // 7 calls onDeleteRequested directly, while state 3 goes through the confirmation dialog
        // first.
        val onSelectClick: (View) -> Unit = onClick@{ _: View ->
            downloadActionListener?.onDownloadRequested(moduleItemViewType)
        }

        val onResumeClick: (View) -> Unit = onClick@{ _: View ->
            downloadActionListener?.onResumeRequested(moduleItemViewType)
        }

        val onDeleteClick = onClick@{ it: View ->
            showDeleteConfirmation(it, moduleItemViewType, downloadActionListener)
        }

        val onRetryClick: (View) -> Unit = onClick@{ _: View ->
            downloadActionListener?.onDownloadRequested(moduleItemViewType)
        }

        val onCancelClick: (View) -> Unit = onClick@{ _: View ->
            downloadActionListener?.onDeleteRequested(moduleItemViewType)
        }

        val onOpenClick: (View) -> Unit = onClick@{ it: View ->
            downloadActionListener?.onModuleClicked(moduleItemViewType)
        }

        // This branches on downloadState. For any state not listed, the listener is cleared, so a
        // recycled container does not keep the listener it had before.
        if (moduleItemViewType.downloadState == -1) {
            downloadStateContainer.setOnClickListener(onSelectClick)
        } else if (moduleItemViewType.downloadState == 0) {
            downloadStateContainer.setOnClickListener(onResumeClick)
        } else if (moduleItemViewType.downloadState == 3) {
            downloadStateContainer.setOnClickListener(onDeleteClick)
        }else if (moduleItemViewType.downloadState == 5){
            downloadStateContainer.setOnClickListener(onRetryClick)
        }else if (moduleItemViewType.downloadState == 7){
            downloadStateContainer.setOnClickListener(onCancelClick)
        }else if (moduleItemViewType.downloadState == 6){
            downloadStateContainer.setOnClickListener(onOpenClick)
        }else{
            downloadStateContainer.setOnClickListener(null)
            // setOnClickListener marks a view clickable even when given null, so clearing the
            // listener alone would leave the container taking taps.
            downloadStateContainer.isClickable = false
        }
    }

    fun showDeleteConfirmation(
        it: View,
        moduleItemViewType: ModuleItemViewType,
        downloadActionListener: DownloadActionListener?
    ) {
        val context = it.context

        // onDeleteRequested runs only from the positive button; the negative button does nothing.
        val dialogListener = object : TwoButtonDialog.TwoButtonDialogListener {
            override fun onPositiveClick() {
                downloadActionListener?.onDeleteRequested(moduleItemViewType)
            }

            override fun onNegativeClick() {
            }
        }

        TwoButtonDialog(
            context,
            "Delete this download?",
            "Delete",
            "Cancel",
            dialogListener
        )
    }

    fun showPopupWindow(popupView: View, it: View) {
        // The fourth argument makes the popup focusable, so it takes input focus while shown.
        popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        val locationArr = IntArray(2)
        // getLocationInWindow fills the array with the tapped view's top-left corner in window
        // coordinates. For example, a view at (40, 300) places the popup at (40, 380).
        it.getLocationInWindow(locationArr) // get location in window x,y

        val x = locationArr[0]
        popupWindow.animationStyle = com.dornerio.tbapp.resource_module.R.style.ScaleInOutTransition

        popupWindow.showAtLocation(
            it,
            Gravity.NO_GRAVITY,
            x,
            locationArr[1] + 80
        )
        popupWindow.showAsDropDown(popupView)
    }

    /**
     * This uses the ic_download_video_dark and ic_download_video_light drawables rather than the
     * _mode ones used in populateStateView's else branch. It binds no click handler.
     */
    fun populateVideoIcon(viewGroup: ViewGroup) {
        viewGroup.removeAllViews()

        val layoutInflater =
            viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = layoutInflater.inflate(R.layout.inflate_download_complete, null)
        val ivDownload = view.findViewById<ImageView>(R.id.download_iv)!!
        if (AppPreferences.getTheme() == 1){
            ivDownload.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_download_video_dark)
        }else{
            ivDownload.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_download_video_light)
        }
        viewGroup.addView(view)
    }

    override fun dismissPopup() {
        // This dismisses only the popup last stored by showPopupWindow.
        popupWindow.dismiss()
    }
}
