/*
 * Supplies ViewPager2 with pages from a held list of fragments and keys each page by its
 * fragment's hash code. The fragments list gives the page count and the pages themselves. itemIds
 * is a cached copy of their hash codes: containsItem reads it directly, and getItemId rebuilds it
 * through refreshItemIds whenever its size no longer matches the list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ActivityFragmentAdapter extends FragmentStateAdapter {
   public final List<Fragment> fragments;
   /**
    * Built from the still-empty list, so it stays empty after the second constructor adds
    * fragments, until getItemId first sees the size mismatch.
    */
   public List<Long> itemIds;

   public ActivityFragmentAdapter(FragmentActivity fragmentActivity) {
      super(fragmentActivity);
      Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
      this.fragments = new ArrayList<>();
      Iterable<Fragment> source = this.fragments;
      List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

      for (Fragment fragment : source) {
         ids.add((long)fragment.hashCode());
      }

      this.itemIds = ids;
   }

   public ActivityFragmentAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
      this(fragmentActivity);
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.fragments.addAll(fragments);
   }

   /**
    * Does not rebuild itemIds; the next getItemId call catches the size change, but containsItem
    * sees the old ids until then.
    */
   public final void addFragment(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragments.add(fragment);
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }

   // Item ids are the fragments' hash codes; the position is used if they cannot be read.
   @Override
   public long getItemId(int position) {
      long id;
      try {
         if (this.itemIds.size() != this.fragments.size()) {
            this.refreshItemIds();
         }

         // An out-of-range position throws inside the try, so position 5 with three fragments, for
         // example, returns 5.
         id = ((Number)this.itemIds.get(position)).longValue();
      } catch (Exception e) {
         e.printStackTrace();
         id = (long)position;
      }

      return id;
   }

   @Override
   public boolean containsItem(long itemId) {
      return this.itemIds.contains(itemId);
   }

   @Override
   public Fragment createFragment(int position) {
      return this.fragments.get(position);
   }

   public final void refreshItemIds() {
      Iterable<Fragment> source = this.fragments;
      List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

      for (Fragment fragment : source) {
         ids.add((long)fragment.hashCode());
      }

      this.itemIds = ids;
   }
}
