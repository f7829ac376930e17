/*
 * Shows one skill course banner image: bind hands the banner url to ImageLoader for the holder's
 * image view, and the Companion supplies the layout id and inflates the binding for the adapter.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ImageViewBaseBinding;
import app.fragment.util.ImageLoader;

import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner;
import com.dornerio.tbapp.select.R;

public final class SkillCoursesBannerViewHolder2 extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public static final int LAYOUT_RES = R.layout.skill_courses_banner_item;

    public final ImageViewBaseBinding binding;

    public SkillCoursesBannerViewHolder2(ImageViewBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(SkillCoursesBanner item) {
        // The image is reloaded on every bind, so a recycled holder replaces whatever banner it
        // showed before.
        ImageView bannerView = this.binding.imageView;
        // 30: every option after the url keeps its default
        ImageLoader.load$default(bannerView, (item.getBannerUrl()), null, null, null, false, 30, null);
    }

    public static final class Companion {

        public final int getLayoutRes() {
            return SkillCoursesBannerViewHolder2.LAYOUT_RES;
        }

        public final SkillCoursesBannerViewHolder2 create(LayoutInflater inflater, ViewGroup viewGroup) {
            // The binding is inflated without attaching, so the RecyclerView can add the item view
            // itself.
            ImageViewBaseBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutRes(), viewGroup, false);
            return new SkillCoursesBannerViewHolder2(binding);
        }
    }

}
