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

/**
 * Row for one skill unique feature; its colours cycle by position in the light theme.
 */
public final class TbSkillUniqueFeatureViewHolder extends RecyclerView.ViewHolder {
    public final UniqueFeaturesBinding binding;

    public final FragmentManager fragmentManager;

    public static final Companion Companion = new Companion(null);

    public TbSkillUniqueFeatureViewHolder(UniqueFeaturesBinding uniqueFeaturesBinding, FragmentManager fragmentManager) {
        super(uniqueFeaturesBinding.getRoot());
        Intrinsics.checkNotNullParameter(uniqueFeaturesBinding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.binding = uniqueFeaturesBinding;
        this.fragmentManager = fragmentManager;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TbSkillUniqueFeatureViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new TbSkillUniqueFeatureViewHolder((UniqueFeaturesBinding) inflate, fragmentManager);
        }

        public final int getLayoutId() {
            return TbSkillUniqueFeatureViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    public final void bind(TBSkillUniqueFeatures tBSkillUniqueFeatures) {
        int i;
        int i2;
        int i3;
        Intrinsics.checkNotNullParameter(tBSkillUniqueFeatures, "uniqueFeature");
        // Set the binding data and start the image load before applying the position-based
        // styling.
        this.binding.setFeatures(tBSkillUniqueFeatures);
        Glide.with(this.binding.getRoot().getContext()).load(tBSkillUniqueFeatures.getImg()).into(this.binding.iconIv);
        // Light theme picks one of five styles by position modulo 5, e.g. position 7 gives 2, the
        // third style.
        if (AppPreferences.getTheme() == 0) {
            switch (tBSkillUniqueFeatures.getPosition() % 5) {
                case 0:
                    i2 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_5_light;
                    i3 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_5_light;
                    i = com.dornerio.tbapp.resource_module.R.color.green_15AB60;
                    break;
                case 1:
                    i2 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_light;
                    i3 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_light;
                    i = com.dornerio.tbapp.resource_module.R.color.blue_5065DF;
                    break;
                case 2:
                    i2 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_2_light;
                    i3 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_2_light;
                    i = com.dornerio.tbapp.resource_module.R.color.green_479E7B;
                    break;
                case 3:
                    i2 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_3_light;
                    i3 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_3_light;
                    i = com.dornerio.tbapp.resource_module.R.color.red_FC9292;
                    break;
                case 4:
                    i2 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_4_light;
                    i3 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_4_light;
                    i = com.dornerio.tbapp.resource_module.R.color.blue_1571E8;
                    break;
                // Reached only for negative positions, where Java's remainder is negative; the
                // zero ids then reach getDrawable and getColor.
                default:
                    i3 = 0;
                    i = 0;
                    i2 = 0;
                    break;
            }
        } else {
            i2 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_rounded_dark;
            i3 = com.dornerio.tbapp.resource_module.R.drawable.bg_unique_skill_feature_number_holder_dark;
            i = com.dornerio.tbapp.resource_module.R.color.white;
        }
        // Background, number holder and text colour are all set on each bind, so recycled rows
        // never keep a previous row's style.
        this.binding.contentLayout.setBackgroundDrawable(ContextCompat.getDrawable(this.binding.getRoot().getContext(), i2));
        this.binding.subtitleTv.setBackgroundDrawable(ContextCompat.getDrawable(this.binding.getRoot().getContext(), i3));
        this.binding.subtitleTv.setTextColor(ContextCompat.getColor(this.binding.getRoot().getContext(), i));
    }

    /**
     * Span count of 8 for the grid layout.
     */
    public static final int SPAN_SIZE = 8;

    public static final int LAYOUT_RES = R.layout.item_tbskill_unique_feature_horizontal;
}
