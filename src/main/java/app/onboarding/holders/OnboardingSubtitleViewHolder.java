/*
 * Shows one onboarding subtitle row in a RecyclerView: the shared factory inflates the layout into
 * a binding and wraps it, and bind sets the title from a string resource and chooses the root
 * background. The layout's own background is read once at construction so it can be put back
 * later, because one holder is reused for many items.
 */
package app.onboarding.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.binding.TitleRootBinding;

import com.dornerio.tbapp.onboarding.R;

import com.dornerio.tbapp.onboarding.versionC.models.OnboardingSubtitle;

import app.ui.dimens.AppViewUtils;

public final class OnboardingSubtitleViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    @NonNull
    public final TitleRootBinding binding;
    private final Drawable defaultBackground;

    public OnboardingSubtitleViewHolder(Context context, @NonNull TitleRootBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        // Read here, while the root still has the background from the inflated layout, so later
        // setBackgroundResource calls cannot replace the saved reference.
        this.defaultBackground = binding.rootLayout.getBackground();
    }

    public final void bind(OnboardingSubtitle onboardingSubtitle) {
        binding.titleText.setText(itemView.getContext().getString(onboardingSubtitle.getTitleResId()));

        // A recycled holder gets its original background back when the next item is not rounded.
        if(onboardingSubtitle.isRoundedBackground()) {
            applyRoundedBackground();
        } else {
            binding.rootLayout.setBackground(defaultBackground);
        }
    }

    /**
     * Resolves the theme attribute against the item view's context, so the drawable follows the
     * current theme, and hands the resolved resource id straight to setBackgroundResource.
     */
    public final void applyRoundedBackground() {
        binding
                .rootLayout
                .setBackgroundResource(
                        AppViewUtils.INSTANCE.resolveAttributeResourceId(
                                itemView.getContext(),
                                R.attr.bottom_sheet_rounded_bg_f0f2f7_12dp
                        )
                );
    }

    /**
     * Factory used to create instances of OnboardingSubtitleViewHolder
     */
    public final static class Factory {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        public final OnboardingSubtitleViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            TitleRootBinding binding = DataBindingUtil.inflate(inflater, R.layout.onboarding_subtitle_rv_item, viewGroup, false);
            return new OnboardingSubtitleViewHolder(context, binding);
        }
    }

    /**
     * The factory has no fields, so one shared instance serves every caller.
     */
    public static final OnboardingSubtitleViewHolder.Factory factory = new OnboardingSubtitleViewHolder.Factory();
}
