package com.dornerio.tbapp.android.video_section.ui.adapter.video;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.ixbeVex.model.Entity;
import com.dornerio.tbapp.model.ixbeVex.model.Instructor;
import com.dornerio.tbapp.model.ixbeVex.model.Statistics;
import com.dornerio.tbapp.model.ixbeVex.model.VideoInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is responsible for determining the differences between two sets of video objects,
 * facilitating efficient updating of RecyclerView items.
 * @property areItemsTheSame  compares instructors, entities and videos by their IDs; a statistics
 * item always counts as the same item.
 */
public final class VideoDiffCallback extends DiffUtil.ItemCallback<Object> {
  /**
   * @return The function returns a boolean value indicating whether the contents of two objects are
   * the same.
   */
  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    // Any Statistics old item counts as unchanged whatever the new item is, so a statistics row is
    // never redrawn by diffing.
    if (oldItem instanceof Statistics) {
      return true;
    } else if (oldItem instanceof Instructor && newItem instanceof Instructor) {
      // Instructors compare by full equality here, while areItemsTheSame compares them only by id.
      return Intrinsics.areEqual(oldItem, newItem);
    } else if (oldItem instanceof Entity && newItem instanceof Entity) {
      // Entities and videos compare contents by id alone, so a changed field with the same id is
      // not redrawn.
      return Intrinsics.areEqual(((Entity) oldItem).getId(), ((Entity) newItem).getId());
    } else if (oldItem instanceof VideoInfo && newItem instanceof VideoInfo) {
      return Intrinsics.areEqual(
          ((VideoInfo) oldItem).getVideoId(), ((VideoInfo) newItem).getVideoId());
    } else {
      // Mismatched or unknown types always count as changed.
      return false;
    }
  }

  /**
   * @return The function returns a boolean value indicating whether the two items are the same or
   * not.
   */
  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    // A Statistics old item matches any new item, so at most one statistics row should appear in a
    // list.
    if (oldItem instanceof Statistics) {
      return true;
    } else if (oldItem instanceof Instructor && newItem instanceof Instructor) {
      return Intrinsics.areEqual(
          ((Instructor) oldItem).getId(), ((Instructor) newItem).getId());
    } else if (oldItem instanceof Entity && newItem instanceof Entity) {
      return Intrinsics.areEqual(((Entity) oldItem).getId(), ((Entity) newItem).getId());
    } else if (oldItem instanceof VideoInfo && newItem instanceof VideoInfo) {
      return Intrinsics.areEqual(
          ((VideoInfo) oldItem).getVideoId(), ((VideoInfo) newItem).getVideoId());
    } else {
      // Pairs of different or unknown types never count as the same item, so the row is replaced.
      return false;
    }
  }
}
