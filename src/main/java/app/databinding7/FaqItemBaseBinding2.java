/*
 * Abstract holder for a FAQ item's views: a heading and a content text view, a down-button image,
 * a divider view and the root constraint layout. Unlike some sibling holders, the root layout is a
 * field here, so subclasses pass it in instead of keeping their own.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView faqContentTextView;

  @NonNull
  public final ImageView faqDownButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView faqsHeadingTextView;

  @NonNull
  public final View passesFaqItemDivider;

  /**
   * Argument order must match FaqItemBinding2's casts; the two TextView parameters could be
   * swapped without a compile error.
   */
  public FaqItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faqContentTextView, ImageView faqDownButton, ConstraintLayout rootLayout,
      TextView faqsHeadingTextView, View passesFaqItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqContentTextView = faqContentTextView;
    this.faqDownButton = faqDownButton;
    this.rootLayout = rootLayout;
    this.faqsHeadingTextView = faqsHeadingTextView;
    this.passesFaqItemDivider = passesFaqItemDivider;
  }
}
