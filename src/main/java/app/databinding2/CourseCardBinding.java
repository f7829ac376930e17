/*
 * Declares an abstract binding for a card layout. It exposes its views, containers, list and a
 * nested PlaceholderViewBinding as final fields. A subclass passes every reference through the
 * constructor, and the component, root and local field count go straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.PlaceholderViewBinding;

public abstract class CourseCardBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView thumbnailIv;

  @NonNull public final TextView titleTv;

  /**
   * A binding for an included layout rather than a plain view. Its inner views are reached through
   * this object.
   */
  @NonNull public final PlaceholderViewBinding includedInfo;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ConstraintLayout footerLayout;

  @NonNull public final TextView priceTv;

  @NonNull public final View dividerView;

  /**
   * Nested list inside the card. Its adapter and layout manager are not set here.
   */
  @NonNull public final RecyclerView modulesRecyclerView;

  @NonNull public final ImageView badgeIv;

  @NonNull public final TextView statusTv;

  public CourseCardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView thumbnailIv, TextView titleTv,
      PlaceholderViewBinding includedInfo, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, TextView priceTv, View dividerView,
      RecyclerView modulesRecyclerView, ImageView badgeIv, TextView statusTv) {
    // Must run first so that ViewDataBinding is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailIv = thumbnailIv;
    this.titleTv = titleTv;
    this.includedInfo = includedInfo;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.priceTv = priceTv;
    this.dividerView = dividerView;
    this.modulesRecyclerView = modulesRecyclerView;
    this.badgeIv = badgeIv;
    this.statusTv = statusTv;
  }
}
