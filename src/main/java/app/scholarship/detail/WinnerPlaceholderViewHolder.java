/*
 * Shows a single winner image in a row inflated by the nested factory. Callers pass the image URL
 * to loadImage, which loads it into the bound image view with a grey placeholder.
 */
package app.scholarship.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters.ScholarshipTestWinnerAdapter;

import scholarship.binding.WinnerImageBaseBinding;

public final class WinnerPlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final WinnerImageBaseBinding binding;
    public final ScholarshipTestWinnerAdapter adapter;
    public static final int SPAN_COUNT = 8;
    public final static WinnerPlaceholderFactory FACTORY = new WinnerPlaceholderFactory();

    public WinnerPlaceholderViewHolder(WinnerImageBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = new ScholarshipTestWinnerAdapter();
    }

    /**
     * The URL goes straight to loadImageWithDefaultScheme along with the row's context; the grey
     * placeholder resource is given as the fallback drawable.
     */
    public final void loadImage(String s) {
        AppViewUtils appViewUtils = AppViewUtils.instance;
        Context context = this.itemView.getContext();
        ImageView imageView = this.binding.winnerImage;
        appViewUtils.loadImageWithDefaultScheme(context, imageView, s, R.drawable.bg_grey_placeholder);
    }

    public static final class WinnerPlaceholderFactory {
        public WinnerPlaceholderFactory() {
        }

        /**
         * The view is inflated without attaching it to the parent, because RecyclerView adds it
         * itself; the cast requires this layout's generated binding to be WinnerImageBaseBinding.
         */
        public final WinnerPlaceholderViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.scholarship_module.R.layout.scholarship_test_win_placeholder_item, viewGroup,
                    false);
            return new WinnerPlaceholderViewHolder((WinnerImageBaseBinding) inflate);
        }
    }
}
