/*
 * Holds final references to the thirteen views of a select/claim card: three ConstraintLayouts,
 * three ImageViews and seven TextViews. A subclass constructor assigns them once.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SelectCardBinding extends ViewDataBinding {
  public final ConstraintLayout claimSelectLayout;

  public final ImageView clockImage;

  public final TextView discountText;

  public final ConstraintLayout expireLayout;

  public final TextView expireText;

  public final TextView knowMoreText;

  public final TextView lessonText;

  public final TextView liveClassText;

  public final TextView notesText;

  public final ConstraintLayout selectLayout;

  public final ImageView selectLogoImage;

  public final ImageView selectSImage;

  public final TextView subtitleText;

  /**
   * The parameters run in alphabetical field order, not layout order, so a subclass must map its
   * slots to this order. ClaimSelectBinding, for instance, passes slot 13 first and slot 1 as the
   * tenth argument.
   */
  public SelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout claimSelectLayout, ImageView clockImage, TextView discountText,
      ConstraintLayout expireLayout, TextView expireText, TextView knowMoreText,
      TextView lessonText, TextView liveClassText, TextView notesText,
      ConstraintLayout selectLayout, ImageView selectLogoImage, ImageView selectSImage,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimSelectLayout = claimSelectLayout;
    this.clockImage = clockImage;
    this.discountText = discountText;
    this.expireLayout = expireLayout;
    this.expireText = expireText;
    this.knowMoreText = knowMoreText;
    this.lessonText = lessonText;
    this.liveClassText = liveClassText;
    this.notesText = notesText;
    this.selectLayout = selectLayout;
    this.selectLogoImage = selectLogoImage;
    this.selectSImage = selectSImage;
    this.subtitleText = subtitleText;
  }
}
