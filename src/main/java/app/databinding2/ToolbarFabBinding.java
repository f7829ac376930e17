/*
 * Holds a toolbar, a floating action button and a nested TwoButtonTextBinding for an included app
 * bar layout. The constructor sets all three once.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarFabBinding extends ViewDataBinding {
  /**
   * Nested binding object; the app bar's widgets are reached through its fields.
   */
  public final TwoButtonTextBinding appBar;

  public final FloatingActionButton fab;

  public final Toolbar toolbar;

  /**
   * Order is appBar, fab, toolbar.
   */
  public ToolbarFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoButtonTextBinding appBar, FloatingActionButton fab, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.toolbar = toolbar;
  }
}
