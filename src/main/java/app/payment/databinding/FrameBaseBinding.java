/*
 * Holds a single FrameLayout, taken from a subclass's mapBindings slot, with no included layouts
 * or observed fields of its own.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding
  extends ViewDataBinding
{
  public final FrameLayout frameLayout;
  
  public FrameBaseBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
    this.frameLayout = paramFrameLayout;
  }
}
