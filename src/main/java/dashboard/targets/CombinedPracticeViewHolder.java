/*
 * Row holder that shows a CombinedPractice's items in a nested vertical RecyclerView driven by a
 * GalveVanItemAdapter. The companion's create inflates the item_combined_practice layout and
 * passes in the view model, fragment manager and click tracker that the adapter later receives.
 * bind builds the adapter on first use and then submits each new list to it, so a recycled holder
 * keeps one adapter across the rows it shows.
 */
package dashboard.targets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerOnlyBinding;
import app.galvevan.adapter.GalveVanViewModel;
import app.ui.dimens.ContinueTracker;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.home.dashboard.viewholders.CombinedPracticeItemDecorator;
import com.dornerio.tbapp.android.home.dashboard.viewholders.GalveVanItemAdapter;
import com.dornerio.tbapp.models.practice.models.CombinedPractice;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedPracticeViewHolder extends RecyclerView.ViewHolder {
    public static final CombinedPracticeViewHolderCompanion Companion = new CombinedPracticeViewHolderCompanion(null);
    public static final int $stable;

    public final RecyclerOnlyBinding binding;
    public final GalveVanViewModel galveVanViewModel;
    public final FragmentManager fragmentManager;
    /**
     * Passed unchanged to the nested adapter when it is built.
     */
    public final ContinueTracker vhItemClickListener;

    /**
     * Stays null until the first bind that has a non-null list. setupAdapter then assigns it, and
     * later binds only submit lists.
     */
    public GalveVanItemAdapter adapter;

    static {
        $stable = 8;
    }

    public CombinedPracticeViewHolder(
            RecyclerOnlyBinding binding,
            GalveVanViewModel galveVanViewModel,
            FragmentManager fragmentManager,
            ContinueTracker vhItemClickListener) {
        // The root view is read for super before the checks below run, so a null binding shows up
        // as a NullPointerException rather than the named-parameter error.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(galveVanViewModel, "galveVanViewModel");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(vhItemClickListener, "vhItemClickListener");

        this.binding = binding;
        this.galveVanViewModel = galveVanViewModel;
        this.fragmentManager = fragmentManager;
        this.vhItemClickListener = vhItemClickListener;
    }

    public static final class CombinedPracticeViewHolderCompanion {

        public CombinedPracticeViewHolderCompanion() {
        }

        public CombinedPracticeViewHolderCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself. The
         * cast expects the layout's generated binding to be RecyclerOnlyBinding.
         */
        public final CombinedPracticeViewHolder create(
                LayoutInflater inflater,
                ViewGroup parent,
                FragmentManager fm,
                GalveVanViewModel galveVanViewModel,
                ContinueTracker vhItemClickListener) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(galveVanViewModel, "galveVanViewModel");
            Intrinsics.checkNotNullParameter(vhItemClickListener, "vhItemClickListener");
            var binding = (RecyclerOnlyBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_combined_practice,
                    parent,
                    false
            );

            // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout,
            // and this check turns that case into an immediate exception.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new CombinedPracticeViewHolder(
                    binding,
                    galveVanViewModel,
                    fm,
                    vhItemClickListener);
        }
    }

    public final void bind(
            CombinedPractice data,
            String goalId,
            String sectionTitle,
            String trackType,
            boolean isHomePage
    ) {
        // A null row or a null item list returns early and leaves the holder's current content as
        // it was, including a list from a row bound earlier.
        if (data == null) {
            return;
        }

        List<?> recyclerItemList = data.getList();
        if (recyclerItemList == null) {
            return;
        }
        if (adapter == null) {
            // Only set up once
            setupAdapter();
        }
        adapter.submitList(data.getList());
    }


    /* ---- RecyclerView Setup ---- */

    public final void setupAdapter() {
        // Each call replaces the adapter and the layout manager, and bind calls this only while
        // adapter is null.
        adapter = new GalveVanItemAdapter(
                this.galveVanViewModel, this.fragmentManager, this.vhItemClickListener
        );

        // The nested list lays its items out vertically using the item view's context.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The CombinedPracticeItemDecorator step runs only while the list reports zero item
        // decorations.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.j(new CombinedPracticeItemDecorator());
        }
    }
}
