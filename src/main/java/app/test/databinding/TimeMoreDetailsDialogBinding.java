/*
 * Holds typed references to the views of a time details dialog and offers static inflate methods
 * that create it from the dialog_time_more_details layout. Inflation goes through
 * ViewDataBinding.inflateInternal, which builds the binding for that layout and returns it cast to
 * this type.
 */
package app.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingUtil;

public abstract class TimeMoreDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeTitleTv;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final TextView timeValueTv;

  @NonNull
  public final ImageView infoIconIv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final LinearLayout actionsLl;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView clockIconIv;

  @NonNull
  public final TextView timeLabelTv;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView footerTv;

  /**
   * Fifteen views follow the base arguments; same-typed ones, such as the three RelativeLayouts,
   * three ImageViews and six TextViews, can be swapped without a type error, so subclasses must
   * keep this order.
   */
  public TimeMoreDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView timeTitleTv, RelativeLayout detailsLayout,
      TextView timeValueTv, ImageView infoIconIv, View dividerView, ImageView closeIconIv,
      LinearLayout actionsLl, TextView actionTv, ConstraintLayout contentCl, TextView durationTv,
      ImageView clockIconIv, TextView timeLabelTv, RelativeLayout footerLayout, TextView footerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.timeTitleTv = timeTitleTv;
    this.detailsLayout = detailsLayout;
    this.timeValueTv = timeValueTv;
    this.infoIconIv = infoIconIv;
    this.dividerView = dividerView;
    this.closeIconIv = closeIconIv;
    this.actionsLl = actionsLl;
    this.actionTv = actionTv;
    this.contentCl = contentCl;
    this.durationTv = durationTv;
    this.clockIconIv = clockIconIv;
    this.timeLabelTv = timeLabelTv;
    this.footerLayout = footerLayout;
    this.footerTv = footerTv;
  }

  /**
   * Inflates with the component returned by DataBindingUtil.getDefaultComponent(), delegating to the two-argument overload.
   */
  @NonNull
  public static TimeMoreDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component is passed straight to inflateInternal as the binding
   * component, and the annotation allows it to be null.
   */
  @NonNull
  @Deprecated
  public static TimeMoreDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root comes back unattached and its
    // XML layout parameters are not applied against any parent; the caller must attach the view
    // itself.
    return (TimeMoreDetailsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_more_details, null, false, component);
  }
}
