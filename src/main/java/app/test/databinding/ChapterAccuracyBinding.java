/*
 * Gives a chapter accuracy row typed access to its progress bar, chapter title, two percentage
 * texts and dropdown image, each handed in by a subclass and kept in a final field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterAccuracyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar accuracyProgressPb;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final TextView correctPerTv;

  @NonNull
  public final ImageView dropdownIv;

  @NonNull
  public final TextView perTv;

  /**
   * The three TextViews share one type, so they must arrive in chapterTitleTv, correctPerTv, perTv
   * order or the fields silently point at the wrong views.
   */
  public ChapterAccuracyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar accuracyProgressPb, TextView chapterTitleTv, TextView correctPerTv,
      ImageView dropdownIv, TextView perTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyProgressPb = accuracyProgressPb;
    this.chapterTitleTv = chapterTitleTv;
    this.correctPerTv = correctPerTv;
    this.dropdownIv = dropdownIv;
    this.perTv = perTv;
  }
}
