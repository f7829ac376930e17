/*
 * Holds final references to the eleven views of an article card, among them two CardViews, three
 * ImageViews, three TextViews, a ProgressBar inside a ConstraintLayout and a divider View. The
 * single constructor passes the binding component, root and field count to ViewDataBinding and
 * then stores each view once. ArticleCardBindingImpl supplies these views from the slot array it
 * builds. The fields are final, so callers can use the views but never replace them.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bookmarkIv;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView groupTitleTv;
  @NonNull
  public final CardView mainImageCv;
  @NonNull
  public final ImageView mainIv;
  @NonNull
  public final ImageView menuIv;
  @NonNull
  public final ConstraintLayout progressLayout;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final CardView rootCard;
  @NonNull
  public final TextView subTitleTv;
  @NonNull
  public final TextView titleTv;

  /**
   * Views are stored by position, not by type. The three TextView parameters share a type, so
   * passing them in another order compiles but binds text to the wrong view.
   */
  public ArticleCardBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView bookmarkIv
      , View divider
      , TextView groupTitleTv
      , CardView mainImageCv
      , ImageView mainIv
      , ImageView menuIv
      , ConstraintLayout progressLayout
      , ProgressBar progressBar
      , CardView rootCard
      , TextView subTitleTv
      , TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.bookmarkIv = bookmarkIv;
    this.divider = divider;
    this.groupTitleTv = groupTitleTv;
    this.mainImageCv = mainImageCv;
    this.mainIv = mainIv;
    this.menuIv = menuIv;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.rootCard = rootCard;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }
}
