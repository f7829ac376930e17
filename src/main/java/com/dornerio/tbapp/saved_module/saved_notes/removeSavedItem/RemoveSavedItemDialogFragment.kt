/*
 * newInstance packs the item id, subject ids, type and vault flag into the arguments. The remove
 * button launches a coroutine on the fragment's lifecycle scope. It calls the repo that matches
 * the type, posts a refresh event carrying the display type, then dismisses. If a call throws, its
 * message is shown as a toast and the dialog stays open.
 */
package com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.zalsatix.CyroLiaRepo
import app.zalsatix.SavedDrariRoRepo
import app.zalsatix.ZalsaTixRepo
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.saved_module.R
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

/**
 * Asks before removing one saved item (question, notes, lesson or video, by the type key the
 * saved lists send) and, once the server has removed it, tells the saved screens to reload.
 */
class RemoveSavedItemDialogFragment : BaseDialogFragment() {

    /**
     * Keys of the arguments bundle written by newInstance.
     */
    companion object {
        const val ITEM_ID = "item_id"
        const val SUBJECT_IDS = "subject_ids"
        const val ITEM_TYPE = "item_type"
        const val FROM_VAULT = "from_vault"

        fun newInstance(
            id: String?,
            subjectIdsList: List<String>?,
            type: String?,
            isFromVault: Boolean = false
        ): RemoveSavedItemDialogFragment {
            val fragment = RemoveSavedItemDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(ITEM_ID, id)
                // Bundle takes an ArrayList, so the list is copied into one; a null list stays
                // null.
                putStringArrayList(SUBJECT_IDS, subjectIdsList?.let { ArrayList(it) })
                putString(ITEM_TYPE, type)
                putBoolean(FROM_VAULT, isFromVault)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_remove_saved_item, container, false)
        // The !! makes inflation fail if the layout lacks either button id.
        view.findViewById<View>(R.id.remove_saved_item_cancel_btn)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.remove_saved_item_remove_btn)!!.setOnClickListener { removeItem() }
        return view
    }

    private fun removeItem() {
        // Without an item id the remove button does nothing and the dialog stays open.
        val id = arguments?.getString(ITEM_ID) ?: return
        // Every repo receives the same body, holding just this one id.
        val body = PostResponseQuestionBody().apply { qids = arrayListOf(id) }
        val type = arguments?.getString(ITEM_TYPE)
        // lifecycleScope cancels the request if the dialog is destroyed before it completes.
        lifecycleScope.launch {
            try {
                // The refresh type is the display type the saved screens switch on.
                val refreshType = when (type) {
                    "saved_question" -> { SavedItemsRepo().postRemoveSavedQuestionId(body); "savedQuestion" }
                    "saved_notes" -> { SavedDrariRoRepo(resources).postRemoveSavedNotesId(body); "Notes" }
                    "saved_lesson" -> { ZalsaTixRepo(resources).removeSavedLessonId(body); "Lesson" }
                    "saved_video" -> { CyroLiaRepo(resources).postRemoveSavedVideoId(body); "Video" }
                    else -> null
                }
                // For example, "saved_notes" calls SavedDrariRoRepo and posts "Notes". An unknown
                // type makes no request and posts no event, but the dialog is still dismissed.
                if (refreshType != null) {
                    EventBus.getDefault().post(EventSavedSavedItem.OnBackPageRefresh(refreshType))
                }
                dismiss()
            } catch (e: Exception) {
                // Catches a failure from any of the four repo calls. dismiss() is skipped, so the
                // student can press remove again.
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
