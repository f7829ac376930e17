/*
 * Holds a navigation drawer row's icon, container, switch, title and subtitle. It offers static
 * inflation that creates the row from one fixed layout resource and returns it as this binding
 * type. The shorter inflate overload fills in the default binding component and delegates to the
 * longer one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingUtil;

public abstract class NavDrawerItemBinding2 extends ViewDataBinding {
  public final ImageView iconImage;

  public final RelativeLayout container;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Switch toggleSwitch;

  /**
   * Views are positional: icon first, then container, switch, title and subtitle.
   */
  public NavDrawerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout container, Switch toggleSwitch, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not pass one. With attachToRoot
   * true, the inflated row is added to root.
   */
  public static NavDrawerItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the nav_drawer_item_theme layout through ViewDataBinding and casts the result. A
   * binding for that layout that is not of this type would cause a ClassCastException here.
   */
  @Deprecated
  public static NavDrawerItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (NavDrawerItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.nav_drawer_item_theme, root, attachToRoot, bindingComponent);
  }
}
