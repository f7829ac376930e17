/*
 * Shows one program card: a logo, a title, up to three feature lines with icons, a skill level, a
 * duration and an expected salary. The Companion inflates the card and stores the calling screen's
 * name. bind fills the card through bindFeatures and bindSkillAndSalary and then sets a tap
 * listener. A tap runs trackClick, which sends an analytics click event and posts an explore event
 * on EventBus, and then opens the course screen with the program id and the screen name.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.coursesCategory.Program;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.ProgramFeature;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import app.databinding6.MultiCardBaseBinding;

import de.greenrobot.event.EventBus;

import app.analytics.events.SelectScreenClickEvent;

import app.fragment.util.ImageLoader;

import java.util.ArrayList;
import java.util.Optional;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public static final int layoutRes = R.layout.item_program_child;

    @NonNull
    public final MultiCardBaseBinding binding;

    public final FragmentManager fragmentManager;

    /**
     * Name of the screen that created this holder. It is passed to the course screen on tap.
     */
    public final String fromScreen;

    public ProgramViewHolder(@NonNull MultiCardBaseBinding binding,
                             FragmentManager fm, String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fm;
        this.fromScreen = fromScreen;
    }

    /**
     * layout resource id for current view holder
     */
    @LayoutRes
    public static int getLayoutRes() {
        return layoutRes;
    }

    /**
     * will bind the data with xml layout
     */
    public void bind(Program program) {

        // Set course logo
        String logo = program.getCourseLogo();
        // A null logo skips the load, so the icon keeps whatever it already shows.
        if (logo != null)
            ImageLoader.load(
                    binding.iconSeven,
                    logo
            );

        binding.textSeven.setText(program.getTitles());
        // getClassInfo is used directly here and throughout bindSkillAndSalary, so bind expects
        // every program to carry class info.
        bindFeatures(program.getClassInfo().getProgramFeatures());
        bindSkillAndSalary(program);

        // Tracking runs before the launch, so both events describe the program that was tapped.
        // Setting the listener on each bind replaces the one a recycled card held before.
        binding.getRoot().setOnClickListener(view -> {
            trackClick(program);
            VelviRaActivity.Launcher.startCourse(binding.getRoot().getContext(),
                    program.get_id(), false, false, fromScreen);
        });
    }

    public void bindSkillAndSalary(Program program) {
        // Each map step stops at the first null, so a missing skill info, level, image or banner
        // link all yield an empty string. The program-level drawable is passed to ImageLoader
        // alongside that string.
        ImageLoader.load(
                binding.iconTwelve,
                Optional.ofNullable(program.getClassInfo().getSkillInfo())
                        .map(skillInfo -> skillInfo.getSkillLevel())
                        // load image
                        .map(skillLevel -> skillLevel.getImage())
                        .map(featureImage -> featureImage.getBannerApp())
                        .orElse("")
                ,
                com.dornerio.tbapp.resource_module.R.drawable.ic_program_level
        );


        // Same chain as above, but for the level text. Any missing link sets the text to empty, so
        // a recycled card shows no earlier level.
        binding.textFourteen.setText(Optional.ofNullable(program.getClassInfo().getSkillInfo())
                .map(skillInfo -> skillInfo.getSkillLevel())
                .map(skillLevel -> skillLevel.getText())
                .orElse("")
        );

        // The class type computes the duration text from the given context. This chain has no null
        // checks, so class properties and the class type must both be present.
        binding.textEleven.setText(program.getClassProperties().getClassType().getTotalProgramDuration(binding.getRoot().getContext()));

        // Hide layout if salary value is null or empty
        String expectedSalary = program.getClassInfo().getExpectedSalary();
        // INVISIBLE rather than GONE keeps the salary block's space, so the rest of the row stays
        // in place whether or not a salary exists. For example, an empty string hides both the
        // block and its divider.
        if (expectedSalary == null || expectedSalary.length() == 0) {
            binding.layoutSixteen.setVisibility(View.INVISIBLE);
            binding.dividerTwo.setVisibility(View.INVISIBLE);
        } else { // Load salary
            // Both views are made visible again here because a recycled card may have been hidden
            // by an earlier program that had no salary.
            binding.layoutSixteen.setVisibility(View.VISIBLE);
            binding.dividerTwo.setVisibility(View.VISIBLE);

            binding.textSixteen.setText(Optional.ofNullable(program.getClassInfo().getExpectedSalary())
                    .orElse(""));
        }

    }

    /**
     * Fills up to three fixed feature slots from the list, in order. For example, with four
     * features, slots one to three are filled and the fourth feature is skipped, because the
     * switch has no case past 2 while index keeps counting.
     */
    public void bindFeatures(ArrayList<ProgramFeature> programFeatures) {
        // All slots start hidden; a null list leaves them hidden.
        binding.textOne.setVisibility(View.GONE);
        binding.textTwo.setVisibility(View.GONE);
        binding.textThree.setVisibility(View.GONE);
        // The icon views are accessed through Optional, so a null icon field in the binding is
        // skipped. The text views are used directly.
        Optional.ofNullable(binding.iconOne).ifPresent(imageView -> imageView.setVisibility(View.GONE));
        Optional.ofNullable(binding.iconTwo).ifPresent(imageView -> imageView.setVisibility(View.GONE));
        Optional.ofNullable(binding.iconThree).ifPresent(imageView -> imageView.setVisibility(View.GONE));
        Optional.ofNullable(programFeatures)
                .ifPresent(programFeatureList -> {
                    // index is the feature's position in the list, and that position picks the
                    // slot it fills.
                    int index = 0;
                    // Slots are made visible for each feature shown; unused slots stay hidden.
                    for (ProgramFeature programFeature : programFeatureList) {
                        switch (index) {
                            case 0:
                                binding.textOne.setText(programFeature.getText());
                                Optional.ofNullable(binding.iconOne).ifPresent(imageView -> {
                                    // Each icon uses its feature image's banner link, or an empty
                                    // string when the image or the link is null. The check-mark
                                    // drawable is passed alongside. The same pattern repeats for
                                    // slots two and three.
                                    ImageLoader.load(imageView,
                                            Optional.ofNullable(programFeature.getImage())
                                                    .map(featureImage -> featureImage.getBannerApp())
                                                    .orElse(""),
                                            com.dornerio.tbapp.resource_module.R.drawable.ic_check_marked
                                    );
                                });
                                Optional.ofNullable(binding.iconOne).ifPresent(imageView -> imageView.setVisibility(View.VISIBLE));
                                binding.textOne.setVisibility(View.VISIBLE);
                                break;

                            case 1:
                                binding.textTwo.setText(programFeature.getText());
                                Optional.ofNullable(binding.iconTwo).ifPresent(imageView -> {
                                    ImageLoader.load(imageView,
                                            Optional.ofNullable(programFeature.getImage())
                                                    .map(featureImage -> featureImage.getBannerApp())
                                                    .orElse(""),
                                            com.dornerio.tbapp.resource_module.R.drawable.ic_check_marked
                                    );
                                });
                                Optional.ofNullable(binding.iconTwo).ifPresent(imageView -> imageView.setVisibility(View.VISIBLE));
                                binding.textTwo.setVisibility(View.VISIBLE);
                                break;

                            case 2:
                                binding.textThree.setText(programFeature.getText());
                                Optional.ofNullable(binding.iconThree).ifPresent(imageView -> {
                                    ImageLoader.load(imageView,
                                            Optional.ofNullable(programFeature.getImage())
                                                    .map(featureImage -> featureImage.getBannerApp())
                                                    .orElse(""),
                                            com.dornerio.tbapp.resource_module.R.drawable.ic_check_marked
                                    );
                                });
                                Optional.ofNullable(binding.iconThree).ifPresent(imageView -> imageView.setVisibility(View.VISIBLE));
                                binding.textThree.setVisibility(View.VISIBLE);
                                break;
                        }
                        index++;
                    }
                });
    }

    /**
     * The screen name is fixed. The element id puts "SelectCourseGlobal~" before the id, and the
     * section element id puts the section and a tilde before it. For example, id p1 in section
     * SelectVelviRa gives "SelectCourseGlobal~p1" and "SelectVelviRa~p1".
     */
    public SelectScreenClickEventAttributes createSelectScreenAttributes(String id,
                                                                         String value,
                                                                         String section,
                                                                         String elementTitle) {
        SelectScreenClickEventAttributes selectScreenHomeEventAttributes = new SelectScreenClickEventAttributes();
        selectScreenHomeEventAttributes.setScreenName("SelectCourseGlobal");
        selectScreenHomeEventAttributes.setElementId("SelectCourseGlobal~" + id);
        selectScreenHomeEventAttributes.setElementTitle(elementTitle);
        selectScreenHomeEventAttributes.setSection(section);
        selectScreenHomeEventAttributes.setSectionElementId(section + "~" + id);
        return selectScreenHomeEventAttributes;
    }


    public void trackClick(Program program) {
        // Sends the click event with the program's id, using its titles as the element title,
        // under section "SelectVelviRa".
        Analytics.trackEvent(
                new SelectScreenClickEvent(
                        createSelectScreenAttributes(
                                program.get_id(),
                                program.getTitles(),
                                "SelectVelviRa",
                                program.getTitles()
                        )
                )
                , itemView.getContext()
        );
        // The explore event uses the section name "UpcomingLiveCoaching" even though the click
        // event uses "SelectVelviRa".
        SelectExploreEvent exploreEvent = new SelectExploreEvent("UpcomingLiveCoaching", program.getTitles());
        // The event is posted on the default EventBus, so only subscribers registered at this
        // moment receive it.
        EventBus.getDefault().post(exploreEvent);
    }

    public static class Companion {
        public Companion() {
        }

        public final ProgramViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager, String fromScreen) {

            // attachToParent is false because RecyclerView attaches holder views itself.
            MultiCardBaseBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new ProgramViewHolder(binding, fragmentManager, fromScreen);

        }

        public final int getLayoutRes() {
            return ProgramViewHolder.getLayoutRes();
        }
    }
}
