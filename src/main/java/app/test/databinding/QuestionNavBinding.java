/*
 * Holds eleven parts of a layout as final fields: two MaterialButtons, two RecyclerViews, an
 * ImageView, a TextView, a ConstraintLayout and four nested bindings for included layouts. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores
 * each reference, so callers reach an included layout's views through its binding field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding7.EmptyStateBinding;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class QuestionNavBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton secButton;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a nested binding rather than a view, and its own fields give access to the included
   * layout's views.
   */
  @NonNull
  public final EmptyStateBaseBinding headerLyt;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final MaterialButton priButton;

  @NonNull
  public final LinearButtonBinding toolbarLyt;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final ResultSummaryBaseBinding testResultInProgressLyt;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView nav21;

  @NonNull
  public final EmptyStateBinding emptyLyt;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the eleven view and binding
   * arguments are stored as given, with no checks.
   */
  public QuestionNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton secButton, ImageView imageView, EmptyStateBaseBinding headerLyt,
      RecyclerView rvNumber, MaterialButton priButton, LinearButtonBinding toolbarLyt,
      RecyclerView rvSection, ResultSummaryBaseBinding testResultInProgressLyt,
      ConstraintLayout constraintLayout3, TextView nav21, EmptyStateBinding emptyLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secButton = secButton;
    this.imageView = imageView;
    this.headerLyt = headerLyt;
    this.rvNumber = rvNumber;
    this.priButton = priButton;
    this.toolbarLyt = toolbarLyt;
    this.rvSection = rvSection;
    this.testResultInProgressLyt = testResultInProgressLyt;
    this.constraintLayout3 = constraintLayout3;
    this.nav21 = nav21;
    this.emptyLyt = emptyLyt;
  }
}
