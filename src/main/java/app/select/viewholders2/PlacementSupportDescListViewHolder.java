/*
 * Displays one placement-support entry as a single line of text, using only the item's name.
 * Callers can use either the outer static create or Companion.create. Both inflate the same layout
 * through data binding, passing the parent for layout parameters without attaching to it, and
 * return a new holder around that binding. bind can safely run again on a recycled holder, since
 * it only replaces the title text.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.course.PlacementSupportDataItem;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TextImageBinding;

public final class PlacementSupportDescListViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;
  public static final int layoutRes;

  public final TextImageBinding binding;

  public PlacementSupportDescListViewHolder(TextImageBinding textImageBinding) {
    super(textImageBinding.getRoot());
    this.binding = textImageBinding;
  }

  public void bind(PlacementSupportDataItem placementDescription) {
    binding.titleText.setText(placementDescription.getName());
  }

  public static PlacementSupportDescListViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    return Companion.create(inflater, parent);
  }

  public static final class Companion {

    private Companion() { }

    public final PlacementSupportDescListViewHolder create(LayoutInflater inflater,
                                                           ViewGroup parent) {
      TextImageBinding binding = (TextImageBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
      return new PlacementSupportDescListViewHolder(binding);
    }

    public final int getLayoutRes() {
      return PlacementSupportDescListViewHolder.layoutRes;
    }

  }

  static {
    // layoutRes is set before Companion exists, so getLayoutRes reads an assigned value from the
    // moment the class is loaded.
    layoutRes = R.layout.placement_support_desc_list;
    Companion = new Companion();
  }
}
