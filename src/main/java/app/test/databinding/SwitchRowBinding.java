/*
 * Holds final references to a switch row's two icons, its SwitchCompat toggle and its label text.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores the four views once, in parameter order.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView label;

  public SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, SwitchCompat toggle, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toggle = toggle;
    this.label = label;
  }
}
