/*
 * Holds final references to the nine views of a resume card: the root CardView, a LinearLayout,
 * four TextViews, two ImageViews and a divider View. The constructor passes the binding component,
 * root and field count to ViewDataBinding, then stores each view once.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ResumeCardBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final TextView groupTitleTv;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final TextView resumeTv;
  @NonNull
  public final CardView rootCard;
  @NonNull
  public final TextView subTitleTv;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final ImageView viewIv;
  @NonNull
  public final ImageView viewIv1;

  /**
   * Four parameters are TextViews, so a caller must keep this exact order, as
   * ResumeCardBindingImpl does, or text lands in the wrong view.
   */
  public ResumeCardBinding(Object bindingComponent, View root, int localFieldCount
      , View divider
      , TextView groupTitleTv
      , LinearLayout linearLayout
      , TextView resumeTv
      , CardView rootCard
      , TextView subTitleTv
      , TextView titleTv
      , ImageView viewIv
      , ImageView viewIv1
      ) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.groupTitleTv = groupTitleTv;
    this.linearLayout = linearLayout;
    this.resumeTv = resumeTv;
    this.rootCard = rootCard;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.viewIv = viewIv;
    this.viewIv1 = viewIv1;
  }
}
