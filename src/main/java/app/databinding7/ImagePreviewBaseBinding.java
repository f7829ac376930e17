/*
 * Holds the views of an image preview: a cross image, a RecyclerView of images and a
 * TouchImageView for the shown image, all passed in by a subclass.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.customviews.TouchImageView;

public abstract class ImagePreviewBaseBinding extends ViewDataBinding {

    public final ImageView crossButton;
    public final RecyclerView imagesList;
    public final TouchImageView previewImage;

    /**
     * Stores the three views as given and forwards the rest to ViewDataBinding.
     */
    public ImagePreviewBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView crossButton, RecyclerView imagesList, TouchImageView previewImage) {
        super(bindingComponent, root, localFieldCount);
        this.crossButton = crossButton;
        this.imagesList = imagesList;
        this.previewImage = previewImage;
    }
}
