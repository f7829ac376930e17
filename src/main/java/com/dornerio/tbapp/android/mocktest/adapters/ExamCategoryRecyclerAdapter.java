/*
 * Drives a vertical list of exam categories in which each row shows a category title above a
 * horizontal nested list of that category's tests or bundles. The constructor and updateData merge
 * the bundle map and the test map into one map keyed by category id, and bindCategory looks up
 * each row's list there and gives the nested RecyclerView a fresh TestListAdapter. Entries that
 * are TestCategory get the category row layout, and any other entry gets a section row with a
 * blank title. The useSections flag picks between two binding styles: one passes the
 * AdmitCardConfig set through setListener, and the other shows a view-all link and a live/non-live
 * mode to the nested adapter.
 */
package com.dornerio.tbapp.android.mocktest.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import app.baseui.AnalyticsTracker;
import com.dornerio.tbapp.android.dashboard.SectionViewHolder;
import com.dornerio.tbapp.android.mocktest.models.AdmitCardConfig;
import app.brivolin.CategoryViewHolder;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.ProductBundle;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestCategory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ExamCategoryRecyclerAdapter extends RecyclerView.Adapter {
    Context context;

    /**
     * Raw list, so it may hold objects other than TestCategory; those become section rows through
     * getItemViewType.
     */
    private ArrayList categories;
    /**
     * Keyed by TestCategory._id and holding lists of either Test or ProductBundle, so a lookup can
     * return either kind.
     */
    private HashMap itemsByCategory;
    private View.OnClickListener clickListener;
    private AdmitCardConfig listener;
    private boolean useSections;
    AnalyticsTracker tracker;

    /**
     * Each value is the int that getItemViewType returns and onCreateViewHolder switches on.
     */
    public enum ItemType {
        VIEW_PAGER_ITEM(0),
        RECYCLER_ITEM(1),
        SECTION_ITEM(2);
        int value;

        ItemType(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }

    }

    MyTests myTests;

    public ExamCategoryRecyclerAdapter(Context context, boolean useSections,
                                       ArrayList<TestCategory> categories,
                                       HashMap<String, ArrayList<Test>> itemsByCategory,
                                       HashMap<String, ArrayList<ProductBundle>> byBundle,
                                       View.OnClickListener clickListener, MyTests myTests, AnalyticsTracker tracker) {
        this.context = context;
        this.useSections = useSections;
        LayoutInflater.from(context);
        this.categories = categories;
        this.itemsByCategory = new HashMap();

        // Bundles go in first so that, when a category id appears in both maps, the test list
        // overwrites the bundle list.
        if(byBundle != null) this.itemsByCategory.putAll(byBundle);
        if(itemsByCategory != null) this.itemsByCategory.putAll(itemsByCategory);

        // A null list becomes empty so getItemCount and hasSpecialCategory can iterate without
        // null checks.
        if (this.categories == null) this.categories = new ArrayList<>();
        this.clickListener = clickListener;
        this.myTests = myTests;
        this.tracker = tracker;
    }

    /**
     * Linear scan for a category whose id is "-3"; it runs on every section-mode bind, so its cost
     * grows with the number of categories.
     */
    private boolean hasSpecialCategory(){
        for(Object obj: this.categories){
            if((obj instanceof TestCategory) && ((TestCategory) obj)._id.equals("-3")){
                return true;
            }
        }

        return false;
    }

    /**
     * Only reached for CategoryViewHolder, which onCreateViewHolder creates only for TestCategory
     * entries, so the casts below hold. A category with no entry in the map shows the holder's
     * empty state instead of a list.
     */
    public void bindCategory(int position, CategoryViewHolder holder) {
        if (!this.useSections) {
            TestCategory testCategory = (TestCategory) categories.get(position);
            final ArrayList category = (ArrayList) itemsByCategory.get(testCategory._id);
            holder.titleView.setText(testCategory.name);
            RecyclerView recycler = holder.recyclerView;
            // A new horizontal layout manager is made on each bind, because a recycled holder may
            // already have had its RecyclerView bound to another category.
            LinearLayoutManager layout = new LinearLayoutManager(context);
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(layout);
            if(category == null) holder.showEmpty();
            else {
                TestListAdapter adapter = new TestListAdapter(context, category, new Date(), tracker);
                // Uses whatever listener is set at bind time; calling setListener later does not
                // rebind rows already on screen.
                adapter.setConfig(listener);
                recycler.setAdapter(adapter);
                holder.showContent();
            }
        }

        else{
            TestCategory testCategory = (TestCategory) categories.get(position);
            final ArrayList category = (ArrayList) itemsByCategory.get(testCategory._id);
            holder.titleView.setText(testCategory.name);

            TextView viewAllBundlesView = holder.viewAllView;

            // The link shows only on the first row, when that row is not itself "-3" and a "-3"
            // category exists somewhere in the list. INVISIBLE rather than GONE keeps the link's
            // space in the layout.
            if(position == 0 && !testCategory._id.equals("-3") && this.hasSpecialCategory()){
                viewAllBundlesView.setVisibility(View.VISIBLE);
            }
            else{
                viewAllBundlesView.setVisibility(View.INVISIBLE);
            }

            viewAllBundlesView.setOnClickListener(this.clickListener);

            RecyclerView recycler = holder.recyclerView;
            LinearLayoutManager layout = new LinearLayoutManager(context);
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(layout);
            if(category == null) holder.showEmpty();
            else {
                TestListAdapter adapter = new TestListAdapter(context,
                        category, testCategory.isLiveCategory() ? 2 : 1, testCategory, new Date(), myTests, tracker);
                recycler.setAdapter(adapter);
                holder.showContent();
            }
        }

    }

    public void setListener(AdmitCardConfig listener) {this.listener = listener;}

    /**
     * The map is cleared and refilled in place with the same precedence as the constructor, where
     * tests win over bundles. notifyDataSetChanged then rebinds every row.
     */
    public void updateData(ArrayList<TestCategory> categories, HashMap<String, ArrayList<Test>> itemsByCategory, HashMap<String, ArrayList<ProductBundle>> byBundle) {
        this.categories = categories;
        if (categories == null) this.categories = new ArrayList<>();

        this.itemsByCategory.clear();
        if(byBundle != null) this.itemsByCategory.putAll(byBundle);
        if(itemsByCategory != null) this.itemsByCategory.putAll(itemsByCategory);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        this.categories.get(position);
        // Only two types come out of this method, 1 for TestCategory entries and 0 for everything
        // else.
        if(categories.get(position) instanceof TestCategory)
            return ItemType.RECYCLER_ITEM.getValue();
        else
            return ItemType.VIEW_PAGER_ITEM.getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder)
            bindCategory(position, (CategoryViewHolder) holder);
        else if(holder instanceof SectionViewHolder){
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.setTitle("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType == ItemType.SECTION_ITEM.getValue()) {
            View rootView = inflater.inflate(R.layout.dashboard_section_item, parent, false);
            viewHolder = new SectionViewHolder(rootView);
        }
        else if(viewType == ItemType.RECYCLER_ITEM.getValue()){
            View rootView = inflater.inflate(R.layout.list_item_test_pattern, parent, false);
            viewHolder = new CategoryViewHolder(rootView);
        }
        else{
            View rootView = inflater.inflate(R.layout.dashboard_section_item, parent, false);
            viewHolder = new SectionViewHolder(rootView);
        }

        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id follows the row slot rather than the category in it.
        return position;
    }

}
