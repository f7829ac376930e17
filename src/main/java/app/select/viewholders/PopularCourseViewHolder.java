/*
 * Fills a popular-course card from a Course: title, a start footer, up to three count labels,
 * colours derived from the course colour, a faculty image and a badge. Bind sets the click
 * listener first, then the texts, then applyColorTheme, loadFacultyImage and bindSkillLogo. A tap
 * records a product-click event and a screen-click event, and posts a SelectExploreEvent on the
 * default EventBus. It then launches the course screen, passing fromScreen through. The Companion
 * inflates layoutRes and builds the holder.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ProductClickedEvent;
import app.analytics.events.SelectScreenClickEvent;
import app.databinding6.GuidelineCardBinding;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.base.utils.Bgutils;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.coursesCategory.Course;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import de.greenrobot.event.EventBus;

import org.jetbrains.annotations.NotNull;

public final class PopularCourseViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    @LayoutRes
    public static final int layoutRes;

    public final GuidelineCardBinding binding;

    /**
     * Reported in the product-click event and passed to the course launcher, so both carry the
     * screen the card was shown on.
     */
    public final String fromScreen;

    public PopularCourseViewHolder(@NotNull GuidelineCardBinding binding, @NotNull String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromScreen = fromScreen;
    }

    public void bind(@NotNull Course course) {
        setClickListener(course);
        binding.titleText.setText(course.getTitles());
        // A null value becomes the empty string, which hides the footer. The getter chain expects
        // class properties and class type to be non-null.
        String startsInDays = course.getClassProperties().getClassType().getStartsInDays();
        if (startsInDays == null) {
            startsInDays = "";
        }
        if (startsInDays.length() != 0) {
            binding.footerText.setVisibility(View.VISIBLE);
            // The value must be a plain integer string, or parseInt throws NumberFormatException.
            // For example, "0" shows the starts-today string. "3" selects the plural form for 3
            // and also passes 3 as the format argument.
            int p = Integer.parseInt(startsInDays);
            String quantityString = p == 0 ? binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.starts_today) :
                    binding.getRoot().getContext().getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.starts_in_x_days, p, p);
            binding.footerText.setText(quantityString);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }
        Number notesCount = course.getNotesCount();
        // Counts that are null or zero hide the view, so a recycled row does not keep text
        // from an earlier course.
        binding.priceText.setVisibility(View.GONE);
        // intValue truncates, so a count of 12.7 shows as 12. The text is the number, then "+ ",
        // then the localized notes string. A count of zero leaves the view hidden.
        if (notesCount != null) {
            int i = notesCount.intValue();
            if (i != 0) {
                binding.priceText.setText(i + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.notes));
                binding.priceText.setVisibility(View.VISIBLE);
            }
        }
        Number questionsCount = course.getQuestionsCount();
        binding.subtitleText.setVisibility(View.GONE);
        // Same pattern as the notes count, using the questions string on subtitleText.
        if (questionsCount != null) {
            int i = questionsCount.intValue();
            if (i != 0) {
                binding.subtitleText.setText(i + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.questions));
                binding.subtitleText.setVisibility(View.VISIBLE);
            }
        }
        Number liveClassCount = course.getLiveClassCount();
        binding.amountText.setVisibility(View.GONE);
        // Same pattern again, using the live-class string on amountText.
        if (liveClassCount != null) {
            int i = liveClassCount.intValue();
            if (i != 0) {
                binding.amountText.setText(i + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.live_class));
                binding.amountText.setVisibility(View.VISIBLE);
            }
        }
        applyColorTheme(course);
        loadFacultyImage(course);
        bindSkillLogo(course);
    }

    public final void applyColorTheme(@NotNull Course course) {
        // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for an
        // unrecognised string. The darkened copy becomes the contrast colour, which is applied
        // with the base colour to the three listed views.
        int backgroundColour = android.graphics.Color.parseColor(course.getClassProperties().getColor());
        int contrastColor = Bgutils.Companion.darkenColor(backgroundColour);
        int[] viewIds = new int[]{com.dornerio.tbapp.resource_module.R.id.small_circle_item,
                com.dornerio.tbapp.resource_module.R.id.big_circle_item,
                com.dornerio.tbapp.resource_module.R.id.card_bg_item};
        Context context = binding.getRoot().getContext();
        ConstraintLayout constraintLayout = binding.cardLayout;
        Bgutils.Companion.applySelectCourseBackground(context, constraintLayout, backgroundColour, contrastColor, viewIds);
    }

    public final void bindSkillLogo(Course course) {
        // Each branch sets a drawable, so a recycled card never keeps the previous course's badge.
        if (course.isSkillCourse()) {
            binding.badgeImage.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_skill_logo_for_dark));
        } else {
            binding.badgeImage.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_tb_select_title_for_dark));
        }
    }

    public final void loadFacultyImage(Course course) {
        // With no faculty image URL the image is cleared. Otherwise the URL is
        // changed to https before loading.
        String str = course.getClassInfo().getFacultiesImage();
        if (str != null) {
            str = AppViewUtils.instance.ensureHttpsUrl(str);
            AppViewUtils instance = AppViewUtils.instance;
            Context context = binding.getRoot().getContext();
            ImageView imageView = binding.iconImage;
            instance.loadBannerImage(context, str, imageView);
        } else {
            binding.iconImage.setImageDrawable(null);
        }
    }

    public final void trackProductClick(Course course) {
        ProductClickedEventAttributes eventAttributes = new ProductClickedEventAttributes();
        eventAttributes.setTitle(course.getTitles());
        eventAttributes.setCourseId(course.get_id());
        eventAttributes.setSource("SelectCourse");
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not bound to a
        // position at click time.
        eventAttributes.setPosition(getAdapterPosition());
        eventAttributes.setCost(course.getCost());
        eventAttributes.setOldCost(course.getOldCost());
        eventAttributes.setFromScreen(this.fromScreen);
        eventAttributes.setPageName("SelectCourses");
        Analytics.trackEvent(new ProductClickedEvent(eventAttributes, true), itemView.getContext());
    }

    public final void trackSelectScreenClick(Course course) {
        SelectScreenClickEventAttributes eventAttributes = new SelectScreenClickEventAttributes();
        eventAttributes.setEventGroup("SelectCourseGlobal");
        // Both labels join a fixed prefix and the course id with "~", so each course yields a
        // distinct label.
        eventAttributes.setLabel("SelectCourseGlobal~" + course.get_id());
        eventAttributes.setItemName(course.getTitles());
        eventAttributes.setSection("SelectCourseInternal");
        eventAttributes.setSectionLabel("SelectCourseInternal~" + course.get_id());

        Analytics.trackEvent(new SelectScreenClickEvent(eventAttributes), itemView.getContext());
        // Posted on the default EventBus after the analytics call. Any registered subscriber for
        // SelectExploreEvent receives it.
        EventBus.getDefault().post(new SelectExploreEvent("PopularLiveCoaching", course.getTitles()));
    }

    /**
     * Both analytics events are recorded before the course screen is launched.
     */
    public static final void onCourseClick(PopularCourseViewHolder this$0, Course course, View view) {
        this$0.trackProductClick(course);
        this$0.trackSelectScreenClick(course);
        VelviRaActivity.Launcher launcher = VelviRaActivity.Launcher;
        Context context = this$0.binding.getRoot().getContext();
        launcher.startCourse(context, course.get_id(), false, false, this$0.fromScreen);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PopularCourseViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup, @NotNull String fromScreen) {
            GuidelineCardBinding binding = (GuidelineCardBinding) DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);
            return new PopularCourseViewHolder(binding, fromScreen);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    static {
        layoutRes = R.layout.item_popular_courses_card;
    }

    public final void setClickListener(Course course) {
        // Replaced on each bind, so the lambda captures the course the row now shows.
        binding.getRoot().setOnClickListener(v -> onCourseClick(this, course, v));
    }
}
