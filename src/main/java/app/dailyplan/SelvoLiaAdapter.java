/*
 * Shows a mixed list of dashboard items, choosing a layout from each item's class and, for six
 * item kinds, from whether it is active or prelaunch. getItemViewType maps an item to a layout
 * resource id. onCreateViewHolder inflates that layout through data binding and wraps it in the
 * matching holder. onBindViewHolder repeats the same class and state checks to cast the holder
 * back and bind it. The three methods must agree case by case, otherwise binding fails with a
 * ClassCastException. Items matching no branch keep view type 0, get the holder from
 * EmptyItemViewHolder and are never bound.
 */
package app.dailyplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.basecourse.DoubtClassViewHolder;
import app.basecourse.DoubtClassViewHolder2;
import app.basecourse.LiveClassViewHolder2;
import app.basecourse.LiveClassViewHolder3;
import app.basecourse.NotesViewHolder;
import app.basecourse.PracticeModuleInactiveViewHolder;
import app.basecourse.PracticeModuleViewHolder;
import app.basecourse.QuizItemViewHolder;
import app.basecourse.QuizItemWithStatusViewHolder;
import app.basecourse.TestActiveViewHolder;
import app.basecourse.TestItemViewHolder;
import app.basecourse.VideoDownloadViewModel;
import app.basecourse.VideoLessonViewHolder2;
import app.basecourse.VideoLessonViewHolder3;

import app.course.binding.AbstractPracticeModuleBinding;
import app.course.binding.AbstractPurchasedModuleItemBinding;
import app.course.binding.AssignmentItemBinding;
import app.course.binding.DoubtClassItemBindingBase;
import app.course.binding.DoubtClassModuleBinding;
import app.course.binding.ModuleActionBinding;
import app.course.binding.ModuleItemBinding;
import app.course.binding.PurchasedModuleBindingBase;
import app.course.binding.PurchasedModuleCardBaseBinding;
import app.course.binding.PurchasedModuleItemBaseBinding;
import app.course.binding.PurchasedModuleItemBinding;
import app.course.binding.PurchasedModuleItemBinding2;
import app.course.binding.PurchasedModuleItemBinding4;
import app.course.binding.PurchasedModuleListBindingBase;
import app.course.binding.PurchasedModuleRowBinding;
import app.course.binding.VideoClassItemBindingBase;

import app.coursemodule.CodingModuleViewHolder;
import app.coursemodule.LessonModuleViewHolder;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardDiffCallback;
import com.dornerio.tbapp.base_course.AssignmentModuleViewHolder;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.AssignmentModuleViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.models.viewType.TestItemViewType;
import com.dornerio.tbapp.ui.EmptyItemViewHolder;

/**
 * Items are held as Object because the list mixes unrelated item classes, so every dispatch below
 * is an instanceof chain in which the first matching branch wins.
 */
public final class SelvoLiaAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The same view model goes to every holder bound here, and the lesson item receives it in two
     * argument positions.
     */
    public final DailyPlanItemViewModel viewModel;
    /**
     * Only the active live class, active doubt class and active video lesson bindings receive
     * this, while the inactive variants and all other item kinds bind without it.
     */
    public final VideoDownloadViewModel videoDownloadViewModel;

    public SelvoLiaAdapter(
            Context context,
            DailyPlanItemViewModel viewModel,
            VideoDownloadViewModel videoDownloadViewModel
    ) {
        // When submitList replaces the list, the diff callback decides which items are the same
        // and whether their content changed, so only the affected rows are inserted, removed,
        // moved or rebound.
        super(new SelvoLiaDashboardDiffCallback());
        this.context = context;
        this.viewModel = viewModel;
        this.videoDownloadViewModel = videoDownloadViewModel;
    }

    // Layout resource ids double as view types.
    @Override
    public int getItemViewType(int position) {
        // The base value is 0 for this adapter and survives only when the item matches none of the
        // classes below, in which case onCreateViewHolder falls through to the empty holder.
        int viewType = super.getItemViewType(position);
        // getItem reads from the list last committed by the ListAdapter, so the position must lie
        // within getCurrentList().
        Object o = this.getItem(position);
        if (o instanceof NotesItemViewType) {
            // Notes, lesson, coding and assignment items each have a single layout, with no active
            // or inactive split.
            viewType = R.layout.purchased_course_item_notes;
        } else if (o instanceof QuizItemViewType) {
            // The expression reduces to isActive() || isPrelaunch() and is false only when the
            // item is neither active nor prelaunch. For example, an inactive prelaunch quiz
            // (false, true) still gets the active layout, while (false, false) gets the inactive
            // one. The cast assumes every quiz item is also a ModuleItemViewType, and
            // onBindViewHolder must apply the same test.
            boolean showActive = !((QuizItemViewType) o).isActive() && !((ModuleItemViewType) o).isPrelaunch() ? false : true;
            viewType = showActive ? R.layout.purchased_course_item_quiz_active : R.layout.purchased_course_item_quiz_inactive;
        } else if (o instanceof TestItemViewType) {
            // Tests follow the same rule: active or prelaunch gives the layout that
            // onCreateViewHolder pairs with TestActiveViewHolder, and anything else gives
            // TestItemViewHolder.
            boolean showActive = !((TestItemViewType) o).isActive() && !((ModuleItemViewType) o).isPrelaunch() ? false : true;
            viewType = showActive ? R.layout.purchased_course_item_test_active : R.layout.purchased_course_item_test_inactive;
        } else if (o instanceof LiveClassItemViewType) {
            // Active or prelaunch live classes use the layout that onCreateViewHolder wraps in
            // LiveClassViewHolder3, and the rest use LiveClassViewHolder2.
            boolean showActive = !((LiveClassItemViewType) o).isActive() && !((ModuleItemViewType) o).isPrelaunch() ? false : true;
            viewType = showActive ? R.layout.purchased_course_item_live_course_active : R.layout.purchased_course_item_live_course_inactive;
        } else if (o instanceof DoubtClassItemViewType) {
            // Doubt classes follow the same two-flag rule, mapping to DoubtClassViewHolder2 when
            // active or prelaunch and to DoubtClassViewHolder otherwise.
            boolean showActive = !((DoubtClassItemViewType) o).isActive() && !((ModuleItemViewType) o).isPrelaunch() ? false : true;
            viewType = showActive ? R.layout.purchased_course_item_doubt_class_active : R.layout.purchased_course_item_doubt_class_inactive;
        } else if (o instanceof VideoLessonItemViewType) {
            // Video lessons follow the same rule, and the active layout becomes
            // VideoLessonViewHolder3, which is later bound with the download view model.
            boolean showActive = !((VideoLessonItemViewType) o).isActive() && !((ModuleItemViewType) o).isPrelaunch() ? false : true;
            viewType = showActive ? R.layout.purchased_course_item_video_lesson_active : R.layout.purchased_course_item_video_lesson_inactive;
        } else if (o instanceof PracticeModuleItemViewType) {
            // Practice modules follow the same rule, pairing the active layout with
            // PracticeModuleViewHolder and the inactive one with PracticeModuleInactiveViewHolder.
            boolean showActive = !((PracticeModuleItemViewType) o).isActive() && !((ModuleItemViewType) o).isPrelaunch() ? false : true;
            viewType = showActive ? R.layout.purchased_course_item_practice_module_active : R.layout.purchased_course_item_practice_module_inactive;
        } else if (o instanceof LessonItemViewType) {
            // A lesson item always gets this layout, whatever its flags.
            viewType = R.layout.purchased_course_lessons_item;
        } else if (o instanceof CodingDataItemViewType) {
            viewType = R.layout.coding_assessment;
        } else if (o instanceof AssignmentModuleViewType) {
            viewType = R.layout.purchased_course_assignment_item;
        }

        // RecyclerView passes this id back to onCreateViewHolder as viewType and pools recycled
        // holders under it, so it must be one of the ids that method compares against.
        return viewType;
    }

    /**
     * The branch is derived again from the item's class and flags, not from the holder's type, so
     * each cast below is valid only while these checks match getItemViewType for the same item.
     * RecyclerView hands this method a holder created for the view type that getItemViewType
     * returned for this position.
     */
    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // This guards getItem against an empty current list, where any position would be out of
        // range.
        if (this.getCurrentList().size() != 0) {
            // The item is looked up again here rather than taken from the holder, so a rebound row
            // always reflects the list currently committed.
            Object o = this.getItem(position);
            if (o instanceof NotesItemViewType) {
                ((NotesViewHolder) holder).bind(this.viewModel, (NotesItemViewType) o);
            } else if (o instanceof QuizItemViewType) {
                // isActive() || isPrelaunch() is the condition getItemViewType writes in negated
                // form, so this branch receives the holder created for the active quiz layout.
                if (((QuizItemViewType) o).isActive() || ((ModuleItemViewType) o).isPrelaunch()) {
                    ((QuizItemWithStatusViewHolder) holder).bind(this.viewModel, (QuizItemViewType) o);
                } else {
                    ((QuizItemViewHolder) holder).bind(this.viewModel, (QuizItemViewType) o);
                }
            } else if (o instanceof TestItemViewType) {
                // The active test layout was created as TestActiveViewHolder and the inactive one
                // as TestItemViewHolder, so the same two flags decide the cast.
                if (((TestItemViewType) o).isActive() || ((ModuleItemViewType) o).isPrelaunch()) {
                    ((TestActiveViewHolder) holder).bind(this.viewModel, (TestItemViewType) o);
                } else {
                    ((TestItemViewHolder) holder).bind(this.viewModel, (TestItemViewType) o);
                }
            } else if (o instanceof LiveClassItemViewType) {
                // The trailing mask and marker let the holder fill in its default arguments.
                if (((LiveClassItemViewType) o).isActive() || ((ModuleItemViewType) o).isPrelaunch()) {
                    // Unlike the inactive call below, the active live class binding also takes the
                    // video download view model, placed before the flag and the trailing
                    // arguments.
                    LiveClassViewHolder3.bindWithDefaults((LiveClassViewHolder3) holder, this.viewModel, (LiveClassItemViewType) o,videoDownloadViewModel, false, 8, (Object) null);
                } else {
                    // The inactive live class binding takes no download view model, and its mask
                    // value differs from the active call's.
                    LiveClassViewHolder2.bindWithDefaults((LiveClassViewHolder2) holder, this.viewModel, (LiveClassItemViewType) o, false, 4, (Object) null);
                }
            } else if (o instanceof DoubtClassItemViewType) {
                // This is the same two-flag test getItemViewType uses for doubt classes, so the
                // holder in this branch was built as DoubtClassViewHolder2.
                if (((DoubtClassItemViewType) o).isActive() || ((ModuleItemViewType) o).isPrelaunch()) {
                    // The active doubt class binding mirrors the active live class call: it
                    // receives the download view model and the same trailing values.
                    DoubtClassViewHolder2.bindWithDefaults((DoubtClassViewHolder2) holder, this.viewModel, (DoubtClassItemViewType) o,videoDownloadViewModel, false, 8, (Object) null);
                } else {
                    // Inactive doubt classes bind without the download view model, mirroring the
                    // inactive live class call.
                    DoubtClassViewHolder.bindWithDefaults((DoubtClassViewHolder) holder, this.viewModel, (DoubtClassItemViewType) o, false, 4, (Object) null);
                }
            } else if (o instanceof VideoLessonItemViewType) {
                // Active or prelaunch video lessons bind through VideoLessonViewHolder3 with the
                // download view model, while the inactive holder takes only the view model and the
                // item.
                if (((VideoLessonItemViewType) o).isActive() || ((ModuleItemViewType) o).isPrelaunch()) {
                    ((VideoLessonViewHolder3) holder).bind(viewModel,(VideoLessonItemViewType) o,videoDownloadViewModel);
                } else {
                    ((VideoLessonViewHolder2) holder).bind(this.viewModel, (VideoLessonItemViewType) o);
                }
            } else if (o instanceof PracticeModuleItemViewType) {
                // Practice modules bind through whichever holder, active or inactive, matches the
                // layout chosen in getItemViewType.
                if (((PracticeModuleItemViewType) o).isActive() || ((ModuleItemViewType) o).isPrelaunch()) {
                    ((PracticeModuleViewHolder) holder).bind(this.viewModel, (PracticeModuleItemViewType) o);
                } else {
                    ((PracticeModuleInactiveViewHolder) holder).bind(this.viewModel, (PracticeModuleItemViewType) o);
                }
            } else if (o instanceof LessonItemViewType) {
                // Lesson items have a single holder, and the same view model is passed in two
                // argument positions, followed by two false flags and the trailing mask and
                // marker.
                LessonModuleViewHolder.bindWithDefaults((LessonModuleViewHolder) holder, this.viewModel, (LessonItemViewType) o, this.viewModel, false, false, 24, (Object) null);
            } else if (o instanceof CodingDataItemViewType) {
                ((CodingModuleViewHolder) holder).bind(this.viewModel, (CodingDataItemViewType) o);
            } else if (o instanceof AssignmentModuleViewType) {
                ((AssignmentModuleViewHolder) holder).bind(this.viewModel, (AssignmentModuleViewType) o);
            }
        }

    }

    /**
     * A layout id from getItemViewType is turned back into a holder by comparing it with each
     * layout in turn, inflating the matching one with DataBindingUtil and casting the result to
     * the binding class that holder's constructor takes. Each cast holds only if that layout
     * generates that binding class. A mismatch fails here with a ClassCastException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // viewHolder is assigned on every path of the nested if-else chain before the single
        // return at the end.
        RecyclerView.ViewHolder viewHolder;
        // Inflating from the parent's context gives the new views the parent's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each layout id is read into a local just before its comparison and then used as the
        // resource to inflate, so the compared id and the inflated layout are always the same.
        int notesLayout = R.layout.purchased_course_item_notes;
        if (viewType == R.layout.purchased_course_item_notes) {
            // attachToParent is false because RecyclerView adds the item view itself, while
            // passing parent still lets the layout's root parameters be resolved against it.
            PurchasedModuleItemBaseBinding binding = (PurchasedModuleItemBaseBinding) DataBindingUtil.inflate(
                    inflater,
                    notesLayout,
                    parent,
                    false);
            // NotesViewHolder is the holder that onBindViewHolder casts to for notes items.
            viewHolder = (RecyclerView.ViewHolder) (new NotesViewHolder(binding));
        } else {
            int quizActiveLayout = R.layout.purchased_course_item_quiz_active;
            // The active quiz layout becomes QuizItemWithStatusViewHolder, the holder the active
            // branch of onBindViewHolder expects.
            if (viewType == R.layout.purchased_course_item_quiz_active) {
                PurchasedModuleBindingBase binding = (PurchasedModuleBindingBase) DataBindingUtil.inflate(
                        inflater,
                        quizActiveLayout,
                        parent,
                        false);
                viewHolder = (RecyclerView.ViewHolder) (new QuizItemWithStatusViewHolder(binding));
            } else {
                int quizInactiveLayout = R.layout.purchased_course_item_quiz_inactive;
                // The inactive quiz layout becomes QuizItemViewHolder, used when a quiz is neither
                // active nor prelaunch.
                if (viewType == R.layout.purchased_course_item_quiz_inactive) {
                    PurchasedModuleListBindingBase binding = (PurchasedModuleListBindingBase) DataBindingUtil.inflate(
                            inflater,
                            quizInactiveLayout,
                            parent,
                            false);
                    viewHolder = (RecyclerView.ViewHolder) (new QuizItemViewHolder(binding));
                } else {
                    int testActiveLayout = R.layout.purchased_course_item_test_active;
                    // The active test layout produces TestActiveViewHolder.
                    if (viewType == R.layout.purchased_course_item_test_active) {
                        AbstractPurchasedModuleItemBinding binding = (AbstractPurchasedModuleItemBinding) DataBindingUtil.inflate(
                                inflater,
                                testActiveLayout,
                                parent,
                                false);

                        viewHolder = (RecyclerView.ViewHolder) (new TestActiveViewHolder(binding));
                    } else {
                        int testInactiveLayout = R.layout.purchased_course_item_test_inactive;
                        // The inactive test layout produces TestItemViewHolder.
                        if (viewType == R.layout.purchased_course_item_test_inactive) {
                            PurchasedModuleItemBinding4 binding = (PurchasedModuleItemBinding4) DataBindingUtil.inflate(
                                    inflater,
                                    testInactiveLayout,
                                    parent,
                                    false);
                            viewHolder = (RecyclerView.ViewHolder) (new TestItemViewHolder(binding));
                        } else {
                            int liveActiveLayout = R.layout.purchased_course_item_live_course_active;
                            // The active live class layout produces LiveClassViewHolder3, the
                            // holder later bound together with the download view model.
                            if (viewType == R.layout.purchased_course_item_live_course_active) {
                                PurchasedModuleItemBinding binding = (PurchasedModuleItemBinding) DataBindingUtil.inflate(
                                        inflater,
                                        liveActiveLayout,
                                        parent,
                                        false);
                                viewHolder = (RecyclerView.ViewHolder) (new LiveClassViewHolder3(binding));
                            } else {
                                int liveInactiveLayout = R.layout.purchased_course_item_live_course_inactive;
                                // The inactive live class layout produces LiveClassViewHolder2,
                                // which binds without the download view model.
                                if (viewType == R.layout.purchased_course_item_live_course_inactive) {
                                    PurchasedModuleRowBinding binding = (PurchasedModuleRowBinding) DataBindingUtil.inflate(
                                            inflater,
                                            liveInactiveLayout,
                                            parent,
                                            false);
                                    viewHolder = (RecyclerView.ViewHolder) (new LiveClassViewHolder2(binding));
                                } else {
                                    int doubtActiveLayout = R.layout.purchased_course_item_doubt_class_active;
                                    // The active doubt class layout produces
                                    // DoubtClassViewHolder2, whose binding later also receives the
                                    // download view model.
                                    if (viewType == R.layout.purchased_course_item_doubt_class_active) {
                                        DoubtClassItemBindingBase binding = (DoubtClassItemBindingBase) DataBindingUtil.inflate(
                                                inflater,
                                                doubtActiveLayout,
                                                parent,
                                                false);
                                        // The active doubt class holder is built with a true flag,
                                        // which the inactive holder's constructor does not take.
                                        viewHolder = (RecyclerView.ViewHolder) (new DoubtClassViewHolder2(binding, true));
                                    } else {
                                        int doubtInactiveLayout = R.layout.purchased_course_item_doubt_class_inactive;
                                        // The inactive doubt class layout produces
                                        // DoubtClassViewHolder.
                                        if (viewType == R.layout.purchased_course_item_doubt_class_inactive) {
                                            DoubtClassModuleBinding binding = (DoubtClassModuleBinding) DataBindingUtil.inflate(
                                                    inflater,
                                                    doubtInactiveLayout,
                                                    parent,
                                                    false);
                                            viewHolder = (RecyclerView.ViewHolder) (new DoubtClassViewHolder(binding));
                                        } else {
                                            int videoActiveLayout = R.layout.purchased_course_item_video_lesson_active;
                                            // The active video lesson layout also passes a true
                                            // flag, to VideoLessonViewHolder3.
                                            if (viewType == R.layout.purchased_course_item_video_lesson_active) {
                                                ModuleActionBinding binding = (ModuleActionBinding) DataBindingUtil.inflate(
                                                        inflater,
                                                        videoActiveLayout,
                                                        parent,
                                                        false);
                                                viewHolder = (RecyclerView.ViewHolder) (new VideoLessonViewHolder3(binding, true));
                                            } else {
                                                int videoInactiveLayout = R.layout.purchased_course_item_video_lesson_inactive;
                                                // The inactive video lesson layout produces
                                                // VideoLessonViewHolder2.
                                                if (viewType == R.layout.purchased_course_item_video_lesson_inactive) {
                                                    VideoClassItemBindingBase binding = (VideoClassItemBindingBase) DataBindingUtil.inflate(
                                                            inflater,
                                                            videoInactiveLayout,
                                                            parent,
                                                            false);
                                                    viewHolder = (RecyclerView.ViewHolder) (new VideoLessonViewHolder2(binding));
                                                } else {
                                                    int practiceActiveLayout = R.layout.purchased_course_item_practice_module_active;
                                                    // The active practice module layout produces
                                                    // PracticeModuleViewHolder.
                                                    if (viewType == R.layout.purchased_course_item_practice_module_active) {
                                                        PurchasedModuleItemBinding2 binding = (PurchasedModuleItemBinding2) DataBindingUtil.inflate(
                                                                inflater,
                                                                practiceActiveLayout,
                                                                parent,
                                                                false);
                                                        viewHolder = (RecyclerView.ViewHolder) (new PracticeModuleViewHolder(binding));
                                                    } else {
                                                        int practiceInactiveLayout = R.layout.purchased_course_item_practice_module_inactive;
                                                        // The inactive practice module layout produces
                                                        // PracticeModuleInactiveViewHolder.
                                                        if (viewType == R.layout.purchased_course_item_practice_module_inactive) {
                                                            AbstractPracticeModuleBinding binding = (AbstractPracticeModuleBinding) DataBindingUtil.inflate(
                                                                    inflater,
                                                                    practiceInactiveLayout,
                                                                    parent,
                                                                    false);
                                                            viewHolder = (RecyclerView.ViewHolder) (new PracticeModuleInactiveViewHolder(binding));
                                                        } else {
                                                            int lessonsLayout = R.layout.purchased_course_lessons_item;
                                                            // All lesson items share this one layout and one
                                                            // holder.
                                                            if (viewType == R.layout.purchased_course_lessons_item) {
                                                                ModuleItemBinding binding = (ModuleItemBinding) DataBindingUtil.inflate(
                                                                        inflater,
                                                                        lessonsLayout,
                                                                        parent,
                                                                        false);
                                                                viewHolder = (RecyclerView.ViewHolder) (new LessonModuleViewHolder(binding));
                                                            } else {
                                                                int codingLayout = R.layout.coding_assessment;
                                                                // Coding items share this one layout, wrapped in
                                                                // CodingModuleViewHolder.
                                                                if (viewType == R.layout.coding_assessment) {
                                                                    PurchasedModuleCardBaseBinding binding = (PurchasedModuleCardBaseBinding) DataBindingUtil.inflate(
                                                                            inflater,
                                                                            codingLayout,
                                                                            parent,
                                                                            false);
                                                                    viewHolder = (RecyclerView.ViewHolder) (new CodingModuleViewHolder(binding));
                                                                } else {
                                                                    int assignmentLayout = R.layout.purchased_course_assignment_item;
                                                                    // Assignment items share this one layout, wrapped in
                                                                    // AssignmentModuleViewHolder.
                                                                    if (viewType == R.layout.purchased_course_assignment_item) {
                                                                        AssignmentItemBinding binding = (AssignmentItemBinding) DataBindingUtil.inflate(
                                                                                inflater,
                                                                                assignmentLayout,
                                                                                parent,
                                                                                false);

                                                                        viewHolder = (RecyclerView.ViewHolder) (new AssignmentModuleViewHolder(binding));
                                                                    } else {
                                                                        // This branch is reached for view type 0 and any id
                                                                        // not listed above, and it gives unmatched items a
                                                                        // holder that onBindViewHolder never binds.
                                                                        viewHolder = EmptyItemViewHolder.Companion.create(parent);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The returned holder's class must be the one onBindViewHolder casts to for the same view
        // type.
        return viewHolder;
    }
}
