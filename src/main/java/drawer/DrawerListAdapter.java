package drawer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding2.NavDrawerItemBinding;

import com.dornerio.tbapp.android.home.dashboard.drawer.DrawerItemDiffCallback;
import com.dornerio.tbapp.android.models.DrawerListItemData;

/**
 * The navigation drawer's rows (DrawerListItemData, told apart by label through
 * DrawerItemDiffCallback); each row is a DrawerItemViewHolder, whose clicks reach the listener.
 */
public final class DrawerListAdapter extends ListAdapter<DrawerListItemData, DrawerItemViewHolder> {

    /** Told the label of the row tapped. */
    public interface DrawerItemClickListener {
        void onSecondaryClick(String label);
    }

    private final DrawerItemClickListener itemClickListener;

    public DrawerListAdapter(DrawerItemClickListener itemClickListener) {
        super(new DrawerItemDiffCallback());
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DrawerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NavDrawerItemBinding binding = NavDrawerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DrawerItemViewHolder(binding, parent.getContext(), itemClickListener);
    }

    @Override
    public void onBindViewHolder(DrawerItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
