/*
 * Abstract binding with no view fields, only a @Bindable SelvoLiaDashboardLearningPassListener
 * that subclasses apply.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardLearningPassListener;

public abstract class LearningPassBinding extends ViewDataBinding {
  @Bindable
  public SelvoLiaDashboardLearningPassListener mListener;

  public LearningPassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass implementation decides what a missing listener does to the views.
   */
  public abstract void setListener(@Nullable SelvoLiaDashboardLearningPassListener listener);
}
