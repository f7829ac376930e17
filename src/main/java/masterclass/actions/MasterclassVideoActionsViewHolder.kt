/*
 * Binds a row of four video actions (notes, rating, report and save) and forwards taps to an
 * ActionsClickListener. bind stores the listener and then sets up each container. The click
 * handlers read that stored listener when tapped. Every container stays clickable, so an
 * unavailable action still answers a tap with a toast. create inflates the layout through data
 * binding and wraps it in a holder.
 */
package masterclass.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.masterclass.binding.ClassActionsBinding
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.courseVideo.rating.AddRatingItem
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoActionsModel
import com.dornerio.tbapp.resource_module.R
import masterclass.listeners.ActionsClickListener

@Suppress("UNCHECKED_CAST")
class MasterclassVideoActionsViewHolder(private val binding: ClassActionsBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces this field; while it is null, taps reach no listener, though the toasts
     * still show.
     */
    private var listener: ActionsClickListener? = null

    fun bind(data: MasterclassVideoActionsModel, listener: ActionsClickListener?) {
        this.listener = listener
        bindNotes(data)
        bindSaved(data.isSaved)
        bindReportOption(data.showReportOption)
        bindRating(data.ratingModel)
    }

    private fun bindNotes(data: MasterclassVideoActionsModel) {
        binding.firstContainer.run {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                // Notes availability is checked at click time
                val notesEnabled = data.downloadNotesItem != null &&
                        !data.downloadNotesItem?.resourceList.isNullOrEmpty()
                if (notesEnabled) {
                    listener?.onDownloadNotes(data.downloadNotesItem!!.resourceList)
                } else {
                    // An unavailable notes action both reports the "notesNotAccessible" event and
                    // shows a toast.
                    listener?.onEventTriggerRequired("notesNotAccessible")
                    ToastUtil.d(itemView.context, itemView.context.getString(R.string.download_notes_not_available))
                }
            }
        }
    }

    private fun bindRating(item: AddRatingItem?) {
        // Rating is enabled only for a non-null item that has no feedback and has at least one
        // non-empty id. For example, moduleId "" with productId "42" is enabled, while both empty
        // is disabled.
        val hasRatingViewEnabled = when {
            item == null -> false
            item.hasFeedback -> false
            item.moduleId.isEmpty() && item.productId.isEmpty() -> false
            else -> true
        }

        binding.secondContainer.run {
            isClickable = true
            // Only focusability follows the flag; clickability stays on so the disabled case can
            // still show its toast.
            isFocusable = hasRatingViewEnabled
            setOnClickListener {
                // The rating sent is always 5. Every disabled case, including a null item, shows
                // the same already-rated toast.
                if (hasRatingViewEnabled) listener?.onRate(5) else {
                    ToastUtil.d(itemView.context, itemView.context.getString(R.string.video_already_rated))
                }
            }
        }
    }

    private fun bindReportOption(enabled: Boolean) {
        binding.thirdContainer.run {
            isClickable = true
            isFocusable = enabled
            setOnClickListener {
                if (enabled) {
                    listener?.onReport()
                } else {
                    ToastUtil.d(itemView.context, itemView.context.getString(R.string.report_option_disabled))
                }
            }
        }
    }

    private fun bindSaved(saved: Boolean) {
        binding.fourthContainer.run {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                // Sends the saved state as it was at bind time; the icon and label below change
                // only when bind runs again.
                listener?.onSave(saved)
            }
        }
        binding.fourthIcon.isSelected = saved
        binding.fourthText.text = itemView.context.getString(if (saved) R.string.class_saved else R.string.save_class)
    }

    companion object {
        /**
         * The layout comes from the masterclass module's resources, while the strings come from
         * resource_module.
         */
        private val LAYOUT_ID = com.dornerio.tbapp.masterclass.R.layout.layout_video_actions

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): MasterclassVideoActionsViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding = DataBindingUtil.inflate<ClassActionsBinding>(inflater, getLayoutId(), viewGroup, false)
            return MasterclassVideoActionsViewHolder(binding)
        }

        fun getLayoutId(): Int {
            return LAYOUT_ID
        }
    }
}
