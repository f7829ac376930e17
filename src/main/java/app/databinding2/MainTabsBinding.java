/*
 * Gives typed access to the fourteen views of a layout built around a TabLayout and a ViewPager2.
 * The rest are three ConstraintLayouts, two MaterialButtons, a card, a floating action button,
 * text and image views and an overlay view. Every field is final and set once in the constructor.
 * No method here connects the tabs to the pager or reacts to input.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  /**
   * The tabs and pager are separate fields; any linking between them, such as with
   * TabLayoutMediator, is not done in this class.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final View overlay;

  /**
   * Two MaterialButtons, two ImageViews, two TextViews and three ConstraintLayouts share types.
   * Their positions in this list alone decide which field gets which view.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TabLayout tabs, ImageView backIcon, ImageView shareIcon,
      ViewPager2 pager, ConstraintLayout mainContent, ConstraintLayout bottomBar,
      TextView countText, MaterialCardView cardView, MaterialButton primaryButton,
      FloatingActionButton fab, ConstraintLayout headerLayout, MaterialButton secondaryButton,
      View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tabs = tabs;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.pager = pager;
    this.mainContent = mainContent;
    this.bottomBar = bottomBar;
    this.countText = countText;
    this.cardView = cardView;
    this.primaryButton = primaryButton;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.secondaryButton = secondaryButton;
    this.overlay = overlay;
  }
}
