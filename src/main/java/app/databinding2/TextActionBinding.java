/*
 * Abstract binding for a row with a title text, an action text and two icons, plus two variables,
 * a CourseClickListener callback and a string. The constructor stores the four views once in final
 * fields; mCallback and mText are public fields that nothing here assigns, and the two setters are
 * left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.offline.downloads.CourseClickListener;

public abstract class TextActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView endIconView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  public CourseClickListener mCallback;

  public String mText;

  public TextActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView titleText, ImageView iconView, ImageView endIconView) {
    // Java requires super to run first, so no view field is set during the parent constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconView = iconView;
    this.endIconView = endIconView;
    this.titleText = titleText;
  }

  /**
   * Declared to accept null for both the callback and the text.
   */
  public abstract void setCallback(@Nullable CourseClickListener callback);

  public abstract void setText(@Nullable String text);
}
