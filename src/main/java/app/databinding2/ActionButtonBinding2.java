/*
 * Holds the views of one layout for the Android data binding library: a button, a constraint
 * layout and a nested binding. All three are fixed at construction and never reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.SingleViewBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Nested binding, so the inner layout's views are reached through content rather than through
   * fields here.
   */
  @NonNull
  public final SingleViewBinding content;

  public ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout layout, SingleViewBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.layout = layout;
    this.content = content;
  }
}
