/*
 * One image-attachment row for a doubt comment, with a control to remove it and a tap to preview
 * it. bind picks between two states. A loading state shows the progress bar and hides the
 * thumbnail. A loaded state shows a 150×110 thumbnail, loaded by Glide into crossImage. Tapping
 * imageView removes the item through the listener and posts an AddCommentEvent. Tapping the
 * thumbnail opens DoubtsImagesPreviewActivity over the whole imgList. Companion.create inflates
 * item_attachment and passes in the list shared by the rows.
 */
package doubt.attachment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.addcomment.AddCommentEvent;
import app.doubt.databinding.ProgressImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.doubtPreview.DoubtsImagesPreviewActivity;
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtFragment;
import com.dornerio.tbapp.resource_module.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageAttachmentViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final ProgressImageBinding binding;
    /**
     * This is the full image list, shared by the rows rather than held per row; previews page
     * through all of it.
     */
    public final ArrayList<String> imgList;

    public ImageAttachmentViewHolder(Context context, ProgressImageBinding binding, ArrayList<String> imgList) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.imgList = imgList;
    }

    public final void bind(String imageUri, int pos, final AttachmentListener attachmentListener) {
        // The placeholder entry stands for an image that is still being prepared
        if ((imageUri).equals(AddDoubtFragment.Companion.getLoadingPlaceholder())) {
            // Loading state: spinner visible, thumbnail hidden, and the remove control tinted
            // black.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.crossImage.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            // Loaded state: thumbnail shown and the remove control tinted white.
            binding.crossImage.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
            // ImageUtils turns the stored entry into a loadable URL before Glide parses it as a
            // Uri.
            String imageUrl = ImageUtils.Companion.resolveImageUri(imageUri);
            // override asks Glide for a 150×110 pixel image instead of the full size.
            Glide.with(context).load(Uri.parse(imageUrl)).apply(new RequestOptions().override(150, 110)).into(binding.crossImage);
        }
        // The removal listener runs before the event is posted; both use the adapter position read
        // once at click time, and clicks arriving with NO_POSITION (-1) are ignored.
        binding.imageView.setOnClickListener((View it) -> {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            attachmentListener.onRemove(position);
            EventBus.getDefault().post(new AddCommentEvent("on_img_delete", position));
        });
        binding.crossImage.setOnClickListener((View it) -> {
            // The preview list comes from imgList as a whole, so the preview opens on this row's
            // index within the full set.
            openPreview(ImageUtils.Companion.getPreviewImageList(imgList), getAdapterPosition());
        });
    }

    /**
     * Packs the start position and image list into the preview extras; every other argument is
     * passed as a fixed value.
     */
    public final void openPreview(List<String> imgList, int position) {
        DoubtsImagesPreviewActivity.ImagePreviewStartExtras imagePreviewStartExtras =
                new DoubtsImagesPreviewActivity.ImagePreviewStartExtras(position,
                        imgList,
                        "",
                        false,
                        "",
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        33554400,
                        null
                );
        // Starts the preview from the root view's own context.
        DoubtsImagesPreviewActivity.Companion.start(binding.getRoot().getContext(), imagePreviewStartExtras);
    }

    public static final class Companion {
        public final ImageAttachmentViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup, ArrayList<String> imgList) {
            // The layout comes from the doubt module's R, not the resource_module R imported
            // above.
            ProgressImageBinding binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.doubt.R.layout.item_attachment, viewGroup, false);
            return new ImageAttachmentViewHolder(context, binding, imgList);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
