/*
 * Abstract binding base for a mentor card with a title, a description, an image, a know-more text,
 * a proceed icon and top and bottom dividers inside a content layout. Each view is held in a final
 * field stored once by the constructor; the dividers are typed as plain View.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalMentorBinding extends ViewDataBinding {
  public final ImageView circularBlueProceed;

  public final ConstraintLayout contentLayout;

  public final View dividerBottom;

  public final View dividerTop;

  public final TextView personalMentorDescTv;

  public final ImageView personalMentorIv;

  public final TextView titleTv;

  public final TextView tvKnowMore;

  /**
   * Views are taken in alphabetical field order, which a subclass must match when it reorders its
   * mapped slots.
   */
  public PersonalMentorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circularBlueProceed, ConstraintLayout contentLayout, View dividerBottom,
      View dividerTop, TextView personalMentorDescTv, ImageView personalMentorIv,
      TextView titleTv, TextView tvKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularBlueProceed = circularBlueProceed;
    this.contentLayout = contentLayout;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.personalMentorDescTv = personalMentorDescTv;
    this.personalMentorIv = personalMentorIv;
    this.titleTv = titleTv;
    this.tvKnowMore = tvKnowMore;
  }
}
