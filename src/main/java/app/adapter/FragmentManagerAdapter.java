package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class FragmentManagerAdapter extends FragmentStateAdapter {
   public final List<Fragment> fragments;
   public List<Long> itemIds;

   public FragmentManagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      // Starts empty; callers fill it through the list constructor or addFragment.
      this.fragments = new ArrayList<>();
      Iterable<Fragment> source = this.fragments;
      // The source is still empty, so itemIds begins as an empty list.
      List<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

      for (Fragment fragment : source) {
         ids.add((long)fragment.hashCode());
      }

      this.itemIds = ids;
   }

   public FragmentManagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<? extends Fragment> fragments) {
      // The delegated constructor has already built itemIds from an empty list, so the ids added
      // here are only picked up by getItemId's size check.
      this(fragmentManager, lifecycle);
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.fragments.addAll(fragments);
   }

   public final List<Fragment> getFragments() {
      // Returns the live list, so changes made through it bypass addFragment and removeFragment
      // but are still seen by getItemCount and createFragment.
      return this.fragments;
   }

   public final void addFragment(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragments.add(fragment);
      this.refreshItemIds();
   }

   public final void removeFragment(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // Removing a fragment absent from the list changes nothing; the ids are rebuilt afterwards.
      this.fragments.remove(fragment);
      this.refreshItemIds();
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }

   @Override
   public boolean containsItem(long itemId) {
      // Uses the ids from the last refresh, so it can disagree with the list until getItemId is
      // called after a change made through getFragments.
      return this.itemIds.contains(itemId);
   }

   // Item ids are the fragments' hash codes; the position is used if they cannot be read.
   @Override
   public long getItemId(int position) {
      long id;
      try {
         // A change made through getFragments that keeps the size equal skips the rebuild, leaving
         // the old fragment's hash code in place.
         if (this.itemIds.size() != this.fragments.size()) {
            this.refreshItemIds();
         }

         id = ((Number)this.itemIds.get(position)).longValue();
      } catch (Exception e) {
         e.printStackTrace();
         // If the lookup throws, for example on an out-of-range position, the position becomes the
         // id.
         id = (long)position;
      }

      return id;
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
