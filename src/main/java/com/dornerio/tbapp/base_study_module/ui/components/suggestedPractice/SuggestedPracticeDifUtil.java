/*
 * Treats every old and new pair as the same item whose contents have always changed, so DiffUtil
 * reports a change for every matched position and rebinds it.
 */
package com.dornerio.tbapp.base_study_module.ui.components.suggestedPractice;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

public final class SuggestedPracticeDifUtil extends DiffUtil.ItemCallback<Object> {

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return true;
  }

  @SuppressLint(value = "DiffUtilEquals")
  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return false;
  }
}
