/*
 * Shows a schedule item's sections as a vertical nested list. Each bind replaces the adapter with
 * a new SelvoLiaScheduleAdapter built on the dashboard view model and attaches it with a
 * LinearLayoutManager. It then submits the item's sections, so initAdapters runs before
 * submitSections. If submitSections ran on a holder that never had an adapter, both null checks
 * would skip their work.
 */
package app.dashboard;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import app.databinding2.SingleRecyclerBinding;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType;

import selvolia.dashboard.adapter2.SelvoLiaScheduleAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleSectionsViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final SelvoLiaScheduleViewModel scheduleViewModel;
    public final SelvoLiaDashboardViewModel dashboardViewModel;
    public final SingleRecyclerBinding binding;

    public final LifecycleOwner lifecycleOwner;
    public SelvoLiaScheduleAdapter sectionAdapter;

    public Integer lastItemCount;

    public ScheduleSectionsViewHolder(
            Context context,
            SelvoLiaScheduleViewModel selvoLiaScheduleViewModel,
            SelvoLiaDashboardViewModel selvoLiaDashboardViewModel,
            SingleRecyclerBinding binding,
            LifecycleOwner lifecycleOwner
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selvoLiaScheduleViewModel, "selvoLiaScheduleViewModel");
        Intrinsics.checkNotNullParameter(selvoLiaDashboardViewModel, "selvoLiaDashboardViewModel");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.context = context;
        this.scheduleViewModel = selvoLiaScheduleViewModel;
        this.dashboardViewModel = selvoLiaDashboardViewModel;
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void bind(SelvoLiaScheduleItemViewType scheduleItemViewType, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(scheduleItemViewType, "scheduleItemViewType");

        initAdapters();
        submitSections(scheduleItemViewType);
    }

    public final void initAdapters() {
        // Because each bind creates a new adapter, no list state carries over from whatever this
        // holder showed before.
        sectionAdapter = new SelvoLiaScheduleAdapter(dashboardViewModel, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(sectionAdapter);
    }

    public final void submitSections(SelvoLiaScheduleItemViewType scheduleItemViewType) {
        // lastItemCount is reset to null at the end of this method. Unless something else sets it
        // in between, each call forces a full notifyDataSetChanged before the new list is
        // submitted.
        if (lastItemCount == null) {
            if (sectionAdapter != null) {
                sectionAdapter.notifyDataSetChanged();
            }
        }

        if (sectionAdapter != null) {
            // toList hands the adapter a separate snapshot rather than the item's own list.
            sectionAdapter.submitList(CollectionsKt.toList(scheduleItemViewType.getSectionList()));
        }

        lastItemCount = null;
    }
}
