/*
 * Abstract holder for a title and a subtitle text view, each assigned once in the constructor
 * after ViewDataBinding stores the root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
  public final TextView titleTv;

  public final TextView subtitleTv;

  public TitleSubtitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }
}
