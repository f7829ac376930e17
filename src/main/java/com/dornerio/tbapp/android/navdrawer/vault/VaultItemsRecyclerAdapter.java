/*
 * Adapter for a vertical list of vault entries that shows each entry's title and details and turns
 * a tap into a request for that entry's screen. It keeps the list it was given, creates a
 * VaultItemViewHolder for each row and binds rows by position. The last row shows a bottom border
 * instead of a divider. A tap builds an EventGeneralVault matching the entry's ItemType and passes
 * it to the default EventBus.
 */
package com.dornerio.tbapp.android.navdrawer.vault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.savedItems.vault.VaultItem;
import com.dornerio.tbapp.events.EventGeneralVault;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class VaultItemsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list is kept by reference and read on every count and bind.
     */
    private ArrayList<VaultItem> items;

    public VaultItemsRecyclerAdapter(Context context, ArrayList<VaultItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only VaultItemViewHolder.
        VaultItemViewHolder holder = (VaultItemViewHolder) viewHolder;
        VaultItem item = items.get(position);
        // isLast is true only for the final position; with 3 items, only position 2.
        holder.bind(item, position == items.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_vault_item, parent, false);
        return new VaultItemViewHolder(view);
    }


    private class VaultItemViewHolder extends RecyclerView.ViewHolder {

        TextView typeView, detailsView;
        ViewGroup container;
        View bottomDivider, bottomBorder;

        VaultItemViewHolder(View view) {
            super(view);
            container = (ViewGroup) view.findViewById(R.id.vault_item);
            detailsView = (TextView) view.findViewById(R.id.vault_item_details);
            typeView = (TextView) view.findViewById(R.id.vault_item_type);
            bottomBorder = view.findViewById(R.id.card_bottom_border);
            bottomDivider = view.findViewById(R.id.bottom_divider);
        }

        /**
         * Each branch sets both views, so a recycled holder never keeps the divider state of the
         * row it showed before.
         */
        public void bind(VaultItem item, boolean isLast) {
            typeView.setText(item.title);
            detailsView.setText(item.details);
            if (isLast) {
                bottomDivider.setVisibility(View.GONE);
                bottomBorder.setVisibility(View.VISIBLE);
            } else {
                bottomDivider.setVisibility(View.VISIBLE);
                bottomBorder.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and replaces the previous one, so a recycled row
            // acts for its current item.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each of the five ItemType values maps to its own EventGeneralVault.Type; a
                    // type without a branch here would make the tap do nothing.
                    if (item.type == ItemType.REPORTED_QUESTIONS) {
                        EventBus.getDefault().i(new EventGeneralVault(EventGeneralVault.Type.OPEN_REPORTED_QUESTIONS));
                    } else if (item.type == ItemType.BLOG_ARTICLES) {
                        EventBus.getDefault().i(new EventGeneralVault(EventGeneralVault.Type.OPEN_BLOGS));
                    } else if (item.type == ItemType.TESTS) {
                        EventBus.getDefault().i(new EventGeneralVault(EventGeneralVault.Type.OPEN_SAVED_TESTS));
                    } else if (item.type == ItemType.QUESTIONS) {
                        EventBus.getDefault().i(new EventGeneralVault(EventGeneralVault.Type.OPEN_SAVED_QUESTIONS));
                    } else if (item.type == ItemType.DOWNLOAD_ITEMS) {
                        EventBus.getDefault().i(new EventGeneralVault(EventGeneralVault.Type.OPEN_DOWNLOADS));
                    }
                }
            });
        }
    }

    /**
     * Kinds of vault entry; the kind decides which EventGeneralVault type a tap sends.
     */
    public enum ItemType {QUESTIONS, BLOG_ARTICLES, TESTS, REPORTED_QUESTIONS, DOWNLOAD_ITEMS}


}
