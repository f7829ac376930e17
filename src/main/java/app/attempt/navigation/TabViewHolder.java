/*
 * Binds the header row of a test-attempt navigation list. The row holds a two-tab switch between
 * grid and list views of the questions, plus info sections that are shown depending on the item.
 * The factory inflates the layout through data binding, then bind fills the holder for each item.
 * One TestAttemptAdapter and the two tabs are created on the first bind and reused afterwards;
 * each later bind selects the tab that matches the item, submits the matching list and replaces
 * the tab listener. Choosing a tab swaps the list and reports the choice to the
 * QuestionClickListener through updateRepoFlag.
 */
package app.attempt.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.TabsBinding;
import app.testAttempt.QuestionClickListener;
import app.testAttempt.TestAttemptAdapter;
import app.ui.dimens.ViewClickUtils;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationData;
import com.dornerio.tbapp.test.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public static final TabViewHolderFactory Companion = new TabViewHolderFactory();

    /**
     * Null until the first bind; its being null is also what shows that the tabs have not been
     * added yet.
     */
    public  TestAttemptAdapter adapter;

    public final TabsBinding binding;

    public TabViewHolder(TabsBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public final void bind(TestAttemptNavigationData item, final QuestionClickListener questionInterfaceClickListener) {
        binding.tabLayout.clearOnTabSelectedListeners();
        // Tabs are added only inside this block, so a recycled holder keeps exactly two tabs: grid
        // at position 0 and list at position 1, matching the positions read below.
        if (this.adapter == null) {
            binding.listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            adapter = new TestAttemptAdapter(questionInterfaceClickListener, null);
            binding.listView.setAdapter(adapter);

            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Grid View"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("List View"));
        }

        // getTabAt can return null, hence the checks before select.
        TabLayout.Tab listViewTab = binding.tabLayout.getTabAt(1);
        TabLayout.Tab gridViewTab = binding.tabLayout.getTabAt(0);

        // The tab is selected here, before this bind's listener is attached below and after older
        // ones were cleared. This programmatic selection therefore does not call updateRepoFlag;
        // the list is submitted directly instead.
        if(item.isGridView()){
            if (gridViewTab != null) {
                gridViewTab.select();
            }
            adapter.submitList(item.getGridView());
        } else {
            if (listViewTab != null) {
                listViewTab.select();
            }
            adapter.submitList(item.getListView());
        }

        // Earlier listeners are cleared above, so only this bind's listener is attached and it
        // uses the item and callback from this bind.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the grid tab and any other position is treated as the list tab;
                // the flag passed is true only for grid.
                if(tab.getPosition() == 0){
                    adapter.submitList(item.getGridView());
                    questionInterfaceClickListener.updateRepoFlag(true);
                } else {
                    adapter.submitList(item.getListView());
                    questionInterfaceClickListener.updateRepoFlag(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Info views are shown or hidden per item so a recycled holder always matches the current
        // item.
        if(item.getHasTestInstructions()){
            binding.sectionOneIcon.setVisibility(View.VISIBLE);
            binding.sectionOneTitle.setVisibility(View.VISIBLE);
            binding.sectionTwo.getRoot().setVisibility(View.VISIBLE);

            ImageView infoIcon = binding.sectionOneIcon;
            // The info icon and its title both call the same showToast callback.
            ViewClickUtils.setDebouncedClickListener$default(infoIcon, (long) 0, (Function0<Unit>) (new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    perform();
                    return Unit.INSTANCE ;
                }

                private void perform() {
                    questionInterfaceClickListener.showToast();
                }
            }), (int) 1, (Object) (Object) null);

            TextView infoText = binding.sectionOneTitle;
            ViewClickUtils.setDebouncedClickListener$default(infoText, (long) 0, (Function0<Unit>) (new Function0<Unit>() {
                public Unit invoke() {
                    perform();
                    return Unit.INSTANCE ;
                }

                private void perform() {
                    questionInterfaceClickListener.showToast();
                }
            }), (int) 1, (Object) (Object) null);
        } else {
            binding.sectionOneIcon.setVisibility(View.GONE);
            binding.sectionOneTitle.setVisibility(View.GONE);
            binding.sectionTwo.getRoot().setVisibility(View.GONE);
        }

        // Skip-support views are also toggled per item; they get no click handling here.
        if(item.getHasSkipOptionSupport()){
            binding.sectionThreeIcon.setVisibility(View.VISIBLE);
            binding.sectionThreeTitle.setVisibility(View.VISIBLE);
        } else {
            binding.sectionThreeIcon.setVisibility(View.GONE);
            binding.sectionThreeTitle.setVisibility(View.GONE);
        }
    }

    public static final class TabViewHolderFactory {
        public final int getLayoutResId(){
            return TabViewHolder.layoutResId ;
        }

        public final TabViewHolder create(LayoutInflater inflater,
                                                ViewGroup viewGroup){
            // Inflated with attachToParent false, because the RecyclerView attaches the root
            // itself.
            TabsBinding binding = DataBindingUtil.inflate(inflater, getLayoutResId(), viewGroup, false);

            return new TabViewHolder(binding);
        }
    }

    public static final int getLayoutResId() {
        return layoutResId;
    }

    public static final int layoutResId;

    static {
        // Assigned once at class load and read by both getLayoutResId methods.
        layoutResId = R.layout.item_nav_tab_view ;
    }

}
