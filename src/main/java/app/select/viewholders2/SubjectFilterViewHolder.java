/*
 * Renders one subject row with its name and a summary of content counts, and opens the course
 * screen when tapped. bind installs a fresh SubjectClickListener, sets the name and builds the
 * counts line through bindCounts. A tap posts a ViewClickedEvent on the default EventBus and
 * starts SelectRenroTroActivity with the filter's course id, position and name. It then records
 * analytics: a bus event for skill rows, or otherwise an Analytics click event built by
 * buildClickAttributes. The holder's context field is used for launching and for plural strings,
 * while the analytics call uses the item view's context.
 */
package app.select.viewholders2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SelectScreenClickEvent;
import app.databinding6.VelviRaItemSubjectBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes;
import com.dornerio.tbapp.models.ViewClickedEvent;
import com.dornerio.tbapp.models.selvoLia.subjectFilter.Count;
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public final class SubjectFilterViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public static final int LAYOUT_RES = R.layout.course_selling_item_subject;

    public final VelviRaItemSubjectBinding binding;
    public Context context;

    public SubjectFilterViewHolder(Context context, VelviRaItemSubjectBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * Holds the holder, the filter and the skill flag captured at bind time, so a click always
     * acts on the item the row showed when it was last bound.
     */
    static final class SubjectClickListener implements View.OnClickListener {
        final SubjectFilterViewHolder holder;
        final SubjectFilter subjectFilter;

        final boolean fromSkill;

        SubjectClickListener(
                SubjectFilterViewHolder holder,
                SubjectFilter subjectFilter,
                boolean fromSkill) {
            super();
            this.holder = holder;
            this.subjectFilter = subjectFilter;

            this.fromSkill = fromSkill;
        }

        @Override
        public final void onClick(View view) {
            SubjectFilterViewHolder subjectFilterViewHolder = this.holder;
            EventBus.getDefault().post(new ViewClickedEvent(this.subjectFilter));

            // 96: the last two launch options keep their defaults
            SelectRenroTroActivity.Companion.startWithCoupon(subjectFilterViewHolder.context, this.subjectFilter.getCourseId(), this.subjectFilter.getPosition(), this.subjectFilter.getName(), (this.fromSkill), null);
            // fromSkill only picks the analytics path; the event post and the navigation call
            // above run the same way for both values.
            if (fromSkill) {
                // 4087: only the event name is set, every other attribute keeps its default
                EventBus.getDefault().post(new SkillIndividualCourseActivityEventAttributes( (null), (null), (null), ("WhatWillYouLearnClicked"), (null), (null), (null), (null), (null), (null), (null), (null), 4087, null));
            } else {
                Analytics.trackEvent(new SelectScreenClickEvent(subjectFilterViewHolder.buildClickAttributes(this.subjectFilter.getCourseId(), this.subjectFilter.getName(), ("SelectCourseInternal"), this.subjectFilter.getName())), (subjectFilterViewHolder.itemView.getContext()));
            }

        }
    }

    public final void bind(SubjectFilter subjectFilter, boolean fromSkill) {
        SubjectFilterViewHolder subjectFilterViewHolder = this;
        subjectFilterViewHolder.setClickListener((subjectFilter), (fromSkill));
        subjectFilterViewHolder.binding.nameText.setText((subjectFilter.getName()));
        subjectFilterViewHolder.bindCounts((subjectFilter));
    }

    public final void bindCounts(SubjectFilter filter) {
        SubjectFilterViewHolder subjectFilterViewHolder = this;
        ArrayList texts = new ArrayList();
        Count count = filter.getCounts();
        // Each count is read the same way: a null Count object or a null field becomes 0, and a
        // zero count adds no text.
        Integer video = count != null ? count.getVideo() : null;
        int videoCount = video != null ? video : 0;
        if (videoCount != 0) {
            // Videos use a plain number followed by the videos string, while the other three
            // counts use plural resources so the wording follows the quantity.
            texts.add(videoCount + " " + subjectFilterViewHolder.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.videos));
        }

        count = filter.getCounts();
        Integer liveClass = count != null ? count.getLiveClass() : null;
        int liveClassCount = liveClass != null ? liveClass : 0;
        if (liveClassCount != 0) {
            String name = subjectFilterViewHolder.context.getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.x_live_classes, liveClassCount, new Object[]{liveClassCount});
            texts.add(name);
        }

        count = filter.getCounts();
        Integer practice = count != null ? count.getPractice() : null;
        int practiceModuleCount = practice != null ? practice : 0;
        if (practiceModuleCount != 0) {
            String name = subjectFilterViewHolder.context.getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.x_practice_modules, practiceModuleCount, new Object[]{practiceModuleCount});
            texts.add(name);
        }

        count = filter.getCounts();
        Integer notes = count != null ? count.getNotes() : null;
        int notesCount = notes != null ? notes : 0;
        if (notesCount != 0) {
            String name = subjectFilterViewHolder.context.getResources().getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.x_notes, notesCount, new Object[]{notesCount});
            texts.add(name);
        }

        // Parts are joined with " . " in the order videos, live classes, practice, notes. Counts
        // of 12, 0, 3 and 1 give the videos part, the practice part and the notes part with two
        // separators. With all counts at zero the text becomes an empty string, which also clears
        // a recycled row.
        String name = TextUtils.join((" . "), texts);
        subjectFilterViewHolder.binding.countsText.setText((name));
    }

    public final SelectScreenClickEventAttributes buildClickAttributes(String courseId, String name, String screen, String itemName) {
        SelectScreenClickEventAttributes eventAttributes = new SelectScreenClickEventAttributes();
        // Screen and source ids are built as name~courseId, so course id "c1" from the click gives
        // a source id of "SelectCourseInternal~c1".
        eventAttributes.setScreenName(("SelectVelviRa"));
        eventAttributes.setScreenId("SelectVelviRa" + "~" + courseId);
        eventAttributes.setItemName(itemName);
        eventAttributes.setSource(screen);
        eventAttributes.setSourceId(screen + "~" + courseId);
        return eventAttributes;
    }

    public final void setClickListener(SubjectFilter subjectFilter, boolean fromSkill) {
        // A new listener replaces the old one on every bind, so a recycled row never opens the
        // previous subject.
        this.binding.getRoot().setOnClickListener(new SubjectClickListener(this, (subjectFilter),
                        (fromSkill)));
    }

    public static final class Companion {

        public final int getLayoutRes() {
            return SubjectFilterViewHolder.LAYOUT_RES;
        }

        public final SubjectFilterViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            VelviRaItemSubjectBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new SubjectFilterViewHolder(context, binding);
        }
    }

}
