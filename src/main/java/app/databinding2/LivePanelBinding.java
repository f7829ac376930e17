package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper;

/**
 * Binding base for a live panel row with ten views plus two bound variables.
 */
public abstract class LivePanelBinding extends ViewDataBinding {
  public final LinearLayout actionLayout;

  public final TextView actionText;

  public final View badgeView;

  public final TextView countText;

  public final View dividerView;

  public final ImageView thumbnailImage;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Bound variables start unset (null) until their setters run; only subclasses implement those
   * setters.
   */
  public LivePanelDataWrapper mLivePanelData;

  public Integer mPosition;

  /**
   * Seven TextView-typed parameters appear in a row, so their order must match exactly; a swap
   * compiles but shows text in the wrong view.
   */
  public LivePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView timeText, TextView statusText,
      TextView countText, ImageView thumbnailImage, View badgeView, LinearLayout actionLayout,
      TextView actionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.thumbnailImage = thumbnailImage;
    this.badgeView = badgeView;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.dividerView = dividerView;
  }

  /**
   * Implementations receive the panel data; a null value is not rejected here.
   */
  public abstract void setLivePanelData(LivePanelDataWrapper livePanelData);

  public abstract void setPosition(Integer position);

  public LivePanelDataWrapper getLivePanelData() {
    return mLivePanelData;
  }

  public Integer getPosition() {
    return mPosition;
  }
}
