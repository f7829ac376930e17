/*
 * Gives typed access to the tab layout, toolbar and view pager of the main activity layout. The
 * inflate methods build that view tree and pass its root to bind, which finds each child once and
 * throws if any is absent, so a binding made by bind has no null fields.
 */
package app.chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.chuckerteam.chucker.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding {
   public final LinearLayout rootView;
   public final TabLayout tabLayout;
   public final MaterialToolbar toolbar;
   public final ViewPager viewPager;

   public ActivityMainBinding(LinearLayout rootView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager viewPager) {
      this.rootView = rootView;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   public LinearLayout getRootView() {
      return this.rootView;
   }

   /**
    * The id is reassigned before each lookup, so when a view is missing the id left in place names
    * it: with no toolbar, the message carries the toolbar's resource name. The root is cast to
    * LinearLayout, so view must be the layout's root.
    */
   public static ActivityMainBinding bind(View view) {
      int id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout)view.findViewById(id);
      if (tabLayout != null) {
         id = R.id.toolbar;
         MaterialToolbar toolbar = (MaterialToolbar)view.findViewById(id);
         if (toolbar != null) {
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager)view.findViewById(id);
            if (viewPager != null) {
               return new ActivityMainBinding((LinearLayout)view, tabLayout, toolbar, viewPager);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.chucker_activity_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }
}
