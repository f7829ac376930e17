/*
 * Shows a support image in a RecyclerView and opens it zoomed on tap. Companion.create inflates
 * the layout unattached, and bind loads the item's image link or clears the view, then sets a
 * click listener. A tap with a link builds a ZoomImageParam from the link after
 * ImageUtils.addHttpPrefix. It sends that, with the row's context, to
 * SelectModule.initSelectChannel. A tap without a link shows a short "Not Supported" toast.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.channels.SelectModule;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.velviRa.SupportImageItem;
import com.dornerio.tbapp.models.params.ZoomImageParam;
import com.dornerio.tbapp.select.R;

import app.databinding6.SupportImageBinding;

import kotlin.Pair;

import app.fragment.util.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SupportImageViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public final SupportImageBinding binding;
    public static final int LAYOUT_ID = R.layout.item_image_support;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return SupportImageViewHolder.LAYOUT_ID;
        }

        public final SupportImageViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            SupportImageBinding inflate = (SupportImageBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Object companion = SupportImageViewHolder.Companion;
            return new SupportImageViewHolder(inflate);
        }
    }

    public SupportImageViewHolder(SupportImageBinding supportImageBinding) {
        super(supportImageBinding.getRoot());
        this.binding = supportImageBinding;
    }

    public static final void onImageClick(SupportImageItem supportImageItem, SupportImageViewHolder supportImageViewHolder, View view) {
        // Reads the link from the item when the tap happens rather than when bind ran, so this
        // check sees the item's current value.
        if (supportImageItem.getImageLink() != null) {
            ImageUtils.Companion companion = ImageUtils.Companion;
            String imageLink = supportImageItem.getImageLink();
            // The getter is called again here, and a null on this second read throws instead of
            // building a param without a link.
            Intrinsics.checkNotNull(imageLink);
            ZoomImageParam zoomImageParam = new ZoomImageParam(companion.addHttpPrefix(imageLink));
            SelectModule selectModule = SelectModule.INSTANCE;
            Context context = supportImageViewHolder.itemView.getContext();
            selectModule.initSelectChannel(new Pair<>(context, zoomImageParam));
            // Returns straight after the launch, so the toast only appears for items that have no
            // link.
            return;
        }
        Toast.makeText(supportImageViewHolder.itemView.getContext(), "Not Supported", Toast.LENGTH_SHORT).show();
    }

    /**
     * With a null link nothing is loaded and the view is cleared of any previous image;
     * the click listener is set either way.
     */
    public final void bind(SupportImageItem supportImageItem) {
        String imageLink = supportImageItem.getImageLink();
        if (imageLink != null) {
            ImageView imageView = this.binding.image;
            // Passes only the link and one boolean option; the loader's other options keep their
            // defaults.
            ImageLoader.loadImage$default(imageView, imageLink, null, null, null, true, 14, null);
        } else {
            this.binding.image.setImageDrawable(null);
        }
        this.binding.image.setOnClickListener(view -> onImageClick(supportImageItem, this, view));
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
