/*
 * Compares grid items only by hashCode, for both identity and contents, so two distinct items with
 * equal hash codes count as the same unchanged item.
 */
package com.dornerio.tbapp.base_study_module.ui.components.subjectGrid;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

public final class ViewPagerGridDataDiffCallback extends DiffUtil.ItemCallback<Object> {

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return oldItem.hashCode() == newItem.hashCode();
  }

  @SuppressLint(value = "DiffUtilEquals")
  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return oldItem.hashCode() == newItem.hashCode();
  }
}
