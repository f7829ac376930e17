/*
 * Shows one onboarding highlight row: a line of text with an image at its end. The Companion
 * inflates the data-bound layout, and bind fills it from a highlight item.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoardingHighLight;
import com.dornerio.tbapp.select.R;

import app.databinding6.IconTextBinding2;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public static final int layoutRes = R.layout.onboarding_branding_item;

    @LayoutRes
    public static int getLayoutRes() {
        return layoutRes;
    }

    public IconTextBinding2 binding;

    public OnBoardingViewHolder(@NonNull IconTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(OnBoardingHighLight item) {
        // getSub_heading is passed to getString, so it must hold a string resource id rather than
        // text. An id that does not exist makes getString throw.
        binding.textTv.setText(itemView.getContext().getString(item.getSub_heading()));
        // Glide loads the item's image into the end icon. Binding a recycled row starts a new load
        // into the same view, and that new load replaces the earlier request.
        Glide.with(binding.getRoot().getContext())
                .load(item.getImage())
                .into(binding.iconEnd);
    }

    public static class Companion {
        public Companion() {
        }

        public final OnBoardingViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            IconTextBinding2 binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new OnBoardingViewHolder(binding);
        }

        public final int getLayoutRes() {
            return OnBoardingViewHolder.getLayoutRes();
        }
    }
}
