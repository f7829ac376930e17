/*
 * Binds the title header of a skill course: an optional logo banner, the title, a rating badge and
 * a colored marketing tag. Whether the banner shows is fixed per holder by the showBanner flag
 * given to the Companion's create. Everything else comes from the SkillCourseTitleInfo passed to
 * bind. Each optional view is shown or hidden on every bind, so a recycled holder never keeps the
 * previous item's state. Only the first extra tag is displayed.
 */
package app.select.viewholders2;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.HeaderSectionBinding;
import app.fragment.util.ImageLoader;

import com.dornerio.tbapp.models.velviRa.SkillCourseTitleInfo;
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.MarketingTagDetails;
import com.dornerio.tbapp.select.R;

import java.util.Arrays;
import java.util.List;
import android.view.View;

public final class SkillCourseTitleViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public static final int LAYOUT_RES = R.layout.course_selling_skill_course_title;

    public final HeaderSectionBinding binding;
    public final Context context;
    public final boolean showBanner;

    public SkillCourseTitleViewHolder(HeaderSectionBinding binding, Context context, boolean showBanner) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.showBanner = showBanner;
    }

    public final void bind(SkillCourseTitleInfo velviRaInfo) {
        SkillCourseTitleViewHolder skillCourseTitleViewHolder = this;
        // With the banner on, the icon is made visible even when the logo url is null, and in that
        // case no image is loaded into it.
        if (skillCourseTitleViewHolder.showBanner) {
            skillCourseTitleViewHolder.binding.iconView.setVisibility(View.VISIBLE);
            String courseLogo = velviRaInfo.getCourseLogo();
            if ((courseLogo) != null) {
                ImageView bannerView = skillCourseTitleViewHolder.binding.iconView;
                // 30: every option after the url keeps its default
                ImageLoader.load$default(bannerView, (courseLogo), null, null, null, false, 30, null);
            }
        } else {
            skillCourseTitleViewHolder.binding.iconView.setVisibility(View.GONE);
        }

        skillCourseTitleViewHolder.binding.titleText.setText((velviRaInfo.getTitle()));
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the rating
        // badge.
        if (TextUtils.isEmpty(velviRaInfo.getRating())) {
            skillCourseTitleViewHolder.binding.headerSection.headerTv.setVisibility(View.GONE);
        } else {
            skillCourseTitleViewHolder.binding.headerSection.headerTv.setVisibility(View.VISIBLE);
            skillCourseTitleViewHolder.binding.headerSection.headerTv.setText((velviRaInfo.getRating()));
        }

        List extraTags = velviRaInfo.getExtraTags();
        // The tag is hidden up front, so a null tag list leaves it hidden rather than showing a
        // recycled holder's old tag.
        skillCourseTitleViewHolder.binding.headerContent.tagText.setVisibility(View.GONE);
        if ((extraTags) != null) {
            if (extraTags.size() > 0) {
                skillCourseTitleViewHolder.binding.headerContent.tagText.setVisibility(View.VISIBLE);
                // Only index 0 is read, and the raw list element is cast to MarketingTagDetails.
                skillCourseTitleViewHolder.binding.headerContent.tagText.setText((((MarketingTagDetails) extraTags.get(0)).getTitle()));
                int tagColor = Color.parseColor((String) Arrays.asList(new String[]{}).get(0));
                // On API 29 and later the background is tinted through a BlendModeColorFilter with
                // SRC_ATOP, which keeps the drawable's shape and replaces its color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    skillCourseTitleViewHolder.binding.headerContent.tagText.getBackground().setColorFilter(new BlendModeColorFilter(tagColor, (BlendMode.SRC_ATOP)));
                } else {
                    // Before API 29 the color is set directly on the drawable according to its
                    // type; a background of any other type stays untinted.
                    Drawable background = skillCourseTitleViewHolder.binding.headerContent.tagText.getBackground();
                    if (background instanceof ShapeDrawable) {
                        ((ShapeDrawable) background).getPaint().setColor((tagColor));
                    } else if (background instanceof GradientDrawable) {
                        ((GradientDrawable) background).setColor((tagColor));
                    } else if (background instanceof ColorDrawable) {
                        ((ColorDrawable) background).setColor((tagColor));
                    }
                }
            } else {
                skillCourseTitleViewHolder.binding.headerContent.tagText.setVisibility(View.GONE);
            }
        }

    }

    public static final class Companion {

        public final int getLayoutRes() {
            return SkillCourseTitleViewHolder.LAYOUT_RES;
        }

        public final SkillCourseTitleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, Context context, boolean showBanner) {
            // Inflates through getLayoutRes, so the id matches the one the adapter reports for
            // this view type.
            HeaderSectionBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutRes(), viewGroup, false);
            return new SkillCourseTitleViewHolder(binding, context, showBanner);
        }
    }

}
