/*
 * Onboarding page item that shows a heading, a subheading and an image. Companion.create inflates
 * the layout unattached through data binding. bind resolves the item's heading and subheading
 * resource ids to text with the row's context and loads the item's image into the image view with
 * Glide.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoarding;
import com.dornerio.tbapp.select.R;

import app.databinding6.OnBoardingItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnBoardingViewHolder2 extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public OnBoardingItemBinding binding;
    public static final int LAYOUT_ID = R.layout.on_boarding_rv_item_view;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return OnBoardingViewHolder2.LAYOUT_ID;
        }

        public final OnBoardingViewHolder2 create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            OnBoardingItemBinding inflate = (OnBoardingItemBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Object companion = OnBoardingViewHolder2.Companion;
            return new OnBoardingViewHolder2(inflate);
        }
    }

    public OnBoardingViewHolder2(OnBoardingItemBinding onBoardingItemBinding) {
        super(onBoardingItemBinding.getRoot());
        this.binding = onBoardingItemBinding;
    }

    public final void bind(OnBoarding onBoarding) {
        // getString throws when the id does not name a string resource, so items must carry valid
        // resource ids rather than text.
        this.binding.heading.setText(this.itemView.getContext().getString(onBoarding.getHeading()));
        this.binding.subHeading.setText(this.itemView.getContext().getString(onBoarding.getSub_heading()));
        // Loading into the same view cancels any earlier request on it, so a recycled row does not
        // show the previous item's image.
        Glide.with(this.itemView.getContext()).load(onBoarding.getImage()).into(this.binding.image);
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
