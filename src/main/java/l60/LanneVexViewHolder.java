/*
 * Fills one list row with a practice card and decides what a tap on it does. The factory inflates
 * the row layout through data binding and wraps it in a holder. bind then runs several steps
 * against the same binding: type-specific layout and avatars, header texts, the progress bar, a
 * fresh click listener and finally badge visibility. Depending on the card's pro and free flags
 * and the stored validity flag, a tap opens the practice screen through StudyModule, launches the
 * subscription screen, hands off to a chapter action handler, or does nothing.
 */
package l60;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventWrapper;

import chapteractions.ChapterActionHandler;

import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle;
import com.dornerio.tbapp.models.events.EventStudySearch;
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle;
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard;
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData;

import app.config.AppPreferences;

import app.study.databinding.MaterialCardBinding;

import de.greenrobot.event.EventBus;

import kotlin.Pair;

import app.fragment.util.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

import study.module.config.CountFormatter;
import study.module.config.StudyModule;

import ui.CourseClickListener;

public final class LanneVexViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public so callers can reach row views directly; its root is the itemView given to the
     * superclass.
     */
    @NotNull
    public final MaterialCardBinding binding;
    public final FragmentManager fragmentManager;

    /**
     * Shared stateless instance; the null argument selects the marker constructor, which only
     * delegates to the no-argument one.
     */
    @NotNull
    public static final ViewHolderFactory factory = new ViewHolderFactory(null);
    public static final int layoutRes = R.layout.item_continue_practice;

    /**
     * Creates holders for the layout from getLayoutRes, which reads the layoutRes constant through
     * getLayoutResource.
     */
    public static final class ViewHolderFactory {
        public ViewHolderFactory() {
        }

        public ViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return LanneVexViewHolder.getLayoutResource();
        }

        @NotNull
        public final LanneVexViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup, FragmentManager fragmentManager) {
            // attachToParent is false because RecyclerView adds the item view to its parent
            // itself; attaching here would give the view a parent twice.
            MaterialCardBinding binding = (MaterialCardBinding) DataBindingUtil.inflate(inflater,
                    getLayoutRes(), viewGroup, false
            );
            LanneVexViewHolder viewHolder = new LanneVexViewHolder(binding, fragmentManager);
            return viewHolder;
        }
    }

    /**
     * The binding root becomes itemView, which later methods use for context, resources and the
     * click listener.
     */
    public LanneVexViewHolder(MaterialCardBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

    // Substitutes the default value for every argument whose bit is set in the mask.
    public static /* synthetic */ void bind$default(LanneVexViewHolder viewHolder, LanneVexCard card, String searchQuery, String subjectId, String topicId, boolean newCourse, CourseClickListener courseClickListener, ChapterActionHandler chapterActionHandler, boolean isFirstChapter, String source, int mask, Object marker) {
        // Bit 1 belongs to card, which has no default and is always passed through. For example,
        // mask 6 (bits 2 and 4) binds with searchQuery "" and subjectId null and keeps every other
        // argument as given.
        viewHolder.bind(card,
                (mask & 2) != 0 ? "" : searchQuery,
                (mask & 4) != 0 ? null : subjectId,
                (mask & 8) != 0 ? null : topicId,
                (mask & 16) != 0 ? false : newCourse,
                (mask & 32) != 0 ? null : courseClickListener,
                (mask & 64) != 0 ? null : chapterActionHandler,
                (mask & 128) != 0 ? false : isFirstChapter,
                (mask & 256) != 0 ? "" : source);
    }

    /**
     * The click listener is replaced on every call, so a recycled row never keeps the previous
     * card's tap behaviour. Badge visibility is set last, from the pro and free flags.
     */
    public final void bind(@NotNull final LanneVexCard result, final String searchQuery, final String subjectId, final String topicId, final boolean newCourse, final CourseClickListener courseClickListener, final ChapterActionHandler chapterActionHandler, final boolean isFirstChapter, @NotNull final String source) {
        bindCardByType(result);
        bindHeader(result);
        bindProgress(result);
        setClickListener(result, searchQuery, source, subjectId, topicId, newCourse, courseClickListener, chapterActionHandler, isFirstChapter);

        updateBadgeVisibility(result.isPro(), result.isFree());

    }

    public final void bindHeader(LanneVexCard result) {
        binding.practiceTv.setText(result.getTitle());
        binding.userTv.setText(result.getSubTitle());

        // Label and value sit in separate views so bindCardByType can colour only the value by
        // accuracy stage.
        binding.subtitleTv.setText(itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.accuracy) + ": ");
        // The accuracy string is parsed as a float and truncated, not rounded: "87.9" shows as
        // "87%". A non-numeric string makes parseFloat throw NumberFormatException.
        binding.titleTv.setText((int)Float.parseFloat(result.getAccuracy()) + "%");

        binding.speedScoreTv.setText("  |  " + itemView.getResources().getString(com.dornerio.tbapp.resource_module.R.string.speed) + ": ");
        // The cast drops any fraction, so formatSpeed receives a whole number of seconds per
        // question.
        binding.speedTv.setText(formatSpeed((int)result.getSpeed()));
    }

    /**
     * Free is checked first, so a card flagged both free and pro shows only accuracyTv. INVISIBLE
     * keeps the hidden view's space in the layout, while the case with neither flag uses GONE to
     * remove both views from it.
     */
    public final void updateBadgeVisibility(boolean isPro, boolean isFree) {
        if (isFree) {
            binding.accuracyTv.setVisibility(View.VISIBLE);
            binding.bodyView.setVisibility(View.INVISIBLE);
        } else if (isPro) {
            binding.bodyView.setVisibility(View.VISIBLE);
            binding.accuracyTv.setVisibility(View.INVISIBLE);
        } else {
            binding.accuracyTv.setVisibility(View.GONE);
            binding.bodyView.setVisibility(View.GONE);
        }
    }

    /**
     * Values up to 60 stay in seconds, so exactly 60 gives "60 Sec/Q". Above 60 the value is
     * divided by 60 and rounded to two decimals. For example, 100 gives 1.6667, round(166.67)=167,
     * so "1.67 Min/Q"; 120 gives "2.0 Min/Q", because the double keeps its ".0".
     */
    public final String formatSpeed(int originalValue) {
        String outputValueText;
        int speed = originalValue;
        if (speed > 60) {
            float t = (float) (speed / 60.0);
            outputValueText = MathKt.roundToInt(t * 100) / 100.0 + " Min/Q";
        } else {
            outputValueText = speed + " Sec/Q";
        }
        return outputValueText;
    }

    /**
     * Max is set before progress because ProgressBar clamps progress to its current max. On a
     * recycled row with a smaller old max, setting progress first could cut the value.
     */
    public final void bindProgress(LanneVexCard result) {
        binding.progressBar.setMax(result.getTotalProgress());
        binding.progressBar.setProgress(result.getProgress());
    }


    /**
     * "next" cards, and "search" cards with zero progress, show the footer with up to three
     * avatars and a completed-by count. "continue" cards, and "search" cards with progress, show
     * the progress and practice sections instead. Any other type changes no visibilities, so the
     * row keeps those from the card it showed before. Accuracy and speed colours are applied for
     * every type.
     */
    public final void bindCardByType(LanneVexCard result) {
        // An empty icon URL skips the load, leaving whatever image badgeImage already holds.
        if (!Intrinsics.areEqual(result.getIconUrl(), "")) {
            ImageView imageView = binding.badgeImage;
            ImageLoader.loadImage(imageView, result.getIconUrl(), null, null, null, false, 30, null);
        }
        if (Intrinsics.areEqual(result.getType(), "next")) {
            binding.numberClearedTv.setText(result.getChapterTitle() + "  |  " + result.getSectionTitle());
            binding.footerLayout.setVisibility(View.VISIBLE);

            // Each avatar is fetched by fixed index 0, 1 and 2, and only when the list holds an
            // entry at that index.
            List<String> studentProfileImage = result.getStudentProfileImage();
            if (studentProfileImage != null && studentProfileImage.size() > 0) {
                ImageView imageView1 = binding.userImage1;
                ImageLoader.loadImage(imageView1, studentProfileImage.get(0), null, null, null, false, 30, null);
            }
            List<String> studentProfileImage1 = result.getStudentProfileImage();
            if (studentProfileImage1 != null && studentProfileImage1.size() > 1) {
                ImageView imageView2 = binding.userImage2;
                ImageLoader.loadImage(imageView2, studentProfileImage1.get(1), null, null, null, false, 30, null);
            }
            List<String> studentProfileImage2 = result.getStudentProfileImage();
            if (studentProfileImage2 != null && studentProfileImage2.size() > 2) {
                ImageView imageView3 = binding.userImage3;
                ImageLoader.loadImage(imageView3, studentProfileImage2.get(2), null, null, null, false, 30, null);
            }



            String string = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.completed_this);


            // Replaces the literal {studentCount} placeholder, case-sensitively, with the
            // formatted count wrapped in <b>, so fromHtml renders it bold.
            String value = kotlin.text.StringsKt.replace(string, "{studentCount}", "<b>" + CountFormatter.INSTANCE.format(result.getCompletedStudentCount()) + "</b>", false);

            // A count of zero or less hides the footer that was made visible above; the text is
            // still set below.
            if(result.getCompletedStudentCount()<=0){
                binding.footerLayout.setVisibility(View.INVISIBLE);
            }
            binding.scoreTv.setText(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY));

            // For "next" cards the progress and practice sections are removed from the layout,
            // while contentLayout only turns invisible and keeps its space.
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.progressLayout.setVisibility(View.GONE);
            binding.practiceLayout.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(result.getType(), "continue")) {
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.practiceLayout.setVisibility(View.VISIBLE);
            binding.numberClearedTv.setText(result.getChapterTitle() + "  |  " + result.getSectionTitle());
            binding.footerLayout.setVisibility(View.INVISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.INVISIBLE);
        } else if (Intrinsics.areEqual(result.getType(), "search")) {
            binding.numberClearedTv.setText(result.getChapterTitle() + "  |  " + result.getGroupName());
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.practiceLayout.setVisibility(View.VISIBLE);
            if (result.getProgress() == 0) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                List<String> studentProfileImage = result.getStudentProfileImage();
                if (studentProfileImage != null && studentProfileImage.size() > 0) {
                    ImageView imageView1 = binding.userImage1;
                    ImageLoader.loadImage(imageView1, studentProfileImage.get(0), null, null, null, false, 30, null);
                }
                List<String> studentProfileImage1 = result.getStudentProfileImage();
                if (studentProfileImage1 != null && studentProfileImage1.size() > 1) {
                    ImageView imageView2 = binding.userImage2;
                    ImageLoader.loadImage(imageView2, studentProfileImage1.get(1), null, null, null, false, 30, null);
                }
                List<String> studentProfileImage2 = result.getStudentProfileImage();
                if (studentProfileImage2 != null && studentProfileImage2.size() > 2) {
                    ImageView imageView3 = binding.userImage3;
                    ImageLoader.loadImage(imageView3, studentProfileImage2.get(2), null, null, null, false, 30, null);
                }

                String string = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.completed_this);


                String value = kotlin.text.StringsKt.replace(string, "{studentCount}", "<b>" + CountFormatter.INSTANCE.format(result.getCompletedStudentCount()) + "</b>", false);

                if(result.getCompletedStudentCount()<=0){
                    binding.footerLayout.setVisibility(View.INVISIBLE);
                }
                binding.scoreTv.setText(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY));
                binding.contentLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.footerLayout.setVisibility(View.INVISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.INVISIBLE);
            }
        }

        // Stages 0 and 3 both use algae_green, 1 uses pale_red and 2 uses pumpkin_orange; any
        // other stage keeps the colour from the previous bind.
        switch (result.getAccuracyStage()) {
            case 0:
                binding.titleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.algae_green));
                break;
            case 1:
                binding.titleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.pale_red));
                break;
            case 2:
                binding.titleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.pumpkin_orange));
                break;
            case 3:
                binding.titleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.algae_green));
                break;
        }

        // Speed uses the same stage-to-colour mapping as accuracy above.
        switch (result.getSpeedStage()) {
            case 0:
                binding.speedTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.algae_green));
                break;
            case 1:
                binding.speedTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.pale_red));
                break;
            case 2:
                binding.speedTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.pumpkin_orange));
                break;
            case 3:
                binding.speedTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.algae_green));
                break;
        }
    }

    public final void setClickListener(final LanneVexCard result, final String searchQuery, final String source, final String subjectId, final String topicId, final boolean newCourse, final CourseClickListener courseClickListener, final ChapterActionHandler chapterActionHandler, final boolean isFirstChapter) {
        // The decision runs at tap time, so the validity flag in AppPreferences is read on each
        // click, not at bind.
        itemView.setOnClickListener(view -> {
            // Practice opens when the card is not pro, is free, or the validity flag holds. For
            // example, a pro and free card opens even without validity, while a pro, non-free card
            // without validity goes to the upsell branch.
            if (!result.isPro() || !AppPreferences.isTalneVikUnderValidity()) {
                if (!result.isPro() || result.isFree()) {
                    openPractice(result, searchQuery, subjectId, topicId, newCourse, courseClickListener);
                } else if (result.isPro() && !AppPreferences.isTalneVikUnderValidity()) {
                    if (isFirstChapter) {
                        onProUpsellShown();
                        StudyModule studyModule = StudyModule.INSTANCE;
                        Context context = itemView.getContext();

                        // A null query is replaced with "" before it goes into the bundle.
                        String searchQueryMin = searchQuery != null ? searchQuery : "";
                        OpenTalneVikSubscriptionActivityBundle bundle = new OpenTalneVikSubscriptionActivityBundle(false, false, searchQueryMin, source, null, 19, null);
                        Pair<Context, OpenTalneVikSubscriptionActivityBundle> launch = new Pair<>(context, bundle);
                        // Hands the context and bundle as a pair to StudyModule, the same entry
                        // point openPractice uses for its practice bundle.
                        studyModule.initStudyChannel(launch);
                    } else if (chapterActionHandler != null) {
                        chapterActionHandler.handle("");
                    }
                }
            } else {
                openPractice(result, searchQuery, subjectId, topicId, newCourse, courseClickListener);
            }
        });
    }


    /**
     * Logs NextPracticeClicked only when a listener is given. It then builds a practice bundle
     * from the card, starts it through StudyModule and, for search cards, posts click events on
     * the default EventBus.
     */
    public final void openPractice(LanneVexCard result, String searchQuery, String subjectId, String topicId, boolean newCourse, CourseClickListener courseClickListener) {
        if (courseClickListener != null) {
            courseClickListener.trackEvent(itemView.getContext(), "NextPracticeClicked");
        }

        String sectionId = result.getSectionId().toString();
        String chapterId = result.getId();
        String type = "Practice";
        String mode = "galveVan";
        String chapterName = result.getSectionTitle();
        PreventStartTestPopupData preventStartTestPopupData = result.getPreventStartTestPopupData();
        // The chapter id comes from the card id and the section id from the string form of
        // getSectionId; newCourse, subjectId, topicId and the popup data pass through unchanged.
        CytaNoBundle bundle = new CytaNoBundle("", chapterId, null, null, false, result.getTitle(), true, false, sectionId, mode, null, type, chapterName, null, false, null, newCourse, subjectId, topicId, preventStartTestPopupData, 58524, null);
        // String.valueOf turns a null chapter title into the text "null".
        bundle.setChapterName(String.valueOf(result.getChapterTitle()));

        // The root view is the same view as itemView, so this is the row's context.
        StudyModule.INSTANCE.initStudyChannel(new Pair<>(binding.getRoot().getContext(), bundle));

        if (Intrinsics.areEqual(result.getType(), "search")) {
            // When searchQuery is null, no typed click event is posted to the event bus.
            if (searchQuery != null) {
                EventBus.getDefault().post(new EventStudySearch.OnClick(result, getAbsoluteAdapterPosition(), "galveVanPractice", searchQuery));
            }

            // Only the exact string "All Search" posts the "search" wrapper; any other query, null
            // included, posts "search_practice_click".
            if (Intrinsics.areEqual(searchQuery, "All Search")) {
                EventBus.getDefault().post(new EventWrapper(result, "search"));
            } else {
                EventBus.getDefault().post(new EventWrapper(result, "search_practice_click"));
            }
        }
    }

    /**
     * Static accessor read by the factory's getLayoutRes.
     */
    public static final int getLayoutResource() {
        return layoutRes;
    }

    public final void onProUpsellShown() {
    }


}
