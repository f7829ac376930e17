package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage

import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language

/**
 * Diff of the language list that SelectLangAdapter shows: a row is the same language when its id
 * matches, and unchanged only when every field, the selection flag included, is equal (the
 * adapter copies the items before flipping isSelected so that this comparison sees the change).
 */
class SelectLangDiffCallback : DiffUtil.ItemCallback<Language>() {

    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean =
        oldItem == newItem
}
