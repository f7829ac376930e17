/*
 * Shows one key-highlight entry. The nested Factory inflates the highlights item layout. bind
 * hands the item to the data binding, sets the title text directly and loads the entry's image
 * with Glide.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem;
import com.dornerio.tbapp.select.R;

import app.databinding6.CourseDetailPointerBinding;

public final class KeyHighlightsViewHolder extends RecyclerView.ViewHolder {

	public final CourseDetailPointerBinding binding;
	public static final int LAYOUT_ID = R.layout.skill_academy_key_highlights_items;

	public static final Factory factory = new Factory();

	public static final class Factory {
		public Factory() {
		}

		public final int getLayoutId() {
			return KeyHighlightsViewHolder.LAYOUT_ID;
		}

		public final KeyHighlightsViewHolder create(
				final LayoutInflater inflater,
				final ViewGroup viewGroup) {
			final CourseDetailPointerBinding binding =
					DataBindingUtil.inflate(inflater, this.getLayoutId(),
							viewGroup, false);
			return new KeyHighlightsViewHolder(binding);
		}

	}

	public KeyHighlightsViewHolder(final CourseDetailPointerBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public final void bind(final CourseDetailPointerItem data) {
		this.binding.setItem(data);
		this.binding.titleText.setText(data.getTitle());

		// ImageUtils adds an http prefix to the image path before loading, and the avatar drawable
		// is shown while the load runs. Glide's into cancels any earlier request on the same view,
		// so a recycled row does not receive the previous item's image.
		Glide.with(this.binding.getRoot().getContext())
				.load(ImageUtils.Companion.addHttpPrefix(data.getImage()))
				.placeholder(com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar)
				.into(this.binding.image);

	}

}
