/*
 * Holds a MaterialButton inside a ConstraintLayout, plus a StyleableViewModel variable that
 * subclasses fill through setStyleableViewModel.
 */
package app.course.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;

public abstract class StyleableButtonBinding extends ViewDataBinding {
  public StyleableViewModel mStyleableViewModel;

  public final MaterialButton actionButton;

  public final ConstraintLayout rootLayout;

  /**
   * Takes rootLayout before actionButton, the reverse of the field order. ViewDataBinding receives
   * the component, root and observable-field count first.
   */
  public StyleableButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }

  public abstract void setStyleableViewModel(StyleableViewModel styleableViewModel);
}
