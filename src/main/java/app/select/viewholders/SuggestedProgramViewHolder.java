/*
 * Shows one suggested-program card in a RecyclerView: a logo, a title, up to three feature rows,
 * and a footer with level, duration and expected salary. The Factory inflates the layout through
 * data binding and stores the origin screen name that is used when the card is tapped. bind fills
 * the header, then delegates to bindFeatures for the feature slots and to bindProgramDetails for
 * the footer. Last, it installs a click listener that records analytics, posts events on the
 * default EventBus and starts VelviRaActivity through its Launcher. Missing image URLs and texts
 * are turned into empty strings before they reach ImageLoader or a TextView.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectScreenClickEvent;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.coursesCategory.ClassType;
import com.dornerio.tbapp.models.coursesCategory.Program;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.FeatureImage;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.ProgramFeature;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.SkillInfo;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.SkillLevel;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import app.fragment.util.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding6.ExpandedCardBinding;
import app.select.viewholders2.ProgramFeatureViewHolder;

public final class SuggestedProgramViewHolder extends RecyclerView.ViewHolder {

    /**
     * Creates the viewholder instances when needed
     */
    public static final Factory factory = new Factory();
    public static final int layoutRes = R.layout.item_suggested_program;
    public final ExpandedCardBinding binding;
    /**
     * Origin screen given at creation; it is passed unchanged to the launcher when the card is
     * tapped.
     */
    public final String fromScreen;

    public static final class Factory {

        public Factory() {
            super();
        }

        public final int getLayoutRes() {
            return SuggestedProgramViewHolder.layoutRes;
        }

        /**
         * attachToParent is false because RecyclerView attaches item views itself.
         */
        public final SuggestedProgramViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, String fromScreen) {
            ExpandedCardBinding expandedCardBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new SuggestedProgramViewHolder(expandedCardBinding, fromScreen);
        }
    }

    /**
     * program.getClassInfo() is dereferenced here and again in the helpers, so it must not be
     * null. The feature slots are filled before the footer, and the click listener is installed
     * last.
     */
    public final void bind(final Program program, final boolean isSkilledCourse) {
        ImageView logoView = this.binding.icon4;
        String velviRaImage = program.getClassInfo().getVelviRaImage();
        // A missing image becomes an empty string, so ImageLoader is never handed a null URL from
        // this call.
        if (velviRaImage == null) {
            velviRaImage = "";
        }

        ImageLoader.loadImage(logoView, velviRaImage, null, null, null, false);
        this.binding.label.setText(program.getTitles());
        this.bindFeatures(program.getClassInfo().getProgramFeatures());
        this.bindProgramDetails(program);
        this.binding.getRoot().setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View it) {
                        SuggestedProgramViewHolder.this.trackProgramClick(program);
                        SkillExploreActivityEventAttributes eventAttr = new SkillExploreActivityEventAttributes();
                        eventAttr.setClickText("SkillCourseClicked");

                        EventBus eventBus = EventBus.getDefault();
                        // The attributes object itself is posted on the bus, with only clickText
                        // set. Subscribers receive it by that type, not as a tracked analytics
                        // event.
                        eventBus.post(eventAttr);
                        VelviRaActivity.Launcher launcher = VelviRaActivity.Launcher;
                        final Context context = SuggestedProgramViewHolder.this.binding.getRoot().getContext();
                        String programId = program.get_id();
                        String screen = SuggestedProgramViewHolder.this.fromScreen;
                        launcher.startCourse(context, programId, false, isSkilledCourse, screen);

                    }
                }
        );
    }


    public SuggestedProgramViewHolder(ExpandedCardBinding binding, String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fromScreen = fromScreen;
    }


    /**
     * Fills the footer in a fixed order: level icon, level text, duration, then salary.
     * getClassProperties().getClassType() is dereferenced and must not be null.
     */
    public final void bindProgramDetails(Program program) {
        ImageView levelIcon = this.binding.footerIcon;
        SkillInfo skillInfo = program.getClassInfo().getSkillInfo();
        SkillLevel skillLevel;
        FeatureImage levelImage;
        String levelImageUrl;
        // Any null along the chain from skillInfo to bannerApp makes the URL an empty string. The
        // ic_program_level drawable is passed to the loader alongside it.
        if (skillInfo == null || (skillLevel = skillInfo.getSkillLevel()) == null
                || (levelImage = skillLevel.getImage()) == null || (levelImageUrl = levelImage.getBannerApp()) == null) {
            levelImageUrl = "";
        }
        ImageLoader.loadImage(levelIcon, levelImageUrl, null,
                com.dornerio.tbapp.resource_module.R.drawable.ic_program_level, null, false);

        TextView levelText = this.binding.secondaryText;
        SkillInfo levelInfo = program.getClassInfo().getSkillInfo();
        SkillLevel level;
        String levelLabel;
        if (levelInfo == null || (level = levelInfo.getSkillLevel()) == null
                || (levelLabel = level.getText()) == null) {
            levelLabel = "";
        }
        levelText.setText(levelLabel);

        TextView durationText = this.binding.footerText;
        ClassType classType = program.getClassProperties().getClassType();
        Context context = this.binding.getRoot().getContext();
        // The duration text is produced by the class type from the row's context, so it can use
        // localized resources.
        durationText.setText(classType.getTotalProgramDuration(context));

        CharSequence expectedSalary = program.getClassInfo().getExpectedSalary();
        // Null and empty are both treated as missing. For example, an empty salary string hides
        // the salary layout and its divider.
        boolean salaryMissing = expectedSalary == null || expectedSalary.length() == 0;
        if (salaryMissing) {
            View salaryLayout = this.binding.tertiaryLayout;
            if (salaryLayout != null) {
                // INVISIBLE keeps the layout's space, so the rest of the footer stays where it was
                // when no salary is shown.
                salaryLayout.setVisibility(View.INVISIBLE);
            }

            View divider = this.binding.divider2;
            if (divider != null) {
                divider.setVisibility(View.INVISIBLE);
            }
        } else {
            View salaryLayout = this.binding.tertiaryLayout;
            if (salaryLayout != null) {
                salaryLayout.setVisibility(View.VISIBLE);
            }

            View divider = this.binding.divider2;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }

            TextView salaryText = this.binding.tertiaryText;
            // The salary is read again as a String and guarded against null separately from the
            // earlier CharSequence check.
            String salary = program.getClassInfo().getExpectedSalary();
            if (salary == null) {
                salary = "";
            }

            salaryText.setText(salary);
        }
    }

    /**
     * Only the first three features are shown, in slots 0 to 2. Any beyond that are iterated and
     * ignored. All slots are hidden first, so slots with no matching feature stay hidden on a
     * recycled card. A null list leaves every slot hidden.
     */
    public final void bindFeatures(ArrayList<ProgramFeature> features) {
        this.binding.title1.setVisibility(View.INVISIBLE);
        this.binding.subtitle1.setVisibility(View.INVISIBLE);
        this.binding.subtitle2.setVisibility(View.INVISIBLE);
        // The icon views can be null in this binding, so every read of an icon is guarded.
        if (this.binding.icon1 != null) {
            this.binding.icon1.setVisibility(View.INVISIBLE);
        }

        if (this.binding.icon2 != null) {
            this.binding.icon2.setVisibility(View.INVISIBLE);
        }

        if (this.binding.icon3 != null) {
            this.binding.icon3.setVisibility(View.INVISIBLE);
        }

        if (features != null) {
            Iterator<ProgramFeature> iterator = features.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                ProgramFeature feature = iterator.next();
                // nextIndex is computed before the switch and assigned after it, so the index
                // moves forward for every feature, including ignored ones.
                int nextIndex = index + 1;

                ImageView icon;
                // Slot 0 pairs title1 with icon1, slot 1 pairs subtitle1 with icon2, and slot 2
                // pairs subtitle2 with icon3. With four features, the fourth matches no case.
                switch (index) {
                    case 0:
                        ProgramFeatureViewHolder.Companion companion = ProgramFeatureViewHolder.Companion;
                        this.binding.title1.setText(feature.getText());
                        icon = this.binding.icon1;
                        if (icon != null) {
                            FeatureImage image = feature.getImage();
                            String imageUrl;
                            // A feature without an image or a banner URL loads an empty URL, with
                            // the ic_check_marked drawable passed to the loader.
                            if (image == null || (imageUrl = image.getBannerApp()) == null) {
                                imageUrl = "";
                            }

                            ImageLoader.loadImage(icon, imageUrl, null,
                                    com.dornerio.tbapp.resource_module.R.drawable.ic_check_marked, null, false);
                        }

                        icon = this.binding.icon1;
                        if (icon != null) {
                            icon.setVisibility(View.VISIBLE);
                        }

                        this.binding.title1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        this.binding.subtitle1.setText(feature.getText());
                        icon = this.binding.icon2;
                        if (icon != null) {
                            FeatureImage image = feature.getImage();
                            String imageUrl;
                            if (image == null || (imageUrl = image.getBannerApp()) == null) {
                                imageUrl = "";
                            }

                            ImageLoader.loadImage(icon, imageUrl, null,
                                    com.dornerio.tbapp.resource_module.R.drawable.ic_check_marked, null, false);
                        }

                        icon = this.binding.icon2;
                        if (icon != null) {
                            icon.setVisibility(View.VISIBLE);
                        }

                        this.binding.subtitle1.setVisibility(View.VISIBLE);
                        break;
                    // No break is needed, because this is the last case and control simply leaves
                    // the switch.
                    case 2:
                        this.binding.subtitle2.setText(feature.getText());
                        icon = this.binding.icon3;
                        if (icon != null) {
                            FeatureImage image = feature.getImage();
                            String imageUrl;
                            if (image == null || (imageUrl = image.getBannerApp()) == null) {
                                imageUrl = "";
                            }

                            ImageLoader.loadImage(icon, imageUrl, null,
                                    com.dornerio.tbapp.resource_module.R.drawable.ic_check_marked, null, false);
                        }

                        icon = this.binding.icon3;
                        if (icon != null) {
                            icon.setVisibility(View.VISIBLE);
                        }

                        this.binding.subtitle2.setVisibility(View.VISIBLE);
                }
                index = nextIndex;
            }

        }
    }

    /**
     * The label parameter is not read. With moduleId "p1" and screenName "SelectVelviRa", it gives
     * screenId "SelectCourseGlobal~p1" and targetId "SelectVelviRa~p1".
     */
    public final SelectScreenClickEventAttributes buildClickEventAttributes(String moduleId, String label,
                         String screenName, String location) {
        SelectScreenClickEventAttributes eventAttributes = new SelectScreenClickEventAttributes();
        eventAttributes.setScreen("SelectCourseGlobal");
        eventAttributes.setScreenId("SelectCourseGlobal~" + moduleId);
        eventAttributes.setLocation(location);
        eventAttributes.setTargetScreen(screenName);
        eventAttributes.setTargetId(screenName + "~" + moduleId);
        return eventAttributes;
    }

    /**
     * The program title is used as both label and location. The bus event always carries the name
     * "UpcomingLiveCoaching" together with the program title.
     */
    public final void trackProgramClick(Program program) {
        SelectScreenClickEventAttributes clickAttr =
                this.buildClickEventAttributes(program.get_id(), program.getTitles(),
                        "SelectVelviRa", program.getTitles());
        SelectScreenClickEvent selectScreenClickEvent = new SelectScreenClickEvent(clickAttr);
        Analytics.trackEvent(selectScreenClickEvent, itemView.getContext());
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new SelectExploreEvent("UpcomingLiveCoaching", program.getTitles()));
    }
}
