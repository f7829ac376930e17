package com.dornerio.tbapp.android.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Row holder for a test section: title, time, expand triangle, progress and per-status question
 * counts, each count with its parent view.
 */
public class TestSectionViewHolder extends RecyclerView.ViewHolder {

  @BindView
  TextView title;

  @BindView
  TextView time;

  @BindView
  ImageView triangle;

  @BindView
  ProgressBar progressBar;

  @BindView
  TextView unseen;

  @BindView
  TextView seen;

  @BindView
  TextView bookmarked;

  @BindView
  TextView incorrect;

  @BindView
  TextView answered;

  @BindView
  TextView correct;

  @BindView
  View answeredParent;

  @BindView
  View seenParent;

  @BindView
  View unseenParent;

  @BindView
  View bookmarkedParent;

  @BindView
  View incorrectParent;

  @BindView
  View correctParent;

  /**
   * Passes null as the item view, so this constructor is only usable where no real RecyclerView
   * binding happens.
   */
  protected TestSectionViewHolder() {
    super(null);
  }

}
