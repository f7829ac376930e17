/*
 * Reports every old and new item as the same item with unchanged contents, so DiffUtil sends no
 * change updates for any pair it matches.
 */
package com.dornerio.tbapp.base_study_module.ui.components.horizontalCard;

import androidx.recyclerview.widget.DiffUtil;

public final class HorizontalParentDiffCallback extends DiffUtil.ItemCallback<Object> {

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return true;
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return true;
  }
}
