/*
 * Shows the heading above a list of unique features, with a title, an optional subtitle and an
 * icon. The isSkillCourse flag picks between two sets of text and two themed drawables. Factory
 * inflates the heading layout and builds the holder.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

import app.databinding6.IconButtonBinding;
import app.ui.dimens.AppViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class UniqueFeatureHeadingViewHolder extends RecyclerView.ViewHolder {

    public final IconButtonBinding binding;
    public static final int SPAN_COUNT = 8;
    public static final int LAYOUT_RES;
    public static final UniqueFeatureHeadingViewHolder.Factory factory;

    /**
     * Skill courses get the skill heading and the themed drawable for 4; others get the select
     * heading, its description and the themed drawable for 2. The skill branch does not set the
     * subtitle, so it keeps whatever text the view already had.
     */
    public final void bind(@NotNull Object item, boolean isSkillCourse) {
        int drawableRes;
        if (isSkillCourse) {
            IconButtonBinding headingBinding = this.binding;
            headingBinding.titleText.setText(headingBinding.getRoot().getContext().getString(R.string.skill_academy_heading));
            drawableRes = AppViewUtils.instance.getThemedDrawableRes(4);
        } else {
            IconButtonBinding headingBinding = this.binding;
            headingBinding.titleText.setText(headingBinding.getRoot().getContext().getString(R.string.select_features_heading_title));
            TextView subtitle = this.binding.subtitleText;
            // The subtitle view can be null in this binding, so the description is set only when
            // the view exists.
            if (subtitle != null) {
                subtitle.setText(this.binding.getRoot().getContext().getString(R.string.select_features_heading_description));
            }

            drawableRes = AppViewUtils.instance.getThemedDrawableRes(2);
        }

        // Both branches assign drawableRes, so the icon is replaced on every bind.
        this.binding.iconImage.setImageDrawable(x3.a_2.getDrawable(this.binding.getRoot().getContext(), drawableRes));
    }

    /**
     * Default-argument bridge: bit 2 of mask means isSkillCourse was left out and becomes false,
     * while mask 0 keeps the value passed in.
     */
    public static void bind$default(UniqueFeatureHeadingViewHolder holder, Object item, boolean isSkillCourse, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isSkillCourse = false;
        }

        holder.bind(item, isSkillCourse);
    }

    public UniqueFeatureHeadingViewHolder(@NotNull IconButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    static {
        // Set before the factory, because Factory.getLayoutRes reads it.
        int layoutRes = R.layout.tb_select_unique_feature_heading;
        LAYOUT_RES = layoutRes;
        factory = new UniqueFeatureHeadingViewHolder.Factory((DefaultConstructorMarker)null);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return UniqueFeatureHeadingViewHolder.LAYOUT_RES;
        }

        @NotNull
        public final UniqueFeatureHeadingViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
            // attachToParent is false because the RecyclerView attaches the view itself.
            IconButtonBinding binding = (IconButtonBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), viewGroup, false);
            return new UniqueFeatureHeadingViewHolder(binding);
        }
    }
}
