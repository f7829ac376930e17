/*
 * Holds typed references to a FrameLayout root and the nested ScreenBaseBinding object for the
 * layout embedded in it, stored once in final fields by the constructor a subclass calls.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {
  @NonNull
  public final app.databinding7.ScreenBaseBinding containerItem;

  @NonNull
  public final FrameLayout rootLayout;

  public FrameContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, app.databinding7.ScreenBaseBinding containerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.containerItem = containerItem;
  }
}
