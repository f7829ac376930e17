/*
 * Defines the typed view fields shared by bindings of a ConstraintLayout-rooted layout that holds
 * one LinearLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout whose ConstraintLayout root holds one LinearLayout list container.
 */
public abstract class ContentLinearBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout faqListLl;

  /**
   * Takes the views already cast by the subclass and stores them once; both fields are final and
   * marked non-null.
   */
  public ContentLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout faqListLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.faqListLl = faqListLl;
  }
}
