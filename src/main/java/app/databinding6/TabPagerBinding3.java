/*
 * Abstract binding base for a screen with a title, a grade icon, a TabLayout and a ViewPager2; the
 * constructor stores each view once in a final field for a subclass to supply.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  public final ImageView gradeIcon;

  public final AppCompatTextView screenTitle;

  public final TabLayout tab;

  public final ViewPager2 viewPager;

  /**
   * Views are stored as given; no link between tab and viewPager is made here.
   */
  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gradeIcon, AppCompatTextView screenTitle, TabLayout tab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeIcon = gradeIcon;
    this.screenTitle = screenTitle;
    this.tab = tab;
    this.viewPager = viewPager;
  }
}
