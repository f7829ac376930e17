/*
 * Hosts a horizontal row of top educator cards inside an outer list. The constructor creates one
 * TopEducatorsAdapter and one decorator per holder. bindEducators sets up the layout manager,
 * decoration, snap helper and adapter on the inner list only when it has no adapter yet. Every
 * bind then submits the new educator list to that same adapter.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.StartSnapHelper;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.adapters.TbSelectTopEducatorsItemDecorator;

import java.util.ArrayList;

import app.databinding6.RecyclerListBaseBinding;
import app.select.adapter.TopEducatorsAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class TopEducatorsListViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final RecyclerListBaseBinding binding;
    /**
     * Kept for the holder's lifetime; only its list changes between binds.
     */
    public TopEducatorsAdapter adapter;
    public TbSelectTopEducatorsItemDecorator decorator;
    public static final int SPAN_COUNT = 8;
    public static final int LAYOUT_RES;
    public static final TopEducatorsListViewHolder.Factory factory;

    /**
     * The null-adapter check limits setup to the first bind, so a rebind does not add another
     * decoration or snap helper. Orientation 0 makes the row horizontal.
     */
    public final void bindEducators(@NotNull ArrayList<Object> educatorsInfo) {
        RecyclerView.Adapter<?> currentAdapter = this.binding.listView.getAdapter();
        if (currentAdapter == null) {
            this.binding.listView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            this.binding.listView.j(this.decorator);
            (new StartSnapHelper()).attachToRecyclerView(this.binding.listView);
            this.binding.listView.setAdapter(this.adapter);
        }

        this.adapter.submitList(educatorsInfo);
    }

    public TopEducatorsListViewHolder(@NotNull Context context, @NotNull RecyclerListBaseBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = new TopEducatorsAdapter(this.context);
        this.decorator = new TbSelectTopEducatorsItemDecorator();
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    static {
        // Assigned before the factory, since Factory.getLayoutRes reads LAYOUT_RES.
        int layoutRes = R.layout.tbselect_top_educators_list;
        LAYOUT_RES = layoutRes;
        factory = new TopEducatorsListViewHolder.Factory((DefaultConstructorMarker)null);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return TopEducatorsListViewHolder.LAYOUT_RES;
        }

        @NotNull
        public final TopEducatorsListViewHolder create(@NotNull Context context, @NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            // Inflated unattached because the outer RecyclerView adds the row; the context passed
            // in is what the inner layout manager and adapter use.
            RecyclerListBaseBinding binding = (RecyclerListBaseBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new TopEducatorsListViewHolder(context, binding);
        }
    }
}
