package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the EMI pending payment sheet's views: the close icon, the greeting, the warning text and
 * the "go to activity" and "pay" rows.
 */
public abstract class EmiPendingBindingBase extends ViewDataBinding {
  public final ImageView crossIv;

  public final TextView userNameTextView;

  public final TextView descTv;

  public final View detailsCl;

  public final View payCl;

  public final TextView payTextView;

  public EmiPendingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossIv, TextView userNameTextView, TextView descTv, View detailsCl, View payCl,
      TextView payTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIv = crossIv;
    this.userNameTextView = userNameTextView;
    this.descTv = descTv;
    this.detailsCl = detailsCl;
    this.payCl = payCl;
    this.payTextView = payTextView;
  }
}
