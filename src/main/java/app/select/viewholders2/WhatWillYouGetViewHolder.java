/*
 * Renders one item with a title and an image. bind hands the item to the binding's data variable,
 * sets the title directly, and then starts two loads of the same image URL into whatWillYouGetIv:
 * first through ImageLoader with its default arguments, then through Glide after
 * ImageUtils.addHttpPrefix, with an avatar drawable as the placeholder. The Companion inflates
 * LAYOUT_ID through data binding.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.velviRa.WhatWillYouGet;
import com.dornerio.tbapp.select.R;

import app.databinding6.ItemWhatWillYouGetChildBinding;
import app.fragment.util.ImageLoader;

public final class WhatWillYouGetViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int LAYOUT_ID;
     public final ItemWhatWillYouGetChildBinding binding;

    public WhatWillYouGetViewHolder(ItemWhatWillYouGetChildBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(WhatWillYouGet data) {
        // setData hands the model to the layout's binding expressions, which run on a later frame;
        // the explicit setText below puts the title on screen at once.
        this.binding.setData(data);
        this.binding.title.setText(data.getTitle());
        ImageView imageView = this.binding.whatWillYouGetIv;
        // 30 is the default-arguments mask: the null/false arguments are replaced by their defaults
        ImageLoader.loadImage$default(imageView, data.getImage(), null, null, null, false, 30, null);
        // The prefix helper is applied only on this Glide path, and Glide shows the avatar
        // drawable until the image arrives.
        Glide.with(this.binding.getRoot().getContext()).load(ImageUtils.Companion.addHttpPrefix(data.getImage())).placeholder(com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar).into(this.binding.whatWillYouGetIv);
    }

    /**
     * Static shortcut to Companion.create for callers that do not go through the Companion
     * instance.
     */
    public static WhatWillYouGetViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
        return Companion.create(inflater, viewGroup);
    }

    public final static class Companion {
        public final WhatWillYouGetViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            ItemWhatWillYouGetChildBinding binding = (ItemWhatWillYouGetChildBinding) androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new WhatWillYouGetViewHolder(binding);
        }

        public final int getLayoutId() {
            return LAYOUT_ID;
        }
    }

    static {
        LAYOUT_ID = R.layout.item_what_will_you_get_child;
    }

}
