/*
 * Shows a block with a horizontal category strip, a vertical program list and an optional book-now
 * button. The first bind builds both nested lists. Each gets its own SkillCategoryAdapter with the
 * same listeners, screen string and FragmentManager, plus a CategorySpacingDecoration. Later binds
 * only submit data, so both adapters keep the screen string from the first bind. The book-now
 * button opens a LeadGenerationFragment dialog, reused for the holder's lifetime, and posts a
 * tracking object on the default EventBus.
 */
package app.calvedex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DashboardBaseBinding;

import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.models.calveDex.ProgramCardContainer;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.lead.LeadGenerationFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramCardContainerViewHolder extends RecyclerView.ViewHolder {
    public static final ProgramCardFactory FACTORY = new ProgramCardFactory(null);
    public static final int GONE = 8;
    public static final int LAYOUT_ID = R.layout.program_card_container_layout;
    public final DashboardBaseBinding binding;
    public final CategoryItemListener categoryItemListener;
    public final FragmentManager fragmentManager;
    /**
     * Null until setupHorizontalList runs; code should read it through getHorizontalAdapter, which
     * throws while it is still null.
     */
    public SkillCategoryAdapter horizontalAdapter;
    /**
     * Created on the first book-now click and reused on every later click.
     */
    public LeadGenerationFragment leadGenerationFragment;
    public final ViewAllProgramListener skillProgramViewMoreListener;
    public SkillCategoryAdapter verticalAdapter;

    public ProgramCardContainerViewHolder(DashboardBaseBinding binding, CategoryItemListener categoryItemListener, ViewAllProgramListener viewAllProgramListener, FragmentManager fragmentManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(categoryItemListener, "categoryItemListener");
        Intrinsics.checkNotNullParameter(viewAllProgramListener, "skillProgramViewMoreListener");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.binding = binding;
        this.categoryItemListener = categoryItemListener;
        this.skillProgramViewMoreListener = viewAllProgramListener;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The click is tracked even when the dialog is already showing. The isAdded check only keeps
     * the same fragment instance from being shown a second time while it is attached.
     */
    public static final void showLeadGeneration(ProgramCardContainerViewHolder programCardContainerViewHolder, View view) {
        Intrinsics.checkNotNullParameter(programCardContainerViewHolder, "this$0");
        if (programCardContainerViewHolder.leadGenerationFragment == null) {
            // newInstance(true) runs at most once per holder, so a recycled holder reuses its
            // dialog across the containers it binds.
            programCardContainerViewHolder.leadGenerationFragment = LeadGenerationFragment.FragmentProvider.newInstance(true);
        }
        LeadGenerationFragment leadGenerationFragment2 = programCardContainerViewHolder.leadGenerationFragment;
        if (leadGenerationFragment2 != null && !leadGenerationFragment2.isAdded()) {
            leadGenerationFragment2.show(programCardContainerViewHolder.fragmentManager, "LeadGenerationFragment");
        }
        programCardContainerViewHolder.trackBookNowClicked();
    }

    // Bits 2 and 4 of the mask select the default values for the flag and the screen.
    public static void bindContainer$default(ProgramCardContainerViewHolder programCardContainerViewHolder, ProgramCardContainer programCardContainer, boolean z, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            str = "";
        }
        // Example: mask 6 sets both defaults and calls bindContainer(container, false, ""); mask 0
        // passes z and str through unchanged.
        programCardContainerViewHolder.bindContainer(programCardContainer, z, str);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before setupHorizontalList;
     * that intrinsic always throws, so the return null after it is never reached.
     */
    public final SkillCategoryAdapter getHorizontalAdapter() {
        SkillCategoryAdapter skillCategoryAdapter = this.horizontalAdapter;
        if (skillCategoryAdapter != null) {
            return skillCategoryAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("horizontalAdapter");
        return null;
    }

    /**
     * Same contract as getHorizontalAdapter, for the list built by setupVerticalList.
     */
    public final SkillCategoryAdapter getVerticalAdapter() {
        SkillCategoryAdapter skillCategoryAdapter = this.verticalAdapter;
        if (skillCategoryAdapter != null) {
            return skillCategoryAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("verticalAdapter");
        return null;
    }

    /**
     * Called on every bind and replaces the previous listener, so the button holds one handler at
     * a time; the listener is set even while the button is hidden.
     */
    public final void setBookNowClickListener() {
        this.binding.bookNowLayout.bookNowButton.setOnClickListener(view -> showLeadGeneration(this, view));
    }

    public final void setHorizontalAdapter(SkillCategoryAdapter skillCategoryAdapter) {
        Intrinsics.checkNotNullParameter(skillCategoryAdapter, "<set-?>");
        this.horizontalAdapter = skillCategoryAdapter;
    }

    public final void setVerticalAdapter(SkillCategoryAdapter skillCategoryAdapter) {
        Intrinsics.checkNotNullParameter(skillCategoryAdapter, "<set-?>");
        this.verticalAdapter = skillCategoryAdapter;
    }

    public final void trackBookNowClicked() {
        // Mask 5 (bits 1 and 4) lets the first and third constructor arguments take their
        // defaults, so only the second is given here; the object goes to whatever is subscribed on
        // the default bus.
        EventBus.getDefault().post(new SkillExploreActivityEventAttributes(null, "BookNowClicked", null, 5, null));
    }

    /**
     * The null checks make each list get its layout manager, adapter and decoration only once.
     * Running a setup method again would add a second decoration, and the two sets of offsets
     * would add up.
     */
    public final void bind(ProgramCardContainer programCardContainer, String str) {
        if (this.horizontalAdapter == null) {
            setupHorizontalList(str);
        }
        if (this.verticalAdapter == null) {
            setupVerticalList(str);
        }
        if (this.horizontalAdapter != null) {
            // A null category or program list leaves that adapter showing whatever it was last
            // given.
            List categories = programCardContainer.getCategories();
            if (categories != null) {
                getHorizontalAdapter().submitList(categories);
            }
        }
        if (this.verticalAdapter != null) {
            List programs = programCardContainer.getPrograms();
            if (programs != null) {
                // The program adapter gets its own copy of the list, so later changes to the
                // container's list do not reach it.
                getVerticalAdapter().submitList(new ArrayList(programs));
            }
        }
        // The button is hidden (8 is View.GONE) when book-now data is null and shown (0 is
        // View.VISIBLE) when it is present.
        if (programCardContainer.getBookNow() == null) {
            this.binding.bookNowLayout.getRoot().setVisibility(8);
        } else {
            this.binding.bookNowLayout.getRoot().setVisibility(0);
        }
        setBookNowClickListener();
    }

    /**
     * Only the screen string is passed on to bind, and it takes effect only on the first call,
     * when the adapters are created.
     */
    public final void bindContainer(ProgramCardContainer programCardContainer, boolean z, String str) {
        Intrinsics.checkNotNullParameter(programCardContainer, "any");
        Intrinsics.checkNotNullParameter(str, "screen");
        bind(programCardContainer, str);
    }

    public final void setupHorizontalList(String str) {
        RecyclerView recyclerView = this.binding.categoryList;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means the order is not
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        setHorizontalAdapter(new SkillCategoryAdapter(context, this.categoryItemListener, this.skillProgramViewMoreListener, str, this.fragmentManager));
        recyclerView.setAdapter(getHorizontalAdapter());
        // With no item animator, submitted changes appear without add, remove or change
        // animations.
        recyclerView.setItemAnimator(null);
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        recyclerView.addItemDecoration(new CategorySpacingDecoration(context2));
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change the
        // list's own size, so it need not re-measure itself for them.
        recyclerView.setHasFixedSize(true);
    }

    public final void setupVerticalList(String str) {
        RecyclerView recyclerView = this.binding.programList;
        // Orientation 1 is LinearLayoutManager.VERTICAL. Unlike the category strip, this list
        // keeps the default item animator and does not declare a fixed size.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        setVerticalAdapter(new SkillCategoryAdapter(context, this.categoryItemListener, this.skillProgramViewMoreListener, str, this.fragmentManager));
        recyclerView.setAdapter(getVerticalAdapter());
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        recyclerView.addItemDecoration(new CategorySpacingDecoration(context2));
    }

    public static final class ProgramCardFactory {

        public ProgramCardFactory() {
        }

        public ProgramCardFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final ProgramCardContainerViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup, CategoryItemListener categoryItemListener, ViewAllProgramListener viewAllProgramListener, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(categoryItemListener, "skillCategoryItemListener");
            Intrinsics.checkNotNullParameter(viewAllProgramListener, "skillProgramViewMoreListener");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // attachToRoot is false because the RecyclerView adds the row view itself.
            DashboardBaseBinding dashboardBaseBinding = (DashboardBaseBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(dashboardBaseBinding, "binding");
            return new ProgramCardContainerViewHolder(dashboardBaseBinding, categoryItemListener, viewAllProgramListener, fragmentManager);
        }

        public final int getLayoutId() {
            return ProgramCardContainerViewHolder.getLayoutId();
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
