package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

/**
 * Holds typed references to the thirteen views of the expanded card layout, which
 * ExpandedCardBindingImpl supplies from its slot array. The constructor takes the views in a
 * different order from the field declarations, so a subclass must follow the parameter order, not
 * the field order.
 */
public abstract class ExpandedCardBinding extends ViewDataBinding {
  public final ImageView bookmarkImage;

  public final ImageView logoImage;

  public final ImageView seenImage;

  public final ConstraintLayout progressLayout;

  public final ImageView shareImage;

  /**
   * One of three NetworkCircularImageView references. ExpandedCardBindingImpl fills them from
   * slots 7, 8 and 9.
   */
  public final NetworkCircularImageView studentImage1;

  public final NetworkCircularImageView studentImage2;

  public final NetworkCircularImageView studentImage3;

  /**
   * Filled from slot 6, which is mapped from R.id.students_pic_rl.
   */
  public final LinearLayout studentsLayout;

  public final TextView subtitleTv;

  public final TextView titleTv;

  public final TextView totalReadTv;

  /**
   * The root card of the layout, taken from slot 0 in ExpandedCardBindingImpl.
   */
  public final CardView seenCard;

  /**
   * Assignments follow the parameter list. Swapping two arguments of the same type, such as
   * bookmarkImage and logoImage, would still compile but would bind the wrong views.
   */
  public ExpandedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmarkImage, ImageView logoImage, ConstraintLayout progressLayout,
      CardView seenCard, ImageView seenImage, ImageView shareImage,
      NetworkCircularImageView studentImage1, NetworkCircularImageView studentImage2,
      NetworkCircularImageView studentImage3, LinearLayout studentsLayout, TextView subtitleTv,
      TextView titleTv, TextView totalReadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkImage = bookmarkImage;
    this.logoImage = logoImage;
    this.progressLayout = progressLayout;
    this.seenCard = seenCard;
    this.seenImage = seenImage;
    this.shareImage = shareImage;
    this.studentImage1 = studentImage1;
    this.studentImage2 = studentImage2;
    this.studentImage3 = studentImage3;
    this.studentsLayout = studentsLayout;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.totalReadTv = totalReadTv;
  }
}
