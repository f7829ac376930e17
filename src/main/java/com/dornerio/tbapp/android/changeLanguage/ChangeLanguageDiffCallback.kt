package com.dornerio.tbapp.android.changeLanguage

import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.ui.activities.selectLanguage.models.Language

/**
 * Diff of the language list that LanguageAdapter shows on the change-language screen: a row is
 * the same language when its id matches, and unchanged only when every field is equal.
 */
class ChangeLanguageDiffCallback : DiffUtil.ItemCallback<Language>() {

    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean =
        oldItem == newItem
}
