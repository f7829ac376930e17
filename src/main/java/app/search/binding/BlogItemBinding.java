/*
 * Holds typed references to the views of one blog list item. These are the title, content and
 * date, a divider, a layout wrapper, and save and share controls that each have an icon and a
 * label. There are also a share progress bar and a separate progress bar. A subclass finds these
 * views in the inflated tree and passes them to the constructor in the fixed order below. The
 * fields are final, so they point at the same views for the binding's lifetime.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BlogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView blogContent;

  @NonNull
  public final TextView blogDate;

  @NonNull
  public final RelativeLayout blogLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView blogTitle;

  @NonNull
  public final ImageView dividerHorizontal;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ProgressBar shareProgress;

  @NonNull
  public final TextView shareText;

  /**
   * Arguments are matched by position. Several share a type, with five TextViews, three
   * LinearLayouts, three ImageViews and two ProgressBars. Swapping two of the same type in a
   * caller still compiles but wires the wrong view into a field.
   */
  public BlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blogContent, TextView blogDate, RelativeLayout blogLayout,
      LinearLayout rootLayout, LinearLayout saveButton, ImageView saveImage,
      LinearLayout shareButton, ImageView shareImage, TextView blogTitle,
      ImageView dividerHorizontal, ProgressBar progress, TextView saveText,
      ProgressBar shareProgress, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogContent = blogContent;
    this.blogDate = blogDate;
    this.blogLayout = blogLayout;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.saveImage = saveImage;
    this.shareButton = shareButton;
    this.shareImage = shareImage;
    this.blogTitle = blogTitle;
    this.dividerHorizontal = dividerHorizontal;
    this.progress = progress;
    this.saveText = saveText;
    this.shareProgress = shareProgress;
    this.shareText = shareText;
  }
}
