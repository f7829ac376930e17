/*
 * Abstract binding base for a navigation drawer item holding its icon, container, title and
 * subtitle. Its static factories inflate the drawer item layout and return the binding created for
 * it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public abstract class NavDrawerItemBinding extends ViewDataBinding {

  public final ImageView iconView;
  public final RelativeLayout container;
  public final TextView titleText;
  public final TextView subtitleText;

  public NavDrawerItemBinding(Object component, View root, int localFieldCount,
                              ImageView iconView, RelativeLayout container, TextView titleText,
                              TextView subtitleText) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static NavDrawerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToRoot, Object component) {
    // Inflates the fixed drawer item layout into parent, attaching it only when attachToRoot is
    // true, and casts the result. A layout bound to another binding class would throw
    // ClassCastException.
    return (NavDrawerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_item_layout, parent, attachToRoot, component);
  }
}
