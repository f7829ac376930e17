/*
 * Renders a five-star rating card in a RecyclerView row and turns a star tap into a stored rating
 * plus a feedback bottom sheet. bind reads the AddRatingItem to decide whether the card shows,
 * which rating to paint and whether the card is in class or faculty mode. It then copies the
 * item's ids into public fields and installs the star listeners and LiveData observers. Taps and
 * ViewModel emissions paint the stars the same way, and taps go on to submitRating. submitRating
 * writes to the shared FeedbackCache singleton and opens a bottom sheet built from the fields that
 * bind stored, so it relies on bind having run for the current item.
 */
package app.courseVideo.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.config.FeedbackCache;
import app.coursevideo.CourseVideoViewModel;
import app.databinding2.ItemSummaryBinding;
import app.fragment.util.LiveDataUtils;
import app.coursemodule.ItemClickListener;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras;
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras;
import com.dornerio.tbapp.feedback.multipleFeedback.MultipleFeedbackBottomSheetDialogFragment;
import com.dornerio.tbapp.models.brisaZo.FeedbackType;
import com.dornerio.tbapp.models.courseVideo.rating.AddRatingItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;

public final class ClassRatingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used by submitRating to show the feedback bottom sheet; supplied by Companion.create.
     */
    public final FragmentManager fragmentManager;

    public final ItemSummaryBinding binding;

    /**
     * Last star the user tapped (1 to 5); it stays 0 until a tap and is not reset by bind.
     */
    public int selectedRating;

    /**
     * The ids below are copied from the item on each visible bind and read later by submitRating
     * and buildExtras, so they describe whichever item was bound most recently.
     */
    public String moduleId;
    public String produtId;
    public String entityName;
    /**
     * Starts as an empty string; bind overwrites it with the item's collection value.
     */
    public String collection = "";
    public String collection2 = "";
    public String instructorId;

    /**
     * Ratings start in class mode. Each bind of a visible card resets the holder to class mode
     * before showFacultyRating may switch it to faculty mode.
     */
    public FeedbackType feedbackType = FeedbackType.FOR_CLASS;
    /**
     * The layout's original title text, captured once so bind can restore it after
     * showFacultyRating has replaced it on a recycled holder.
     */
    private final CharSequence classTitle;
    /**
     * Undo actions for the observers added by observeForBind; observeRatings runs and clears them
     * so a recycled holder does not keep listening on behalf of an earlier bind.
     */
    private final List<Runnable> observerRemovals = new ArrayList<>();
    public ClassRatingViewHolder(ItemSummaryBinding binding, FragmentManager fm) {
        super(binding.getRoot());
        this.binding = binding;
        fragmentManager = fm;
        classTitle = binding.facultyTitle.getText();
    }

    /**
     * Registers the observer and records how to remove it; all LiveData subscriptions for this
     * holder should go through here so observeRatings can detach them.
     */
    private <T> void observeForBind(LiveData<T> liveData, LifecycleOwner owner, Observer<T> observer) {
        liveData.observe(owner, observer);
        observerRemovals.add(() -> liveData.removeObserver(observer));
    }

    /**
     * Hides the rating group or fills it, then always sets up the report link, whose position
     * depends on whether the ratings are shown.
     */
    public final void bind(AddRatingItem addRatingItem,
              CourseVideoViewModel viewModel,
              LifecycleOwner viewLifecycleOwner,
              ItemClickListener reportClickListener) {

        // A card with feedback is hidden only when hideFacultyFeedback is exactly TRUE; null or
        // FALSE keeps it visible.
        boolean hideRating = (addRatingItem.getHasFeedback() && Boolean.TRUE.equals(addRatingItem.getHideFacultyFeedback()));
        // The card is also hidden when the module id and the product id are both empty; one
        // non-empty id is enough to show it.
        boolean videoLessonMissing = addRatingItem.getModuleId().isEmpty() && addRatingItem.getProductId().isEmpty();
        boolean cardIssueForFacultyOrProductMissing = hideRating || videoLessonMissing;
        if (!cardIssueForFacultyOrProductMissing) {
            binding.groupView.setVisibility(View.VISIBLE);
            // Mode and title are reset before the faculty check, so a holder reused from a faculty
            // card starts again in class mode.
            feedbackType = FeedbackType.FOR_CLASS;
            binding.facultyTitle.setText(classTitle);
            int rating;
            // With no feedback yet, the item's own rating is painted. With feedback,
            // hideFacultyFeedback can only be null or FALSE here. For example, null gives rating 0
            // and the card stays in class mode, while FALSE with a faculty rating of 4 paints four
            // stars and switches to faculty mode.
            if (!addRatingItem.getHasFeedback()) {
                rating = addRatingItem.getRating();
            } else {
                if (!Boolean.FALSE.equals(addRatingItem.getHideFacultyFeedback())) {
                    rating = 0;
                } else {
                    rating = addRatingItem.getFacultyRating();
                    showFacultyRating();
                }
            }
            applyRatingColors(rating);
            moduleId = addRatingItem.getModuleId();
            produtId = addRatingItem.getProductId();
            entityName = addRatingItem.getEntityName();
            collection = addRatingItem.getCollection();
            // A null collection2 becomes an empty string, so buildExtras never passes null for it.
            collection2 = (addRatingItem.getCollection2() != null) ? addRatingItem.getCollection2() : "";
            instructorId = addRatingItem.getInstructorId();
            // setOnClickListener replaces earlier listeners, so re-binding does not stack star
            // handlers.
            setClickListeners();
            observeRatings(viewModel, viewLifecycleOwner);
        } else {
            binding.groupView.setVisibility(View.GONE);
        }
        // The third argument is true when the ratings group is visible and moves the report link
        // to the end; when the group is hidden it moves to the start.
        setupReportOption(addRatingItem.getShowReportOption(), reportClickListener, !cardIssueForFacultyOrProductMissing);
    }

    /**
     * When shown, the link's horizontal bias is set only if the view sits in a ConstraintLayout. A
     * bias of 1 aligns it to the end, and 0 to the start.
     */
    public final void setupReportOption(boolean showReport, @NonNull ItemClickListener reportClickListener, boolean showRatingsView) {
        if (showReport) {
            binding.reportIssue.setVisibility(View.VISIBLE);
            binding.reportIssue.setText(itemView.getContext().getString(R.string.report_an_issue));
            // The listener always receives an empty string; the item's identity is not passed to
            // it.
            binding.reportIssue.setOnClickListener(view -> reportClickListener.onItemClick(""));
                ViewGroup.LayoutParams params1 = binding.reportIssue.getLayoutParams();
                ConstraintLayout.LayoutParams layoutParams1 = null;
                if (params1 instanceof ConstraintLayout.LayoutParams) {
                    layoutParams1 = (ConstraintLayout.LayoutParams) params1;
                    layoutParams1.horizontalBias = showRatingsView ? 1 : 0;
                }
                binding.reportIssue.setLayoutParams(layoutParams1);
            } else {
                binding.reportIssue.setVisibility(View.GONE);
            }
        }

    /**
     * Drops every observer from the previous bind before adding new ones, so each holder has at
     * most one observer per source at a time.
     */
    public final void observeRatings(CourseVideoViewModel viewModel, LifecycleOwner viewLifecycleOwner) {
        for (Runnable removal : observerRemovals) {
            removal.run();
        }
        observerRemovals.clear();
        // Each value emitted here is passed straight to applyRatingColors. Values outside 0 to 5
        // leave the stars as they are, because the switch has no default branch.
        observeForBind(LiveDataUtils.toLiveData(viewModel.getPageIndexLiveData()),
                viewLifecycleOwner,
                        (rating) -> applyRatingColors(rating));

        // The loading event's value is read through consume(); only a non-null TRUE switches the
        // card to faculty mode.
        observeForBind(LiveDataUtils.toLiveData(viewModel.getLoadingEventLiveData()), viewLifecycleOwner, (event) -> {
            Boolean shouldShowFacultyOnlyRatings = event.consume();
            if (shouldShowFacultyOnlyRatings != null && shouldShowFacultyOnlyRatings) {
                showFacultyRating();
                // Restores the draft that submitRating stored under this moduleId while in faculty
                // mode; with no draft, all five stars are cleared.
                HashMap<String, Integer> draftRating = FeedbackCache.INSTANCE.getDraftRatings();
                Integer rating = draftRating.get(moduleId);
                if (rating == null) {
                    rating = 0;
                }
                applyRatingColors(rating);
            }
        });
    }

    /**
     * Each star paints itself and every lower star yellow and clears the higher ones before
     * submitting. For example, tapping the third star colours stars 1 to 3, clears 4 and 5, and
     * submits 3. The colour matches the one used by applyRatingColors.
     */
    public final void setClickListeners() {
        int colorToApply = ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.yellow);
        binding.ivRatingOne.setOnClickListener(view -> {
            selectedRating = 1;
            binding.ivRatingOne.setColorFilter(colorToApply);
            binding.ivRatingTwo.setColorFilter(null);
            binding.ivRatingThree.setColorFilter(null);
            binding.ivRatingFour.setColorFilter(null);
            binding.ivRatingFive.setColorFilter(null);
            submitRating(selectedRating);
        });

        binding.ivRatingTwo.setOnClickListener(view -> {
            selectedRating = 2;
            binding.ivRatingOne.setColorFilter(colorToApply);
            binding.ivRatingTwo.setColorFilter(colorToApply);
            binding.ivRatingThree.setColorFilter(null);
            binding.ivRatingFour.setColorFilter(null);
            binding.ivRatingFive.setColorFilter(null);
            submitRating(selectedRating);
        });

        binding.ivRatingThree.setOnClickListener(view -> {
            selectedRating = 3;
            binding.ivRatingOne.setColorFilter(colorToApply);
            binding.ivRatingTwo.setColorFilter(colorToApply);
            binding.ivRatingThree.setColorFilter(colorToApply);
            binding.ivRatingFour.setColorFilter(null);
            binding.ivRatingFive.setColorFilter(null);
            submitRating(selectedRating);
        });

        binding.ivRatingFour.setOnClickListener(view -> {
            selectedRating = 4;
            binding.ivRatingOne.setColorFilter(colorToApply);
            binding.ivRatingTwo.setColorFilter(colorToApply);
            binding.ivRatingThree.setColorFilter(colorToApply);
            binding.ivRatingFour.setColorFilter(colorToApply);
            binding.ivRatingFive.setColorFilter(null);
            submitRating(selectedRating);
        });

        binding.ivRatingFive.setOnClickListener(view -> {
            selectedRating = 5;
            binding.ivRatingOne.setColorFilter(colorToApply);
            binding.ivRatingTwo.setColorFilter(colorToApply);
            binding.ivRatingThree.setColorFilter(colorToApply);
            binding.ivRatingFour.setColorFilter(colorToApply);
            binding.ivRatingFive.setColorFilter(colorToApply);
            submitRating(selectedRating);
        });
    }

    /**
     * The mode decides where the rating goes: in class mode it is saved as final, in faculty mode
     * as a draft, both keyed by moduleId. The bottom sheet then opens with the same rating and
     * mode.
     */
    public final void submitRating(int selectedRating) {
        if (feedbackType == FeedbackType.FOR_CLASS) {
            FeedbackCache.INSTANCE.saveFinalRating(TuplesKt.to(moduleId, selectedRating));
        } else {
            FeedbackCache.INSTANCE.saveDraftRating(TuplesKt.to(moduleId, selectedRating));
        }

        // The defaults set here are then overwritten with the tapped rating, the extras built from
        // this holder's fields, and the current mode.
        BrisaZoBottomSheetExtras brisaZoBottomSheetExtras = new BrisaZoBottomSheetExtras(0, null, false,
                null, null, 31, null);
        brisaZoBottomSheetExtras.setRating(selectedRating);
        brisaZoBottomSheetExtras.setBrisaZoExtras(buildExtras());
        brisaZoBottomSheetExtras.setExpandedFeedback(feedbackType);
        // A new fragment is shown on every tap, under a fixed tag.
        MultipleFeedbackBottomSheetDialogFragment.Companion.newInstance(brisaZoBottomSheetExtras).show(fragmentManager, "MultipleFeedbackBottomSheetDialogFragment");
    }

    /**
     * Switches later taps to draft saving in submitRating and replaces the title; bind restores
     * classTitle on the next visible bind.
     */
    public final void showFacultyRating() {
        feedbackType = FeedbackType.FOR_FACULTY;
        binding.facultyTitle.setText(itemView.getContext().getString(R.string.rate_the_faculty));
    }

    /**
     * Colours the first rating stars yellow and clears the rest. 0 clears all five, and 3 colours
     * stars 1 to 3.
     */
    public final void applyRatingColors(int rating) {
        int colorToApply = ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.yellow);
        switch (rating) {
            case 0: {
                binding.ivRatingOne.setColorFilter(null);
                binding.ivRatingTwo.setColorFilter(null);
                binding.ivRatingThree.setColorFilter(null);
                binding.ivRatingFour.setColorFilter(null);
                binding.ivRatingFive.setColorFilter(null);
                break;
            }

            case 1: {
                binding.ivRatingOne.setColorFilter(colorToApply);
                binding.ivRatingTwo.setColorFilter(null);
                binding.ivRatingThree.setColorFilter(null);
                binding.ivRatingFour.setColorFilter(null);
                binding.ivRatingFive.setColorFilter(null);
                break;
            }

            case 2: {
                binding.ivRatingOne.setColorFilter(colorToApply);
                binding.ivRatingTwo.setColorFilter(colorToApply);
                binding.ivRatingThree.setColorFilter(null);
                binding.ivRatingFour.setColorFilter(null);
                binding.ivRatingFive.setColorFilter(null);
                break;
            }

            case 3: {
                binding.ivRatingOne.setColorFilter(colorToApply);
                binding.ivRatingTwo.setColorFilter(colorToApply);
                binding.ivRatingThree.setColorFilter(colorToApply);
                binding.ivRatingFour.setColorFilter(null);
                binding.ivRatingFive.setColorFilter(null);
                break;
            }

            case 4: {
                binding.ivRatingOne.setColorFilter(colorToApply);
                binding.ivRatingTwo.setColorFilter(colorToApply);
                binding.ivRatingThree.setColorFilter(colorToApply);
                binding.ivRatingFour.setColorFilter(colorToApply);
                binding.ivRatingFive.setColorFilter(null);
                break;
            }

            case 5: {
                binding.ivRatingOne.setColorFilter(colorToApply);
                binding.ivRatingTwo.setColorFilter(colorToApply);
                binding.ivRatingThree.setColorFilter(colorToApply);
                binding.ivRatingFour.setColorFilter(colorToApply);
                binding.ivRatingFive.setColorFilter(colorToApply);
                break;
            }
        }
    }


    /**
     * Every field read here is set by bind, so calling this before bind leaves them null, apart
     * from collection and collection2, which start as empty strings.
     */
    public final BrisaZoExtras buildExtras() {
        BrisaZoExtras brisaZoExtras = new BrisaZoExtras(null, null, null,
                null, null, null, null, false,
                null, null, null, null, 4095, null);
        brisaZoExtras.setDocId(moduleId);
        brisaZoExtras.setCollection(collection);
        // Type, inner type and screen are fixed strings; only the ids vary per item.
        brisaZoExtras.setType("Video");
        brisaZoExtras.setInnerType("Video");
        brisaZoExtras.setScreen("Live Courses");
        brisaZoExtras.setEntityName(entityName);
        brisaZoExtras.setPid(produtId);
        brisaZoExtras.setCollection2(collection2);
        // The instructor id is sent as the secondary document id.
        brisaZoExtras.setSecDocId(instructorId);
        return brisaZoExtras;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Inflates the rating layout without attaching it, since RecyclerView attaches the row
         * itself.
         */
        public final ClassRatingViewHolder create(LayoutInflater inflater,
                                            ViewGroup viewGroup, FragmentManager fm) {

            ItemSummaryBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(),
                    viewGroup, false);

            return new ClassRatingViewHolder(binding, fm);
        }
        public final int getLayoutId() {
            return LAYOUT_ID;
        }

    }

    /**
     * The layout inflated by Companion.create through getLayoutId.
     */
    public static final int LAYOUT_ID = R.layout.class_rating_item;
}
