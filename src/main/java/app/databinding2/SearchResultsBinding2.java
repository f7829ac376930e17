/*
 * Collects thirteen views of one layout, each final and set once in the constructor. They are a
 * RecyclerView, a MaterialCardView, two RelativeLayouts, three ImageViews and six TextViews.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class SearchResultsBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not assigned in this
   * class.
   */
  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  /**
   * With six TextViews and three ImageViews in one parameter list, argument order is the only
   * thing tying each view to its field. A swap compiles without error.
   */
  public SearchResultsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout searchLayout, RecyclerView resultsList, TextView emptyText,
      RelativeLayout filterLayout, TextView filterText, ImageView filterIcon,
      MaterialCardView cardView, TextView titleText, TextView subtitleText, ImageView closeIcon,
      TextView countText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.searchLayout = searchLayout;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.filterIcon = filterIcon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.hintText = hintText;
  }
}
