/*
 * Shows one technology entry as a title and a banner image taken from a course Details object. The
 * static create on the outer class forwards to Companion.create, which inflates the layout through
 * data binding and wraps the binding. bind writes the name, then asks ImageUtils to load the app
 * banner into the icon view, passing a transparent color resource alongside.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.course.Details;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;

import app.databinding6.HeaderBindingBase;

public final class CuttingEdgeTechnologyViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;
  public static final int layoutRes;

  public final HeaderBindingBase mBinding;

  public CuttingEdgeTechnologyViewHolder(HeaderBindingBase binding) {
    super(binding.getRoot());
    mBinding = binding;
  }

  public final void bind(Details details) {

    mBinding.titleTextView.setText(details.getName());

    // details.getImage() is dereferenced directly, so bind requires every Details it receives to
    // carry an image object.
    ImageUtils.Companion.loadImage(itemView.getContext(), mBinding.iconImageView, details.getImage().getBannerApp(), com.dornerio.tbapp.resource_module.R.color.transparent);
  }

  public static CuttingEdgeTechnologyViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    return Companion.create(inflater, parent);
  }

  public static final class Companion {

    private Companion() { }

    public final CuttingEdgeTechnologyViewHolder create(LayoutInflater inflater,
                                                        ViewGroup parent) {
      HeaderBindingBase headerBinding =(HeaderBindingBase) DataBindingUtil.inflate(inflater,
          getLayoutRes(), parent, false);
      return new CuttingEdgeTechnologyViewHolder(headerBinding);
    }

    public final int getLayoutRes() {
      return CuttingEdgeTechnologyViewHolder.layoutRes;
    }

  }

  static {
    layoutRes = R.layout.item_cutting_edge_technology;
    Companion = new Companion();
  }
}
