/*
 * Fills the top recruiters row from a CalveDexTopRecruitersInfo. Title and description text go
 * straight into two TextViews, while the banner URL goes through ImageUtils.loadImage together
 * with a transparent colour resource. The Companion inflates the layout through data binding, and
 * the static LAYOUT_ID feeds both that inflation and getLayoutId.
 */
package app.select.viewholders2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.calveDex.CalveDexTopRecruitersInfo;
import com.dornerio.tbapp.select.R;

import app.databinding6.ItemTopRecruitersBinding;

/**
 * Row for the top recruiters banner; a missing banner image leaves the image empty.
 */
public final class TopRecruitersViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int LAYOUT_ID;
    final public ItemTopRecruitersBinding binding;

    public TopRecruitersViewHolder(ItemTopRecruitersBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Title and description are always set; the image is loaded only when getBannerApp is
     * non-null and is cleared otherwise.
     */
    public final void bind(CalveDexTopRecruitersInfo calveDexTopRecruitersInfo) {
        // Read into a local once, so the null check and the load use the same value.
        String bannerApp = calveDexTopRecruitersInfo.getBannerApp();
        this.binding.titleTv.setText(calveDexTopRecruitersInfo.getText());
        this.binding.descriptionTv.setText(calveDexTopRecruitersInfo.getDescription());
        if (bannerApp != null) {
            ImageUtils.Companion imageUtils = ImageUtils.Companion;
            Context context = this.itemView.getContext();
            ImageView view = this.binding.topRecruiterIv;
            imageUtils.loadImage(context, view, bannerApp, com.dornerio.tbapp.resource_module.R.color.transparent);
        } else {
            // Clearing is needed because holders are recycled; without it, a row with no banner
            // would keep the previous row's image.
            this.binding.topRecruiterIv.setImageDrawable(null);
        }
    }

   public final static class Companion {
        public final TopRecruitersViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            ItemTopRecruitersBinding binding = (ItemTopRecruitersBinding) androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new TopRecruitersViewHolder(binding);
        }

        public final int getLayoutId() {
            return LAYOUT_ID;
        }
    }

    static {
        // Assigned before any Companion call can read it, since the static block runs when the
        // class is initialised.
        LAYOUT_ID = R.layout.top_recruiting_companies_layout;
    }

}
