/*
 * Shows one suggested-course card in a RecyclerView and opens the course when the card is tapped.
 * The Factory inflates the card through data binding and passes in the origin screen name, which
 * the holder keeps for the launch. bind fills the title, label, logo and label background. It then
 * writes the count texts through the bind*Count helpers and switches views between a counts layout
 * and a skill-course features line. A tap records analytics through trackCourseClick, posts a
 * SelectExploreEvent on the default EventBus and then starts VelviRaActivity through its Launcher.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectScreenClickEvent;
import ws.SkillExploreActivityEvent;

import app.databinding6.CardViewBindingBase;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.coursesCategory.Course;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import app.fragment.util.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public final class SuggestedCourseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Screen name given at creation; it is forwarded unchanged to the launcher as the origin of
     * every course opened from this card.
     */
    public final String fromScreen;
    public final FragmentManager fragmentManager;
    public final CardViewBindingBase binding;

    /**
     * Creates the viewholder instances when needed
     */
    public static final Factory factory = new Factory();
    public static final int layoutRes = R.layout.item_suggested_course;

    public SuggestedCourseViewHolder(CardViewBindingBase binding, FragmentManager fm, String fromScreen) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fm;
        this.fromScreen = fromScreen;
    }

    public static final class Factory {

        public Factory() {
            super();
        }


        public final int getLayoutRes() {
            return SuggestedCourseViewHolder.layoutRes;
        }

        /**
         * attachToParent is false because RecyclerView attaches item views itself.
         */
        public final SuggestedCourseViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager, String fromScreen) {
            CardViewBindingBase binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new SuggestedCourseViewHolder(binding, fragmentManager, fromScreen);
        }
    }

    /**
     * A recycled holder keeps whatever the previous course set. The count helpers only write when
     * a count is non-zero, so bind clears the three count texts before calling them. The
     * visibility block below resets the three count views afterwards.
     */
    public final void bind(final Course course, final boolean isSkilledCourse) {
        CardViewBindingBase cardViewBinding = this.binding;
        TextView courseNameTextView = cardViewBinding.courseTitleTV;
        courseNameTextView.setText(course.getTitles());


        CardViewBindingBase cardViewBinding2 = this.binding;
        TextView textView2 = cardViewBinding2.courseLabelTv;
        LabelData labelData = course.getLabelData();
        // Without label data the label text is set to null, which clears whatever a recycled card
        // showed.
        textView2.setText(labelData != null ? labelData.getLabel() : null);

        String courseImageUrl = course.getCourseLogo();

        // With a null logo URL no load is made, and the image view is cleared instead.
        if (courseImageUrl != null) {
            CardViewBindingBase cardViewBinding7 = this.binding;
            ImageView appCompatImageView = cardViewBinding7.courseLogoIV;
            ImageLoader.loadImage(appCompatImageView, courseImageUrl, null, null, null, false);
        } else {
            this.binding.courseLogoIV.setImageDrawable(null);
        }

        LabelData labelData2 = course.getLabelData();
        Number background;

        // The background is set only when label data and its background are both present.
        // Otherwise the label keeps the background it already had.
        if (labelData2 != null && (background = labelData2.getBackground()) != null) {
            int backgroundRes = background.intValue();
            this.binding.courseLabelTv.setBackgroundResource(backgroundRes);
        }

        this.binding.notesCountTv.setText(null);
        this.binding.questionsCountTv.setText(null);
        this.binding.renleRelCountTv.setText(null);
        // bindLiveClassCount and bindVideosCount both write renleRelCountTv, and the videos call
        // runs last. With live classes 5 and videos 12, the view ends up showing "12+ " followed
        // by the videos string.
        this.bindNotesCount(course.getNotesCount());
        this.bindQuestionsCount(course.getQuestionsCount());
        this.bindLiveClassCount(course.getLiveClassCount());
        Integer videosCount = course.getVideosCount();
        // A null count passes this check but is dropped inside bindVideosCount, so in practice
        // only a non-zero video count writes anything.
        if ((videosCount == null || (videosCount.intValue() != 0))) {
            bindVideosCount(course.getVideosCount());
        }

        // Skill courses hide all three count views and use featuresTV instead. Other courses show
        // the counts, even when a count text was left cleared.
        if (course.isSkillCourse()) {
            CardViewBindingBase cardViewBinding8 = binding;
            cardViewBinding8.renleRelCountTv.setVisibility(View.GONE);
            cardViewBinding8.questionsCountTv.setVisibility(View.GONE);
            cardViewBinding8.notesCountTv.setVisibility(View.GONE);
            if (cardViewBinding8.featuresTV != null) {
                cardViewBinding8.featuresTV.setVisibility(View.VISIBLE);
            }
            // Only the first feature is shown. An empty list makes featuresTV INVISIBLE, which
            // keeps its space. A null list leaves it VISIBLE with its current text.
            ArrayList features = course.getFeatures();
            if (features != null) {
                if (features.size() >= 1) {
                    if (cardViewBinding8.featuresTV != null) {
                        cardViewBinding8.featuresTV.setText((String) features.get(0));
                    }
                    if (cardViewBinding8.featuresTV != null) {
                        cardViewBinding8.featuresTV.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (cardViewBinding8.featuresTV != null) {
                        cardViewBinding8.featuresTV.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else {
            CardViewBindingBase cardViewBinding8 = binding;
            cardViewBinding8.renleRelCountTv.setVisibility(View.VISIBLE);
            cardViewBinding8.questionsCountTv.setVisibility(View.VISIBLE);
            cardViewBinding8.notesCountTv.setVisibility(View.VISIBLE);
            if (cardViewBinding8.featuresTV != null) {
                cardViewBinding8.featuresTV.setVisibility(View.VISIBLE);
            }
        }
        // On a tap, the optional skill analytics runs first, then the click tracking and bus
        // event, and the course launch comes last.
        this.binding.getRoot().setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View it) {
                        // The skill-explore analytics event is sent only when the application's
                        // package name passes the LibsCommon check.
                        Boolean isCalveDexApp = LibsCommon.isThisCalveDexApp(itemView.getContext().getApplicationContext().getPackageName());
                        if(isCalveDexApp){
                            SkillExploreActivityEventAttributes eventAttributes = new SkillExploreActivityEventAttributes();
                            eventAttributes.setCategory("AllMiniCourseClicked");
                            eventAttributes.setClickText("MiniCourses");
                            eventAttributes.setScreen("MiniCourses");
                            SkillExploreActivityEvent skillExploreActivityEvent = new SkillExploreActivityEvent(eventAttributes);
                            Analytics.trackEvent(skillExploreActivityEvent,itemView.getContext());
                        }
                        SuggestedCourseViewHolder.this.trackCourseClick(course);

                        VelviRaActivity.Launcher launcher = VelviRaActivity.Launcher;
                        final Context context = SuggestedCourseViewHolder.this.binding.getRoot().getContext();
                        String courseId = course.get_id();
                        String screen = SuggestedCourseViewHolder.this.fromScreen;
                        // The course is opened by its id, with the holder's origin screen and the
                        // skill flag that was given to bind.
                        launcher.startCourse(context, courseId, false, isSkilledCourse, screen);
                    }
                }
        );
    }

    /**
     * Writes only for a non-null, non-zero count and never hides the view. A count of 25 gives
     * "25+ " followed by the videos string.
     */
    public final void bindVideosCount(Integer count) {
        if (count != null && ((((int)count) != 0))) {
            this.binding.renleRelCountTv.setText((String.valueOf(((int)count) + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.videos))));
            this.binding.renleRelCountTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as the video count, using the pdf_notes string. A zero or null count leaves the
     * text that bind cleared beforehand.
     */
    public final void bindNotesCount(Integer count) {
        if (count != null && (((int)count) != 0)) {
            this.binding.notesCountTv.setText((String.valueOf(((int)count) + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.pdf_notes))));
            this.binding.notesCountTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern, using the qs string, written into questionsCountTv.
     */
    public final void bindQuestionsCount(Integer count) {
        if (count != null && (((int)count) != 0)) {
            this.binding.questionsCountTv.setText((String.valueOf(((int)count) + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.qs))));
            this.binding.questionsCountTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shares renleRelCountTv with the video count, so whichever of the two bind calls last decides
     * the text.
     */
    public final void bindLiveClassCount(Integer count) {
        if (count != null && (((int)count) != 0)) {
            this.binding.renleRelCountTv.setText((String.valueOf(((int)count) + "+ " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.live_class))));
            this.binding.renleRelCountTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * label is not used. For example, moduleId "abc" with screenName "SelectVelviRa" gives
     * screenId "SelectCourseGlobal~abc" and targetId "SelectVelviRa~abc".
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
     * The course title is passed as both label and location, and the target screen is always
     * "SelectVelviRa". The bus event always uses the name "UpcomingLiveCoaching" together with the
     * course title.
     */
    public final void trackCourseClick(Course course) {
        SelectScreenClickEventAttributes clickAttr =
                buildClickEventAttributes(course.get_id(), course.getTitles(),
                        "SelectVelviRa", course.getTitles());
        SelectScreenClickEvent selectScreenClickEvent = new SelectScreenClickEvent(clickAttr);
        Analytics.trackEvent(selectScreenClickEvent, itemView.getContext());
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new SelectExploreEvent("UpcomingLiveCoaching", course.getTitles()));
    }


}
