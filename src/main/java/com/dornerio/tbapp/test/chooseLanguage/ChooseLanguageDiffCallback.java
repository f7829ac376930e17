package com.dornerio.tbapp.test.chooseLanguage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/** Diffs the language choices of LanguageAdapter; a language is its name, so equal names are the same item. */
public final class ChooseLanguageDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }
}
