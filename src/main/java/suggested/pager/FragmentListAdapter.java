/*
 * ViewPager2 adapter backed by a list of prebuilt fragments. Pages appear in the order they were
 * added, and createFragment returns the stored instance for each position.
 */
package suggested.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
   public final List<Fragment> fragments;

   public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
      this.fragments = new ArrayList<>();
   }

   @Override
   public Fragment createFragment(int position) {
      return this.fragments.get(position);
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }

   /**
    * This does not notify the adapter, so pages should be added before the pager reads
    * getItemCount.
    */
   public final void addFragment(Fragment fragment) {
      this.fragments.add(fragment);
   }
}
