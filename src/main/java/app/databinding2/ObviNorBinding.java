/*
 * Collects a large screen section's widgets into final fields: a title, subtitle, count, duration,
 * action and empty texts, two RecyclerViews, a TabLayout, a MaterialCardView with its content, and
 * header, footer and bottom layouts. The constructor is the only writer of these nineteen fields.
 * Each field keeps the view it receives for the binding's whole life, so code that needs the
 * lists, tabs or card reaches them through these references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class ObviNorBinding extends ViewDataBinding {
  public final TextView actionText;

  public final MaterialCardView cardView;

  public final ImageView badgeImage;

  public final TextView bottomTitle;

  public final ConstraintLayout contentLayout;

  public final TextView countText;

  public final TextView durationText;

  public final TextView emptyText;

  public final LinearLayout footerLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout cardContent;

  public final LinearLayout headerLayout;

  public final ImageView iconImage;

  /**
   * First of two lists; secondRecycler is the other. Both share the same type.
   */
  public final RecyclerView itemsRecycler;

  public final RecyclerView secondRecycler;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView bottomSubtitle;

  public final TextView subtitleText;

  /**
   * Nineteen views are taken by position, and that order differs from the field order. For
   * example, itemsRecycler is the third argument and secondRecycler the thirteenth. Swapping the
   * two RecyclerViews, or any of the many TextViews such as bottomTitle and bottomSubtitle,
   * compiles but binds the wrong widget. Each argument must therefore be checked against this list
   * when the layout changes.
   */
  public ObviNorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout headerLayout, RecyclerView itemsRecycler,
      TextView subtitleText, ImageView iconImage, TextView countText, TextView durationText,
      LinearLayout footerLayout, ConstraintLayout contentLayout, TextView actionText,
      TabLayout tabLayout, TextView emptyText, RecyclerView secondRecycler,
      MaterialCardView cardView, LinearLayout cardContent, ImageView badgeImage,
      LinearLayout bottomLayout, TextView bottomTitle, TextView bottomSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.itemsRecycler = itemsRecycler;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.durationText = durationText;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.secondRecycler = secondRecycler;
    this.cardView = cardView;
    this.cardContent = cardContent;
    this.badgeImage = badgeImage;
    this.bottomLayout = bottomLayout;
    this.bottomTitle = bottomTitle;
    this.bottomSubtitle = bottomSubtitle;
  }
}
