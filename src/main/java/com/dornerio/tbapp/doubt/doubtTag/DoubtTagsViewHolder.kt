/*
 * Shows one DoubtTags row as a ChipGroup with one chip per tag, keeping the tag object in the
 * chip's tag field. Clicking a chip removes it and posts a TagSelectedEvent carrying that tag on
 * the default EventBus, so subscribers learn which tag was picked.
 */
package com.dornerio.tbapp.doubt.doubtTag

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.models.dnd.tag.DoubtTags

import de.greenrobot.event.EventBus

import app.doubt.databinding.TagsBindingBase

import doubt.tag.TagSelectedEvent

class DoubtTagsViewHolder(private val binding : TagsBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item : DoubtTags) {
        bindTags(item)
    }

    fun bindTags(doubtTags: DoubtTags) {
        val tags = doubtTags.tags
        // A null tag list leaves the group unchanged.
        tags?.let { tagList ->

            // Chips are only added once per holder.
            if (binding.tagsChipGroup.childCount <=0) {

                // Once every chip has been clicked away the group is empty again, so the next bind
                // rebuilds chips for the whole list.
                for (tag in tagList) {
                    val chip = LayoutInflater.from(itemView.context).inflate(R.layout.doubt_tag_chip, binding.tagsChipGroup, false) as Chip

                    chip.text = tag.name
                    chip.tag = tag
                    binding.tagsChipGroup.addView(chip)
                    attachClickListener(chip)
                }

            }

        }
    }

    fun attachClickListener(chip: Chip) {
        chip.setOnClickListener {
            binding.tagsChipGroup.removeView(it)
            EventBus.getDefault().post(TagSelectedEvent("on_tag_selected", it.tag))
        }

    }

    companion object {

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup) : DoubtTagsViewHolder {
            val binding = DataBindingUtil.inflate<TagsBindingBase>(inflater, R.layout.doubt_tag_item, viewGroup, false)
            // setElevation takes pixels, so this is 4px rather than 4dp.
            ViewCompat.setElevation(binding.root,  4f)
            return DoubtTagsViewHolder (binding)
        }
    }
}
