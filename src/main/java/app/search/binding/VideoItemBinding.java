/*
 * Holds the views of one video list item: a thumbnail image inside two containers, a duration
 * label, a title, a category label, a border view and a MaterialCardView. The fields are final and
 * set once by a subclass constructor from the views it located, so callers fill in the item by
 * writing to these views.
 */
package app.search.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView videoCategory;

  @NonNull
  public final ConstraintLayout videoThumbnailContainer;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final FrameLayout videoThumbnailContainer2;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView videoTitle;

  /**
   * Arguments are stored by position. Three are TextViews and two are containers, so an order
   * mistake in a caller compiles but swaps the views.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView videoCategory, ConstraintLayout videoThumbnailContainer,
      TextView videoDuration, ImageView videoThumbnail, FrameLayout videoThumbnailContainer2,
      MaterialCardView cardView, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.videoCategory = videoCategory;
    this.videoThumbnailContainer = videoThumbnailContainer;
    this.videoDuration = videoDuration;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailContainer2 = videoThumbnailContainer2;
    this.cardView = cardView;
    this.videoTitle = videoTitle;
  }
}
