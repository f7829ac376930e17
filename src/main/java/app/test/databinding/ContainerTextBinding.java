/*
 * Exposes a LinearLayout and a TextView from one layout as final fields. The constructor first
 * hands the binding component, root and local field count to ViewDataBinding, then stores the two
 * view references.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView text;

  public ContainerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chipContainer, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipContainer = chipContainer;
    this.text = text;
  }
}
