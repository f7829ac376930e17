/*
 * Abstract holder for a course list item: a compose view, a logo card and image, six text views, a
 * progress bar, and an included divider kept as its own binding in dividerHorizontal. All eleven
 * fields are final and set once in the constructor from views a concrete subclass has mapped.
 * CourseItemBinding does that mapping and drives the divider's rebinds.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CourseItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialCardView courseLogoCardView;

  @NonNull
  public final ImageView courseLogoImageView;

  @NonNull
  public final TextView courseTitleTextView;

  @NonNull
  public final TextView featuresTextView;

  /**
   * A binding rather than a view; it wraps the included divider layout.
   */
  @NonNull
  public final PlaceholderViewBinding dividerHorizontal;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final TextView languageInfoTextView;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView teacherNameTextView;

  /**
   * Six parameters are TextViews, so a swapped argument would compile unnoticed; callers must keep
   * this exact order.
   */
  public CourseItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, MaterialCardView courseLogoCardView, ImageView courseLogoImageView,
      TextView courseTitleTextView, TextView featuresTextView,
      PlaceholderViewBinding dividerHorizontal, TextView languageTextView,
      TextView languageInfoTextView, TextView percentTextView, ProgressBar progressBar,
      TextView teacherNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.courseLogoCardView = courseLogoCardView;
    this.courseLogoImageView = courseLogoImageView;
    this.courseTitleTextView = courseTitleTextView;
    this.featuresTextView = featuresTextView;
    this.dividerHorizontal = dividerHorizontal;
    this.languageTextView = languageTextView;
    this.languageInfoTextView = languageInfoTextView;
    this.percentTextView = percentTextView;
    this.progressBar = progressBar;
    this.teacherNameTextView = teacherNameTextView;
  }
}
