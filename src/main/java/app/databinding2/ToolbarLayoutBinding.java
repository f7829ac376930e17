/*
 * Holds typed references to a toolbar screen: a FrameLayout root, two ConstraintLayouts, a
 * Toolbar, a navigation icon and the nested ToolbarMultipleTextViewsBinding object for the app
 * bar's embedded layout. A subclass passes the views and nested binding it has found, and the
 * constructor stores each once in a final field after the ViewDataBinding constructor returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final app.databinding7.ToolbarMultipleTextViewsBinding appBarContent;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView navIconView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ConstraintLayout contentLayout, Toolbar toolbar,
      ConstraintLayout containerLayout, ImageView navIconView,
      app.databinding7.ToolbarMultipleTextViewsBinding appBarContent) {
    // Runs first as Java requires, so none of the six fields is set while the parent constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.containerLayout = containerLayout;
    this.navIconView = navIconView;
    this.appBarContent = appBarContent;
  }
}
