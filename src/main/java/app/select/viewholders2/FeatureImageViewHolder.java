/*
 * Shows one feature image and reports taps on it. bind loads the image URL into the bound image
 * view through ImageLoader. It then packs the adapter position, the tapped image and the whole
 * image list into a FeaturesClickModel. A tap posts that model to the default EventBus, so a
 * subscriber receives the tapped entry together with its siblings.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.FeatureImages;
import com.dornerio.tbapp.models.velviRa.FeaturesClickModel;
import com.dornerio.tbapp.select.R;

import app.fragment.util.ImageLoader;

import app.databinding6.AppImageBinding;

import de.greenrobot.event.EventBus;

import java.util.List;

public final class FeatureImageViewHolder extends RecyclerView.ViewHolder {

    public static final Factory factory = new Factory();

    public final AppImageBinding binding;

    public static final class Factory {


        public Factory() {
        }

        public final FeatureImageViewHolder create(
                final LayoutInflater inflater,
                final ViewGroup parent) {
            final AppImageBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_feautre_single_image, parent, false);
            return new FeatureImageViewHolder(binding);
        }
    }

    public FeatureImageViewHolder(final AppImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final FeatureImages.Image image,final List<FeatureImages.Image> featureImagesModel) {
        final AppCompatImageView imageView = this.binding.materialImageView;
        // Kotlin default-argument call; 30 is the mask of the arguments left at their defaults
        ImageLoader.loadImage(imageView,
                image.getImage(), null, null, null, false, 30, null);
        // The position is read when bind runs, not at tap time, so the posted model carries the
        // position from the most recent bind.
        final FeaturesClickModel feature = new FeaturesClickModel(
                this.getAdapterPosition(), image,featureImagesModel);
        // Setting the listener on itemView replaces the one from the previous bind of this
        // recycled holder.
        this.itemView.setOnClickListener((view) -> onFeatureClick(feature, view));
    }

    /**
     * Static and ignores the view; the model built in bind is the whole payload of the event.
     */
    public static final void onFeatureClick(
            final FeaturesClickModel feature, final View view) {
        EventBus.getDefault().post(feature);
    }

}
