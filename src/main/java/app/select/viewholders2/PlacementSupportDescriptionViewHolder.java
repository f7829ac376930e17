/*
 * Shows a nested vertical list of placement-support entries inside one row of an outer
 * RecyclerView. Each holder creates a single PlacementSupportAdapter from its own context at
 * construction and keeps it for its lifetime. bind attaches a vertical layout manager and that
 * adapter to the inner list, then submits the model's data. Companion.create inflates the layout
 * and wraps the binding.
 */
package app.select.viewholders2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.calveDex.PlacementSupportDataModel;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;

import app.databinding6.BasePlacementBinding;

import course.selling.adapters.PlacementSupportAdapter;

import java.util.List;

public final class PlacementSupportDescriptionViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;
  public static final int layoutRes;

  public final BasePlacementBinding binding;
  public PlacementSupportAdapter adapter;

  public PlacementSupportDescriptionViewHolder(BasePlacementBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    Context context = binding.getRoot().getContext();
    adapter = new PlacementSupportAdapter(context);
  }

  public final void bind(PlacementSupportDataModel placementDescription) {
    // A new layout manager is set on every bind, but the adapter is the same one each time, so
    // rebinding a recycled holder only replaces the adapter's list.
    binding.placementDescRv.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(),
        LinearLayoutManager.VERTICAL,
        false));
    binding.placementDescRv.setAdapter(adapter);
    // The double cast through a raw List lets the model's data be passed where List<Object> is
    // expected; element types are not checked here.
    adapter.submitList((List<Object>) (List) placementDescription.getData());
  }

  public static final class Companion {

    private Companion() { }

    public final PlacementSupportDescriptionViewHolder create(LayoutInflater inflater,
                                                              ViewGroup parent) {
      BasePlacementBinding binding = (BasePlacementBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
      return new PlacementSupportDescriptionViewHolder(binding);
    }

    public final int getLayoutRes() {
      return PlacementSupportDescriptionViewHolder.layoutRes;
    }

  }

  static {
    layoutRes = R.layout.placement_support_description;
    Companion = new Companion();
  }
}
