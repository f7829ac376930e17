/*
 * Binds one course feature into a three-text row: the feature is wrapped in FeatureViewModel, and
 * its icon path, name and description go into the binding's views.
 */
package course.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ThreeTextBinding;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.model.course.Feature;

import course.feature.FeatureViewModel;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
  public final ThreeTextBinding binding;

  public FeatureViewHolder(ThreeTextBinding binding) {
    super(binding.getRoot());

    this.binding = binding;
  }

  public final void bindFeature(Feature feature) {
    FeatureViewModel fvm = new FeatureViewModel(feature);
    ImageUtils.Companion imageUtils = ImageUtils.Companion;


    // The icon view's context is used to resolve the drawable resource that the view model's icon
    // path names.
    Context context = binding.iconIV.getContext();

    ImageView imageView = binding.iconIV;

    imageUtils.setDrawableResource(context, imageView, fvm.getIconPath());
    binding.titleText.setText(fvm.getName());
    binding.descriptionText.setText(fvm.getDescription());

  }

}
