/*
 * Binds a subject tile's title and subtitle and sets how a tap on it is routed. Inside
 * ZalsaTixActivity, a tap first hands the subject id to setupSearch. It then pushes a
 * ZalsaTixListFragment, carrying the subject id and name, onto the back stack.
 */
package app.saved.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.SubjectGridItemBinding
import extensions.onClick
import com.dornerio.tbapp.models.events.vault.EventSubjectGridItemClick
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.ZalsaTixActivity
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.ZalsaTixListFragment
import de.greenrobot.event.EventBus
import listeners.ChapterSelectListener

/**
 * Shows one subject tile; a tap opens that subject's saved lessons in place or, outside
 * ZalsaTixActivity, sends the click on the event bus.
 */
class SubjectGridViewHolder(private val binding: SubjectGridItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubjectGridItem, viewModel: ChapterSelectListener) {
        binding.titleTv.text = item.title
        binding.subtitleTv.text = item.subTitle

        // The listener is replaced on every bind, so a tap always acts on the item most recently
        // bound.
        binding.root.onClick {
            if (itemView.context is ZalsaTixActivity) {
                // A null id skips setupSearch, but the fragment still opens, with a null
                // "subject_id" argument.
                item.id?.let { id -> (itemView.context as ZalsaTixActivity).setupSearch(id) }
                (itemView.context as ZalsaTixActivity).supportFragmentManager
                    .beginTransaction()
                    .add(R.id.saved_notes_fragment_container,
                        ZalsaTixListFragment().apply {
                            // These argument keys must match the ones ZalsaTixListFragment
                            // reads.
                            arguments = Bundle().apply {
                                putString("subject_id", item.id)
                                putString("subject_name", item.title)
                            }
                        })
                    .addToBackStack("ZalsaTixListFragment")
                    .commit()
            } else {
                // Outside ZalsaTixActivity the host must be subscribed to EventBus, or the tap
                // has no effect.
                EventBus.getDefault().post(EventSubjectGridItemClick(item))
            }
        }
    }

    companion object {
        @get:LayoutRes
        val layoutRes: Int = R.layout.item_subject_grid

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): SubjectGridViewHolder {
            // attachToRoot is false because RecyclerView attaches the tile itself.
            val binding: SubjectGridItemBinding =
                DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false)
            return SubjectGridViewHolder(binding)
        }
    }
}
