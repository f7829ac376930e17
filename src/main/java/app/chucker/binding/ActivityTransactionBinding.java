/*
 * Gives typed access to the transaction screen's tab layout, toolbar, toolbar title and view pager
 * under a CoordinatorLayout root. Inflating builds the tree and bind resolves each view once,
 * throwing on the first one absent, so a binding returned by bind has every field set.
 */
package app.chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.chuckerteam.chucker.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTransactionBinding {
   public final CoordinatorLayout rootView;
   public final TabLayout tabLayout;
   public final MaterialToolbar toolbar;
   public final TextView toolbarTitle;
   public final ViewPager viewPager;

   public ActivityTransactionBinding(CoordinatorLayout rootView, TabLayout tabLayout, MaterialToolbar toolbar, TextView toolbarTitle, ViewPager viewPager) {
      this.rootView = rootView;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.viewPager = viewPager;
   }

   public CoordinatorLayout getRootView() {
      return this.rootView;
   }

   /**
    * Lookups run in a fixed order and the id is reassigned before each, so the error names the
    * first missing view; if only the view pager is absent, the message carries viewPager. The root
    * is cast to CoordinatorLayout, so view must be the layout's root.
    */
   public static ActivityTransactionBinding bind(View view) {
      int id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout)view.findViewById(id);
      if (tabLayout != null) {
         id = R.id.toolbar;
          MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(id);
         if (toolbar != null) {
            id = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView)view.findViewById(id);
            if (toolbarTitle != null) {
               id = R.id.viewPager;
               ViewPager viewPager = (ViewPager)view.findViewById(id);
               if (viewPager != null) {

                  return new  ActivityTransactionBinding((CoordinatorLayout) view, tabLayout, toolbar,    toolbarTitle, viewPager);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.chucker_activity_transaction, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * With a null parent the inflated root gets no layout parameters from a parent and is not
    * attached.
    */
   public static ActivityTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
   }
}
