/*
 * Drives a RecyclerView of course-module rows from a diffed list of mixed model objects.
 * getItemViewType picks a layout resource ID from each model's class and its isActive and
 * isCurrentEntity flags. onCreateViewHolder inflates that layout and wraps it in the matching
 * holder. onBindViewHolder then repeats the same class-and-flag choice to cast the holder and call
 * its bind, so the three chains must stay in step: a model routed to one layout but bound as
 * another holder type fails its cast. The listeners and the isSuper flag kept in fields are handed
 * to the holders at each bind.
 */
package com.dornerio.tbapp.android.modulelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CourseSectionBinding;
import app.databinding2.TextBinding2;

import app.basecourse.DoubtClassActiveViewHolder;
import app.basecourse.DoubtClassViewHolder;
import app.basecourse.DoubtClassViewHolder2;
import app.basecourse.DownloadActionListener;
import app.basecourse.LiveClassActiveViewHolder;
import app.basecourse.LessonSubModuleClickListener;
import app.basecourse.LiveClassViewHolder2;
import app.basecourse.LiveClassViewHolder3;
import app.basecourse.NotesViewHolder;
import app.basecourse.PracticeModuleInactiveViewHolder;
import app.basecourse.PracticeModuleViewHolder;
import app.basecourse.QuizItemViewHolder;
import app.basecourse.QuizItemWithStatusViewHolder;
import app.basecourse.TestActiveViewHolder;
import app.basecourse.TestItemViewHolder;
import app.basecourse.VideoLessonViewHolder;
import app.basecourse.VideoLessonViewHolder2;
import app.basecourse.VideoLessonViewHolder3;

import app.course.binding.AbstractLiveClassItemBinding;
import app.course.binding.AbstractPracticeModuleBinding;
import app.course.binding.AbstractPurchasedModuleItemBinding;
import app.course.binding.AbstractVideoClassItemBinding;
import app.course.binding.AssignmentItemBinding;
import app.course.binding.DoubtClassItemBindingBase;
import app.course.binding.DoubtClassModuleBinding;
import app.course.binding.ModuleActionBinding;
import app.course.binding.ModuleItemBinding;
import app.course.binding.PurchasedModuleBindingBase;
import app.course.binding.PurchasedModuleCardBaseBinding;
import app.course.binding.PurchasedModuleDetailBinding;
import app.course.binding.PurchasedModuleItemBaseBinding;
import app.course.binding.PurchasedModuleItemBinding;
import app.course.binding.PurchasedModuleItemBinding4;
import app.course.binding.PurchasedModuleListBindingBase;
import app.course.binding.PurchasedModuleRowBinding;
import app.course.binding.VideoClassItemBindingBase;

import app.coursemodule.CodingModuleViewHolder;
import app.coursemodule.LessonModuleViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.course.listener.CourseHomeListener;

import courses.CourseItem;

import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaScheduleActiveViewHolder;
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaSchedulePostNoteViewHolder;
import com.dornerio.tbapp.base_course.AssignmentModuleViewHolder;
import com.dornerio.tbapp.base_course.ModuleListDiffCallback;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.AssignmentModuleViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem;
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaSchedulePostNoteItem;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle;
import com.dornerio.tbapp.models.viewType.TestItemViewType;

import titles.LandingTitleViewHolder;

import androidx.databinding.DataBindingUtil;

/**
 * The item type is Object, so any model can be submitted. A model that matches none of the
 * instanceof branches gets view type 0, which no creation branch accepts.
 */
public final class ModuleListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final int $stable = 8;
    private Context context;
    /**
     * Passed as the first argument of most holder binds. The schedule, post-note and landing-title
     * rows do not receive it.
     */
    private CourseHomeListener viewModel;
    /**
     * Neither the constructor nor the setter checks this for null. Live, doubt and video rows
     * receive it when current or active; the inactive non-current rows of those kinds are bound
     * without it.
     */
    private DownloadActionListener videoDownloadListener;
    /**
     * Reaches only lesson rows, together with isSuper.
     */
    private LessonSubModuleClickListener lessonSubModuleListClickListener;
    /**
     * Forwarded only to LessonModuleViewHolder.bind, as its last argument.
     */
    private boolean isSuper;

    // Default-arguments entry point: bit 0x10 of the mask makes isSuper default to false
    public ModuleListAdapter(Context context, CourseHomeListener viewModel, DownloadActionListener videoDownloadListener,
            LessonSubModuleClickListener lessonSubModuleListClickListener, boolean isSuper, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Only bit 0x10 is tested, and every other argument is passed through unchanged. For
        // example, a mask of 0x10 with isSuper true still yields false, while a mask of 0 keeps
        // true.
        this(context, viewModel, videoDownloadListener, lessonSubModuleListClickListener,
                (defaultsMask & 0x10) != 0 ? false : isSuper);
    }

    /**
     * The returned int is a layout resource ID, or the landing title factory's type, used directly
     * as the view type, so onCreateViewHolder can compare against the same constants.
     */
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // 0 is the fallback for an empty list, a negative position, or a model that matches no
        // branch. onCreateViewHolder has no branch for 0, so such a row fails at its null check.
        int itemViewType = 0;

        if (getCurrentList().size() == 0 || position < 0)
            return itemViewType;

        // Uses the overridden getItem, which throws if the list holds a null at this position.
        Object model = getItem(position);

        // Branches are tested in order and the first instanceof match wins. A model implementing
        // several of these types therefore takes the earliest one, and reordering the chain
        // changes which layout it gets.
        if (model instanceof NotesItemViewType) {
            itemViewType = R.layout.purchased_course_item_notes;
        } else if (model instanceof QuizItemViewType) {
            boolean active = ((QuizItemViewType) model).isActive();
            if (active) {
                itemViewType = R.layout.purchased_course_item_quiz_active;
            } else {
                itemViewType = R.layout.purchased_course_item_quiz_inactive;
            }
        } else if (model instanceof TestItemViewType) {
            boolean active = ((TestItemViewType) model).isActive();
            if (active) {
                itemViewType = R.layout.purchased_course_item_test_active;
            } else {
                itemViewType = R.layout.purchased_course_item_test_inactive;
            }
        } else if (model instanceof LiveClassItemViewType) {
            // For live classes isCurrentEntity decides first: a current entity gets the
            // currently-active layout whatever its isActive value. For example, isActive false
            // with isCurrentEntity true still yields purchased_course_currently_active_live_class;
            // only non-current items split on isActive.
            boolean active = ((LiveClassItemViewType) model).isActive();
            if (active) {
                boolean isCurrentEntity = ((LiveClassItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    itemViewType = R.layout.purchased_course_currently_active_live_class;
                } else {
                    itemViewType = R.layout.purchased_course_item_live_course_active;
                }
            } else {
                boolean isCurrentEntity = ((LiveClassItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    itemViewType = R.layout.purchased_course_currently_active_live_class;
                } else {
                    itemViewType = R.layout.purchased_course_item_live_course_inactive;
                }
            }
        } else if (model instanceof DoubtClassItemViewType) {
            // Same shape as live classes: current doubt classes share one layout across both
            // isActive values, and only non-current ones split into active and inactive layouts.
            boolean active = ((DoubtClassItemViewType) model).isActive();
            if (active) {
                boolean isCurrentEntity = ((DoubtClassItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    itemViewType = R.layout.purchased_course_currently_active_dobt_class;
                } else {
                    itemViewType = R.layout.purchased_course_item_doubt_class_active;
                }

            } else {
                boolean isCurrentEntity = ((DoubtClassItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    itemViewType = R.layout.purchased_course_currently_active_dobt_class;
                } else {
                    itemViewType = R.layout.purchased_course_item_doubt_class_inactive;
                }
            }
        } else if (model instanceof VideoLessonItemViewType) {
            // Video lessons follow the same rule, so three layouts cover the four flag
            // combinations: current in either state, active, and inactive.
            boolean active = ((VideoLessonItemViewType) model).isActive();
            if (active) {
                boolean isCurrentEntity = ((VideoLessonItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    itemViewType = R.layout.purchased_course_item_video_lesson_currently_active;
                } else {
                    itemViewType = R.layout.purchased_course_item_video_lesson_active;
                }
            } else {
                boolean isCurrentEntity = ((VideoLessonItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    itemViewType = R.layout.purchased_course_item_video_lesson_currently_active;
                } else {
                    itemViewType = R.layout.purchased_course_item_video_lesson_inactive;
                }
            }
        } else if (model instanceof SectionItemViewType) {
            // This layout comes from the app module's R class rather than the base course one, and
            // onCreateViewHolder compares against the same qualified constant. At bind time these
            // models are cast to SelvoLiaScheduleItem, so they must also be of that type or
            // binding throws ClassCastException.
            itemViewType = com.dornerio.tbapp.R.layout.purchased_course_schedule_active_item;
        } else if (model instanceof SelvoLiaSchedulePostNoteItem) {
            itemViewType = com.dornerio.tbapp.R.layout.purchased_course_schedule_postnote_item;
        } else if (model instanceof PracticeModuleItemViewType) {
            // Practice modules split only on isActive and ignore isCurrentEntity.
            boolean active = ((PracticeModuleItemViewType) model).isActive();
            if (active) {
                itemViewType = R.layout.purchased_course_item_practice_module_active;
            } else {
                itemViewType = R.layout.purchased_course_item_practice_module_inactive;
            }
        } else if (model instanceof LessonItemViewType) {
            // Lesson rows always use one layout. At bind they receive the sub-module click
            // listener, a fixed true and isSuper.
            itemViewType = R.layout.purchased_course_lessons_item;
        } else if (model instanceof LandingScreenTitle) {
            // This view type is not a layout constant from this module. onCreateViewHolder checks
            // it after all the layout branches, so if it ever equalled one of those IDs the
            // earlier branch would win.
            itemViewType = LandingTitleViewHolder.factory.viewType();
        } else if (model instanceof CodingDataItemViewType) {
            itemViewType = R.layout.coding_assessment;
        } else if (model instanceof AssignmentModuleViewType) {
            itemViewType = R.layout.purchased_course_assignment_item;

        }

        return itemViewType;
    }

    /**
     * Must reach the same branch as getItemViewType for the same model, so that each cast matches
     * the holder built for that view type. RecyclerView only binds a holder created for the view
     * type reported at this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A model matching no branch falls through and is left unbound.
        Object model = getItem(position);

        if (model instanceof NotesItemViewType) {
            ((NotesViewHolder) holder).bind(viewModel, ((NotesItemViewType) model));
        } else if (model instanceof QuizItemViewType) {
            // True binds the status holder created for the active quiz layout; false binds the
            // plain holder created for the inactive one.
            boolean active = ((QuizItemViewType) model).isActive();
            if (active) {
                ((QuizItemWithStatusViewHolder) holder).bind(viewModel, ((QuizItemViewType) model));
            } else {
                ((QuizItemViewHolder) holder).bind(viewModel, ((QuizItemViewType) model));
            }
        } else if (model instanceof TestItemViewType) {
            boolean active = ((TestItemViewType) model).isActive();
            if (active) {
                ((TestActiveViewHolder) holder).bind(viewModel, ((TestItemViewType) model));
            } else {
                ((TestItemViewHolder) holder).bind(viewModel, ((TestItemViewType) model));
            }

        } else if (model instanceof LiveClassItemViewType) {
            // The current-entity check is repeated inside each isActive branch, as in
            // getItemViewType, because both branches send current items to the same holder type.
            boolean active = ((LiveClassItemViewType) model).isActive();
            if (active) {
                boolean isCurrentEntity = ((LiveClassItemViewType) model).isCurrentEntity();
                // Current live classes use the LiveClassActiveViewHolder holder and also receive the download
                // listener; the non-current active holder gets it as well, the inactive one does
                // not.
                if (isCurrentEntity) {
                    ((LiveClassActiveViewHolder) holder).bind(viewModel, ((LiveClassItemViewType) model), videoDownloadListener);
                } else {
                    ((LiveClassViewHolder3) holder).bind(viewModel, ((LiveClassItemViewType) model), videoDownloadListener, true);
                }

            } else {
                boolean isCurrentEntity = ((LiveClassItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    ((LiveClassActiveViewHolder) holder).bind(viewModel, ((LiveClassItemViewType) model), videoDownloadListener);
                } else {
                    ((LiveClassViewHolder2) holder).bind(viewModel, ((LiveClassItemViewType) model), true);
                }

            }

        } else if (model instanceof DoubtClassItemViewType) {
            boolean active = ((DoubtClassItemViewType) model).isActive();
            if (active) {
                boolean isCurrentEntity = ((DoubtClassItemViewType) model).isCurrentEntity();
                // Current doubt classes are bound through the DoubtClassActiveViewHolder holder regardless of
                // isActive, mirroring the view type mapping.
                if (isCurrentEntity) {
                    ((DoubtClassActiveViewHolder) holder).bind(viewModel, ((DoubtClassItemViewType) model), videoDownloadListener);
                } else {
                    ((DoubtClassViewHolder2) holder).bind(viewModel, ((DoubtClassItemViewType) model), videoDownloadListener, true);
                }

            } else {
                boolean isCurrentEntity = ((DoubtClassItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    ((DoubtClassActiveViewHolder) holder).bind(viewModel, ((DoubtClassItemViewType) model), videoDownloadListener);
                } else {
                    ((DoubtClassViewHolder) holder).bind(viewModel, ((DoubtClassItemViewType) model), true);
                }
            }

        } else if (model instanceof VideoLessonItemViewType) {
            // Current lessons use VideoLessonViewHolder in both states. Active non-current lessons
            // use VideoLessonViewHolder3 with the listener, and inactive non-current lessons use
            // VideoLessonViewHolder2 without it.
            boolean active = ((VideoLessonItemViewType) model).isActive();
            if (active) {
                boolean isCurrentEntity = ((VideoLessonItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    ((VideoLessonViewHolder) holder).bind(viewModel, ((VideoLessonItemViewType) model), videoDownloadListener);
                } else {
                    ((VideoLessonViewHolder3) holder).bind(viewModel, ((VideoLessonItemViewType) model), videoDownloadListener);
                }
            } else {
                boolean isCurrentEntity = ((VideoLessonItemViewType) model).isCurrentEntity();
                if (isCurrentEntity) {
                    ((VideoLessonViewHolder) holder).bind(viewModel, ((VideoLessonItemViewType) model), videoDownloadListener);
                } else {
                    ((VideoLessonViewHolder2) holder).bind(viewModel, ((VideoLessonItemViewType) model));
                }

            }
        } else if (model instanceof SectionItemViewType) {
            ((SelvoLiaScheduleActiveViewHolder) holder).bind(((SelvoLiaScheduleItem) model), "");
        } else if (model instanceof SelvoLiaSchedulePostNoteItem) {
            ((SelvoLiaSchedulePostNoteViewHolder) holder).bind(((SelvoLiaSchedulePostNoteItem) model));
        } else if (model instanceof PracticeModuleItemViewType) {
            // The flag picks between the holders created for the active and inactive practice
            // layouts.
            boolean active = ((PracticeModuleItemViewType) model).isActive();
            if (active) {
                ((PracticeModuleViewHolder) holder).bind(viewModel, ((PracticeModuleItemViewType) model));
            } else {
                ((PracticeModuleInactiveViewHolder) holder).bind(viewModel, ((PracticeModuleItemViewType) model));
            }
        } else if (model instanceof LessonItemViewType) {
            ((LessonModuleViewHolder) holder).bind(viewModel, ((LessonItemViewType) model), lessonSubModuleListClickListener, true, isSuper);
        } else if (model instanceof LandingScreenTitle) {
            ((LandingTitleViewHolder) holder).bind(((LandingScreenTitle) model));
        } else if (model instanceof CodingDataItemViewType) {
            ((CodingModuleViewHolder) holder).bind(viewModel, ((CodingDataItemViewType) model));
        } else if (model instanceof AssignmentModuleViewType) {
            ((AssignmentModuleViewHolder) holder).bind(viewModel, ((AssignmentModuleViewType) model));
        }
    }

    /**
     * Compares viewType against each layout ID in turn. It inflates that layout through
     * DataBindingUtil without attaching it to the parent, since RecyclerView attaches rows itself,
     * and wraps the binding in the holder that onBindViewHolder will cast to.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, so rows are inflated with the theme the
        // list itself uses.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Stays null when no branch matches, such as view type 0 from an unknown model, and the
        // check before the return then throws.
        RecyclerView.ViewHolder vh = null;

        if (viewType == R.layout.purchased_course_item_notes) {
            // inflate is generic and returns the binding class the layout generates. If that class
            // does not fit the declared variable type, the assignment throws ClassCastException.
            PurchasedModuleItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_notes, parent, false);
            // Throws if inflate returned null, so each holder constructor always receives a
            // binding.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new NotesViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_quiz_active) {
            PurchasedModuleBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_quiz_active, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new QuizItemWithStatusViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_quiz_inactive) {
            PurchasedModuleListBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_quiz_inactive, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new QuizItemViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_test_active) {
            AbstractPurchasedModuleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_test_active, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new TestActiveViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_test_inactive) {
            PurchasedModuleItemBinding4 binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_test_inactive, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new TestItemViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_live_course_active) {
            // The active, non-current live layout gets LiveClassViewHolder3, which
            // onBindViewHolder later feeds the download listener and true.
            PurchasedModuleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_live_course_active, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new LiveClassViewHolder3(binding);
        } else if (viewType == R.layout.purchased_course_item_live_course_inactive) {
            // Inactive, non-current live classes get LiveClassViewHolder2, whose bind receives no
            // download listener.
            PurchasedModuleRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_live_course_inactive, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new LiveClassViewHolder2(binding);
        } else if (viewType == R.layout.purchased_course_item_doubt_class_active) {
            DoubtClassItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_doubt_class_active, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            // The trailing false, 2, null follow the default-arguments call form, where mask 2
            // leaves the second argument at its default; DoubtClassActiveViewHolder and VideoLessonViewHolder3
            // are built the same way.
            vh =  new DoubtClassViewHolder2(binding, false);
        } else if (viewType == R.layout.purchased_course_item_doubt_class_inactive) {
            DoubtClassModuleBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_doubt_class_inactive, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new DoubtClassViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_video_lesson_active) {
            ModuleActionBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_video_lesson_active, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new VideoLessonViewHolder3(binding, false);
        } else if (viewType == R.layout.purchased_course_item_video_lesson_inactive) {
            // Inactive, non-current video lessons get VideoLessonViewHolder2, bound later with
            // only the listener and the model.
            VideoClassItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_video_lesson_inactive, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new VideoLessonViewHolder2(binding);
        } else if (viewType == com.dornerio.tbapp.R.layout.purchased_course_schedule_active_item) {
            CourseSectionBinding binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.purchased_course_schedule_active_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            // This list opens no section, so a tap on the row does nothing.
            vh =  new SelvoLiaScheduleActiveViewHolder(binding, new CourseItem() {
                @Override
                public void onSectionClicked(SelvoLiaSectionBundle selvoLiaSectionBundle, int position) {
                }
            });
        } else if (viewType == com.dornerio.tbapp.R.layout.purchased_course_schedule_postnote_item) {
            TextBinding2 binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.purchased_course_schedule_postnote_item, parent,false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new SelvoLiaSchedulePostNoteViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_practice_module_active) {
            AbstractPracticeModuleBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_practice_module_active,parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh = new PracticeModuleViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_practice_module_inactive) {
            AbstractLiveClassItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_practice_module_inactive, parent,false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new PracticeModuleInactiveViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_lessons_item) {
            // The single lesson layout, matching the one branch getItemViewType has for lessons.
            ModuleItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.purchased_course_lessons_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new LessonModuleViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_currently_active_dobt_class) {
            // Current doubt classes of both isActive states land here.
            PurchasedModuleDetailBinding binding = DataBindingUtil.inflate(inflater,R.layout.purchased_course_currently_active_dobt_class, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new DoubtClassActiveViewHolder(binding, false);
        } else if (viewType == R.layout.purchased_course_currently_active_live_class) {
            // Current live classes, active or not, share this holder.
            AssignmentItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.purchased_course_currently_active_live_class, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new LiveClassActiveViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_item_video_lesson_currently_active) {
            // Current video lessons share this holder in both isActive states.
            AbstractVideoClassItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.purchased_course_item_video_lesson_currently_active, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh = new VideoLessonViewHolder(binding);
        } else if (viewType == LandingTitleViewHolder.factory.viewType()) {
            // The landing title row is built by its own factory from the inflater and the parent,
            // not through an inline DataBindingUtil call.
            LandingTitleViewHolder.factory factory = LandingTitleViewHolder.factory;
            Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
            vh =  factory.create(inflater, parent);
        } else if (viewType == R.layout.coding_assessment) {
            PurchasedModuleCardBaseBinding binding = DataBindingUtil.inflate(inflater,R.layout.coding_assessment, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new CodingModuleViewHolder(binding);
        } else if (viewType == R.layout.purchased_course_assignment_item) {
            AssignmentItemBinding binding = DataBindingUtil.inflate(inflater,R.layout.purchased_course_assignment_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            vh =  new AssignmentModuleViewHolder(binding);
        }

        // An unmapped view type fails here, at creation, instead of a null holder being returned
        // to RecyclerView.
        Intrinsics.checkNotNull(vh);
        return vh;

    }

    /**
     * The main constructor requires non-null context, viewModel and lesson click listener. The
     * download listener is stored unchecked.
     */
    public ModuleListAdapter(Context context, CourseHomeListener viewModel, DownloadActionListener videoDownloadListener, LessonSubModuleClickListener lessonSubModuleListClickListener, boolean isSuper) {
        // ModuleListDiffCallback decides how successive submitted lists are compared, so
        // submitList updates rows by diff rather than a full refresh.
        super(new ModuleListDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lessonSubModuleListClickListener, "lessonSubModuleListClickListener");
        this.context = context;
        this.viewModel = viewModel;
        this.videoDownloadListener = videoDownloadListener;
        this.lessonSubModuleListClickListener = lessonSubModuleListClickListener;
        this.isSuper = isSuper;
    }

    public final Context getContext() {
        return context;
    }

    public final CourseHomeListener getViewModel() {
        return viewModel;
    }

    public final DownloadActionListener getVideoDownloadListener() {
        return videoDownloadListener;
    }

    public final LessonSubModuleClickListener getLessonSubModuleListClickListener() {
        return lessonSubModuleListClickListener;
    }

    public final boolean isSuper() {
        return isSuper;
    }

    /**
     * The setters only change what later binds receive. None of them notifies the adapter, so rows
     * already on screen are not rebound by these calls.
     */
    public final void setContext( Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setViewModel( CourseHomeListener viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    /**
     * Unlike the other object setters, this accepts null.
     */
    public final void setVideoDownloadListener(DownloadActionListener videoDownloadListener) {
        this.videoDownloadListener = videoDownloadListener;
    }

    public final void setLessonSubModuleListClickListener( LessonSubModuleClickListener lessonSubModuleListClickListener) {
        Intrinsics.checkNotNullParameter(lessonSubModuleListClickListener, "<set-?>");
        this.lessonSubModuleListClickListener = lessonSubModuleListClickListener;
    }

    /**
     * Affects lesson rows only, and only from their next bind.
     */
    public final void setSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }

    /**
     * Narrows the base getItem with a non-null check, so a null element in the submitted list
     * throws here, from both getItemViewType and onBindViewHolder.
     */
    @Override
    public Object getItem(int position) {
        Object item = super.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "super.getItem(position)");
        return item;
    }
}
