/*
 * Fills one notes row of a lesson list from a NotesItemViewType and sends taps on the row to
 * LessonsExploreViewModel.onModuleClicked. The companion's create inflates lesson_item_notes
 * through data binding and wraps the binding in a holder. bind then sets the row's texts and click
 * handlers for each item the holder shows.
 */
package com.dornerio.tbapp.base_course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.VideoDownloadViewModel
import app.course.binding.AbstractNotesItemBinding
import app.lesson.LessonsExploreViewModel
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType

/**
 * A lesson's notes row: its number, name, details and call to action; a tap on the card opens the
 * notes through the lesson screen's view model.
 */
class NotesItemViewHolder(
    private val context: Context,
    val binding: AbstractNotesItemBinding,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: LessonsExploreViewModel,
        notesItem: NotesItemViewType,
        videoDownloadViewModel: VideoDownloadViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        binding.notesNameTv.text = notesItem.getTitle(context)
        binding.notesDescriptionTv.text = notesItem.metaData
        binding.notesCtaTv.text = notesItem.cta
        // The number shown is entityPos plus one: a position of 2 shows "3", and a null position
        // shows "1".
        binding.entityCountTv.text = ((notesItem.entityPos ?: 0) + 1).toString()
        // One listener serves both the card and the call-to-action area. When the item has no
        // selvoLiaModuleBundle, a tap does nothing.
        val open = View.OnClickListener { notesItem.selvoLiaModuleBundle?.let { viewModel.onModuleClicked(it) } }
        binding.notesItemCv.setOnClickListener(open)
        binding.startActivityCl.setOnClickListener(open)
    }

    companion object {
        val layoutResId: Int = R.layout.lesson_item_notes

        fun create(context: Context, inflater: LayoutInflater, parent: ViewGroup, fragmentManager: FragmentManager): NotesItemViewHolder {
            // attachToParent is false because RecyclerView adds the holder's view to the parent
            // itself. The parent is passed only to supply layout params.
            val binding: AbstractNotesItemBinding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
            return NotesItemViewHolder(context, binding, fragmentManager)
        }
    }
}
