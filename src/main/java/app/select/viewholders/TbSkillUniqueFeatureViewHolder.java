/*
 * Binds one numbered skill-feature card and colours it by theme and list position. bind hands the
 * item to the layout's data-binding variable and loads its image into iconIv with Glide. It then
 * picks three resources: a card background, a background for the number badge subtitleTv, and a
 * badge text colour. In theme 0 these rotate through five light styles chosen by position % 5, so
 * every fifth card repeats a style. Any other theme uses one dark style for every card, and the
 * three chosen ids are applied together at the end.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.databinding6.UniqueFeaturesBinding;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSkillUniqueFeatures;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TbSkillUniqueFeatureViewHolder extends RecyclerView.ViewHolder {
    public final UniqueFeaturesBinding binding;

    public final FragmentManager fragmentManager;

    public static final Companion Companion = new Companion(null);

    public TbSkillUniqueFeatureViewHolder(UniqueFeaturesBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TbSkillUniqueFeatureViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Object binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TbSkillUniqueFeatureViewHolder((UniqueFeaturesBinding) binding, fragmentManager);
        }

        public final int getLayoutId() {
            return TbSkillUniqueFeatureViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    public final void bind(TBSkillUniqueFeatures uniqueFeature) {
        // These are declared without values; each branch of the switch and the dark branch assigns
        // all three before they are read.
        int textColorRes;
        int backgroundRes;
        int numberHolderRes;
        Intrinsics.checkNotNullParameter(uniqueFeature, "uniqueFeature");
        this.binding.setFeatures(uniqueFeature);
        Glide.with(this.binding.getRoot().getContext()).load(uniqueFeature.getImg()).into(this.binding.iconIv);
        if (AppPreferences.getTheme() == 0) {
            // Worked example: position 7 gives 7 % 5 = 2, which selects the _2_light drawables
            // with green_479E7B. Position 10 gives 0, which selects the _5_light drawables with
            // green_15AB60.
            switch (uniqueFeature.getPosition() % 5) {
                case 0:
                    backgroundRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_5_light;
                    numberHolderRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_5_light;
                    textColorRes = com.dornerio.tbapp.resource_module.R.color.green_15AB60;
                    break;
                case 1:
                    backgroundRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_light;
                    numberHolderRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_light;
                    textColorRes = com.dornerio.tbapp.resource_module.R.color.blue_5065DF;
                    break;
                case 2:
                    backgroundRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_2_light;
                    numberHolderRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_2_light;
                    textColorRes = com.dornerio.tbapp.resource_module.R.color.green_479E7B;
                    break;
                case 3:
                    backgroundRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_3_light;
                    numberHolderRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_3_light;
                    textColorRes = com.dornerio.tbapp.resource_module.R.color.red_FC9292;
                    break;
                case 4:
                    backgroundRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_4_light;
                    numberHolderRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_4_light;
                    textColorRes = com.dornerio.tbapp.resource_module.R.color.blue_1571E8;
                    break;
                default:
                    numberHolderRes = 0;
                    textColorRes = 0;
                    backgroundRes = 0;
                    break;
            }
        } else {
            // The dark style ignores position, so every card looks the same, with white badge
            // text.
            backgroundRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_dark;
            numberHolderRes = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_dark;
            textColorRes = com.dornerio.tbapp.resource_module.R.color.white;
        }
        // Each bind sets all three resources afresh with the root's Context, which replaces the
        // style of any earlier item in a recycled view.
        this.binding.contentLayout.setBackgroundDrawable(ContextCompat.getDrawable(this.binding.getRoot().getContext(), backgroundRes));
        this.binding.subtitleTv.setBackgroundDrawable(ContextCompat.getDrawable(this.binding.getRoot().getContext(), numberHolderRes));
        this.binding.subtitleTv.setTextColor(ContextCompat.getColor(this.binding.getRoot().getContext(), textColorRes));
    }

    /**
     * The same 8-column span as the other holders in this package.
     */
    public static final int SPAN_SIZE = 8;

    public static final int LAYOUT_RES = R.layout.item_tbskill_unique_feature_horizontal;
}
