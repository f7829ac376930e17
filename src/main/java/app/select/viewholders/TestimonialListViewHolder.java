/*
 * Shows a horizontal, snapping list of testimonials as one row inside an outer list. The
 * constructor creates one adapter and one item decorator for each holder. The first bind wires
 * them, together with a horizontal layout manager, onto the inner RecyclerView. Every bind then
 * hands the latest list to that same adapter. The Factory inflates the row layout and passes the
 * context in.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.select.adapter.TestimonialsAdapter;

import com.dornerio.tbapp.base.utils.StartSnapHelper;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.adapters.TbSelectSelectionsItemDecorator;

import app.databinding2.RecyclerListBinding2;

import java.util.ArrayList;

public final class TestimonialListViewHolder extends RecyclerView.ViewHolder {

    public static final Factory Factory = new Factory();

    public static final int layoutRes = R.layout.tbselect_selections_list;

    @NonNull
    public final Context context;

    @NonNull
    public final RecyclerListBinding2 binding;

    /**
     * Kept for the holder's whole life, so rebinding a recycled row reuses the same adapter
     * instead of creating a new one.
     */
    public TestimonialsAdapter testimonialsAdapter;

    public TbSelectSelectionsItemDecorator itemDecorator;

    public TestimonialListViewHolder(@NonNull Context context,
                                     @NonNull RecyclerListBinding2 binding) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;

        this.testimonialsAdapter = new TestimonialsAdapter(context);
        this.itemDecorator = new TbSelectSelectionsItemDecorator();
    }

    public void bind(ArrayList<Object> testimonials) {

        // A null adapter marks the first bind, so this setup runs once per holder. A second
        // decoration would apply its offsets twice, and attaching a second snap helper to the same
        // RecyclerView throws IllegalStateException.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,
                    false));
            binding.recyclerView.addItemDecoration(itemDecorator);
            // The snap helper is not stored in a field. The RecyclerView keeps it as its fling
            // listener.
            new StartSnapHelper().attachToRecyclerView(binding.recyclerView);
            binding.recyclerView.setAdapter(testimonialsAdapter);
        }

        // This runs on every bind, including the first, so the inner list always reflects the item
        // currently bound.
        testimonialsAdapter.submitList(testimonials);

    }

    /**
     * static factory class for creating object for current view holder
     */
    public static class Factory {
        public Factory() {
        }

        public final TestimonialListViewHolder create(@NonNull Context context,
                                                      @NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {

            // The layout id is passed directly here. It is the same value that getLayoutRes
            // returns.
            RecyclerListBinding2 viewBinding = DataBindingUtil.inflate(inflater,
                    R.layout.tbselect_selections_list, parent,
                    false);

            return new TestimonialListViewHolder(context, viewBinding);
        }

        public final int getLayoutRes() {
            return TestimonialListViewHolder.getLayoutRes();
        }
    }

    /**
     * layout resource id for current view holder
     */
    @LayoutRes
    public static int getLayoutRes() {
        return layoutRes;
    }

}
