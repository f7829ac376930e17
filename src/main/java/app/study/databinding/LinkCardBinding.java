/*
 * Holds final references to the ten views of a link card: two CardViews, three ImageViews, three
 * TextViews, a ProgressBar and a bottom ConstraintLayout. The constructor gives ViewDataBinding
 * its three arguments and stores each view once.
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

public abstract class LinkCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bookmarkIv;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final TextView linkTitleTv;
  @NonNull
  public final CardView mainImageCard;
  @NonNull
  public final ImageView mainIv;
  @NonNull
  public final ImageView menuIv;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final CardView rootCard;
  @NonNull
  public final TextView subTitleTv;
  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are stored by position. Three parameters are TextViews and three are ImageViews, so
   * passing them in another order compiles but binds the wrong views.
   */
  public LinkCardBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView bookmarkIv
      , ConstraintLayout bottomLayout
      , TextView linkTitleTv
      , CardView mainImageCard
      , ImageView mainIv
      , ImageView menuIv
      , ProgressBar progressBar
      , CardView rootCard
      , TextView subTitleTv
      , TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.bookmarkIv = bookmarkIv;
    this.bottomLayout = bottomLayout;
    this.linkTitleTv = linkTitleTv;
    this.mainImageCard = mainImageCard;
    this.mainIv = mainIv;
    this.menuIv = menuIv;
    this.progressBar = progressBar;
    this.rootCard = rootCard;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }
}
