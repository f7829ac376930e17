/*
 * Holds final references to the four views of a courses tab block: a NestedScrollableHost frame, a
 * TabLayout, a ViewPager2 and the root CardView. Each is assigned once in the constructor after
 * ViewDataBinding is set up.
 */
package app.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class CoursesTabsBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollableHost coursesFrame;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final CardView rootCard;

  /**
   * Parameter order is fixed. CoursesTabsBindingImpl passes slot 1 as coursesFrame, slot 3 as
   * tabLayout, slot 2 as viewPager and slot 0 as rootCard.
   */
  public CoursesTabsBinding(Object bindingComponent, View root, int localFieldCount
      , NestedScrollableHost coursesFrame
      , TabLayout tabLayout
      , ViewPager2 viewPager
      , CardView rootCard
      ) {
    super(bindingComponent, root, localFieldCount);
    this.coursesFrame = coursesFrame;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rootCard = rootCard;
  }
}
