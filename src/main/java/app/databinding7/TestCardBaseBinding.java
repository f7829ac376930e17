/*
 * Abstract holder for a test card's views: the root constraint layout, two image views (an icon
 * and a go-ahead button), and three text views for a title and two counts. Fields are final and
 * set once in the constructor; TestCardBinding2 supplies them from its mapped slots.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView goAheadButton;

  @NonNull
  public final TextView quesPaperCountTextView;

  @NonNull
  public final TextView targetTitleTextView;

  @NonNull
  public final AppCompatImageView testIconImageView;

  @NonNull
  public final TextView testsCountTextView;

  /**
   * rootLayout comes first, so subclasses pass the root view in as an ordinary field.
   */
  public TestCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView goAheadButton,
      TextView quesPaperCountTextView, TextView targetTitleTextView,
      AppCompatImageView testIconImageView, TextView testsCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goAheadButton = goAheadButton;
    this.quesPaperCountTextView = quesPaperCountTextView;
    this.targetTitleTextView = targetTitleTextView;
    this.testIconImageView = testIconImageView;
    this.testsCountTextView = testsCountTextView;
  }
}
