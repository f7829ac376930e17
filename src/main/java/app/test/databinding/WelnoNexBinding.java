/*
 * Holds sixteen parts of a screen as final fields: plain views and LinearLayout containers, a
 * FragmentContainerView, a DrawerLayout, the custom types TestQuestionsTabsRecyclerView and
 * TestCustomDurationViewPager, and three nested bindings for included layouts. The constructor
 * hands the component, root and local field count to ViewDataBinding, then stores every argument
 * as given, without checks.
 */
package app.test.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.databinding7.ToolbarBinding3;
import app.databinding7.IncludeNoQuestionAvailableBinding;

import com.dornerio.tbapp.test.solutions.utils.TestCustomDurationViewPager;
import com.dornerio.tbapp.test.solutions.utils.TestQuestionsTabsRecyclerView;

public abstract class WelnoNexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout startPanel;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout endPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout footerPanel;

  /**
   * This is a nested binding, not a view; the views of its included layout are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeNoQuestionAvailableBinding tabsBinding;

  @NonNull
  public final TestQuestionsTabsRecyclerView tabsRecyclerView;

  @NonNull
  public final SwitchRowBinding durationBinding;

  @NonNull
  public final TestCustomDurationViewPager durationPager;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ToolbarBinding3 navBinding;

  /**
   * The sixteen arguments come in field order. Since divider and separator are both plain Views
   * and several LinearLayouts sit side by side, a swapped argument still compiles and binds the
   * wrong view.
   */
  public WelnoNexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout startPanel, FrameLayout frame, LinearLayout endPanel, View divider,
      FragmentContainerView fragmentContainer, LinearLayout tabsContainer, ImageView iconView,
      TextView labelText, View separator, LinearLayout footerPanel, IncludeNoQuestionAvailableBinding tabsBinding,
      TestQuestionsTabsRecyclerView tabsRecyclerView, SwitchRowBinding durationBinding,
      TestCustomDurationViewPager durationPager, DrawerLayout drawerLayout, ToolbarBinding3 navBinding) {
    // Java requires this call first, so the base class sets up its root and observed-field slots
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.startPanel = startPanel;
    this.frame = frame;
    this.endPanel = endPanel;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.tabsContainer = tabsContainer;
    this.iconView = iconView;
    this.labelText = labelText;
    this.separator = separator;
    this.footerPanel = footerPanel;
    this.tabsBinding = tabsBinding;
    this.tabsRecyclerView = tabsRecyclerView;
    this.durationBinding = durationBinding;
    this.durationPager = durationPager;
    this.drawerLayout = drawerLayout;
    this.navBinding = navBinding;
  }
}
