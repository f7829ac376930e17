/*
 * Shows a list of quick links in a RecyclerView. Each row is inflated through a data binding and
 * wrapped in a QuickLinkViewHolder that also receives the shared click listener; binding then
 * hands that holder the link at its position.
 */
package dashboard2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.NavDrawerItemQuicklinkBinding;

import com.dornerio.tbapp.models.dashboard.hamburger.QuickLink;

import drawer.QuickLinkViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so changes to the caller's list show up only after the
     * adapter is notified.
     */
    public final ArrayList<QuickLink> quickLinks;
    public final OnQuickLinkClickListener itemClickListener;

    public QuickLinkAdapter(ArrayList<QuickLink> list, QuickLinkAdapter.OnQuickLinkClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        quickLinks = list;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((QuickLinkViewHolder) holder).bind(quickLinks.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        NavDrawerItemQuicklinkBinding binding = NavDrawerItemQuicklinkBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        // Every holder gets the same listener instance passed to the constructor.
        return new QuickLinkViewHolder(binding, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return quickLinks.size();
    }

    /**
     * Click callback, declared to receive the clicked link's web URL.
     */
    public interface OnQuickLinkClickListener {
        void onItemClick(String webUrl);
    }
}
