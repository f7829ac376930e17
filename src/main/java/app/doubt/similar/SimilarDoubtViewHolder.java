/*
 * Renders one similar-doubt card in a RecyclerView and handles its upvote, add-to-My-Doubts, image
 * and answer taps. bind stores the repository and calls bindDoubt, which fills the user row, text,
 * image area, counts and date, then records the item id in currentDoubtId and attaches click
 * listeners that capture that item. Vote and My-Doubts taps change the item at once, post a
 * DoubtItemState on EventBus and refresh the views, then send the request through
 * subscribeToAction, whose callbacks run on the main thread. On success trackAction posts a
 * SimilarDoubtActionPerformedEvent; on failure handleActionError shows a toast and reverses the
 * change, redrawing only if the holder still shows that item.
 */
package app.doubt.similar;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEventWrapper;

import app.solmeren.SolmeRenModule;

import app.doubt.DoubtItemState;
import app.doubt.databinding.AbstractDoubtAnswerBinding;

import app.config.AppPreferences;

import app.ui.dimens.AppViewUtils;
import app.ui.dimens.CornerRadiusTransformation;
import app.ui.dimens.ViewClickUtils;
import com.bumptech.glide.load.Transformation;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtViewedAttributes;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.doubtPreview.DoubtsImagesPreviewActivity;
import com.dornerio.tbapp.doubt.doubt.DoubtFragment;
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel;
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle;
import com.dornerio.tbapp.models.doubts.SimilarDoubtActionPerformedEvent;
import com.dornerio.tbapp.models.misc.AppPostNetworkResponse;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag;
import com.dornerio.tbapp.allDoubts.User;
import com.dornerio.tbapp.models.params.DoubtActivityParams;
import com.dornerio.tbapp.DoubtItemViewType;
import com.dornerio.tbapp.repo.repositories.DoubtsRepo;

import de.greenrobot.event.EventBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimilarDoubtViewHolder extends RecyclerView.ViewHolder {
    /**
     * Data-binding object for the inflated layout; its nested userBinding, metadataBinding and
     * actionsBinding hold every view this holder updates.
     */
    public final AbstractDoubtAnswerBinding binding;
    public final FragmentManager fragmentManager;
    public final SimilarDoubtSharedViewModel sharedViewModel;
    /**
     * Chooses where an answer tap goes: true opens a DoubtFragment through sharedViewModel, false
     * starts the doubt screen through SolmeRenModule.
     */
    public final boolean fragmentMode;
    /**
     * Set only by bind. Every vote and My-Doubts click reads it and throws
     * UninitializedPropertyAccessException if it is still null, so bind, not bindDoubt alone, must
     * run before any tap.
     */
    public DoubtsRepo doubtsRepo;
    /**
     * Id of the item this holder currently shows, or "" before binding or when the item has no id.
     * Request callbacks compare it with the id of the item they were started for, to learn whether
     * the holder has been rebound to another item meanwhile.
     */
    public String currentDoubtId;

    public static final int layoutId = com.dornerio.tbapp.doubt.R.layout.similar_doubt_item;
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Inflates the item layout with attachToParent false, since the RecyclerView attaches the
         * view itself, and wraps the binding in a new holder.
         */
        public final SimilarDoubtViewHolder create(
                @NotNull LayoutInflater inflater,
                @NotNull ViewGroup viewGroup,
                @NotNull FragmentManager fragmentManager,
                @NotNull SimilarDoubtSharedViewModel sharedViewModel,
                boolean fragmentMode) {
            AbstractDoubtAnswerBinding binding = DataBindingUtil.inflate(
                    inflater,
                    layoutId,
                    viewGroup,
                    false);
            return new SimilarDoubtViewHolder(binding, fragmentManager, sharedViewModel, fragmentMode);
        }
    }

    public SimilarDoubtViewHolder(
            @NotNull AbstractDoubtAnswerBinding binding,
            @NotNull FragmentManager fragmentManager,
            @NotNull SimilarDoubtSharedViewModel sharedViewModel,
            boolean fragmentMode) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.sharedViewModel = sharedViewModel;
        this.fragmentMode = fragmentMode;
        this.currentDoubtId = "";
    }

    public final void bind(@Nullable DoubtItemViewType doubtItemViewType, @NotNull DoubtsRepo repo) {
        this.doubtsRepo = repo;
        bindDoubt(doubtItemViewType, repo);
    }

    /**
     * Views are set on every bind because holders are reused; the tag and user name receive null
     * when those objects are absent, which clears the previous item's text. The options menu is
     * always hidden on this card. A null item leaves counts, image, date and listeners as they
     * were and does not change currentDoubtId.
     */
    public final void bindDoubt(DoubtItemViewType doubtItemViewType, DoubtsRepo repo) {
        binding.userBinding.optionsView.setVisibility(View.GONE);
        binding.userBinding.doubtTagTv.setText(
                doubtItemViewType != null && doubtItemViewType.getDoubtTag() != null ? doubtItemViewType.getDoubtTag().getName() : null);
        binding.userBinding.userNameTv.setText(
                doubtItemViewType != null && doubtItemViewType.getUser() != null ? doubtItemViewType.getUser().getName() : null);
        // The avatar is loaded only when a URL exists, with addHttpPrefix applied to the stored
        // value first.
        if (doubtItemViewType != null && doubtItemViewType.getUser() != null &&
                doubtItemViewType.getUser().getImage() != null) {
            ImageUtils.Companion companion = ImageUtils.Companion;
            Context context = itemView.getContext();
            ImageView imageView = binding.userBinding.userIv;
            companion.loadImage(context,
                    imageView,
                    companion.addHttpPrefix(doubtItemViewType.getUser().getImage()));
        }
        // Blank text such as "   " counts as absent, so the text view is hidden rather than shown
        // empty.
        if (doubtItemViewType != null && doubtItemViewType.getDetails() != null &&
                doubtItemViewType.getDetails().getText() != null &&
                !StringsKt.isBlank(doubtItemViewType.getDetails().getText())) {
            binding.metadataBinding.doubtTextTv.setVisibility(View.VISIBLE);
            binding.metadataBinding.doubtTextTv.setText(
                    doubtItemViewType.getDetails() != null ? doubtItemViewType.getDetails().getText() : null);
        } else {
            binding.metadataBinding.doubtTextTv.setVisibility(View.GONE);
        }
        if (doubtItemViewType != null) {
            // The ratio passed on is width over height from imageConfig, or null when either
            // dimension is missing or the height is not positive.
            showImages(
                    doubtItemViewType != null && doubtItemViewType.getDetails() != null ? doubtItemViewType.getDetails().getImages() : null,
                    calculateAspectRatio(
                            doubtItemViewType != null && doubtItemViewType.getDetails() != null && doubtItemViewType.getDetails().getImageConfig() != null ? doubtItemViewType.getDetails().getImageConfig().getHeight() : null,
                            doubtItemViewType != null && doubtItemViewType.getDetails() != null && doubtItemViewType.getDetails().getImageConfig() != null ? doubtItemViewType.getDetails().getImageConfig().getWidth() : null));
            updateVoteCounts(doubtItemViewType);
            updateAddedToMyDoubtIcon(doubtItemViewType);
            hideDoubtBadge(doubtItemViewType);
            bindOnDate(doubtItemViewType);
        }
        if (doubtItemViewType != null) {
            // Must be set before the listeners below are attached, since callbacks from requests
            // use it to check whether the holder still shows their item.
            currentDoubtId = doubtItemViewType.getId() != null ? doubtItemViewType.getId() : "";
            setupAnswerClick(doubtItemViewType);
            setupUpvoteClick(doubtItemViewType);
            setupAddToMyDoubtClick(doubtItemViewType);
            setupImageClick(doubtItemViewType);
            applyBackground();
        }
    }

    /**
     * Zero counts hide their labels instead of showing "0"; a null count leaves that label as it
     * was. Vote styling is refreshed only when the upvote count is present. Example: upVotes 4 and
     * answersCount 0 show "4" beside the vote icon and hide the answer label.
     */
    public final void updateVoteCounts(DoubtItemViewType doubtItemViewType) {
        if (doubtItemViewType.getUpVotes() != null) {
            int count = doubtItemViewType.getUpVotes().intValue();
            if (count == 0) {
                binding.actionsBinding.upvoteTv.setVisibility(View.GONE);
            } else {
                binding.actionsBinding.upvoteTv.setVisibility(View.VISIBLE);
                TextView textView = binding.actionsBinding.upvoteTv;
                String valueOf = String.valueOf(count);
                textView.setText(valueOf);
            }
            updateUpvoteState(doubtItemViewType);
        }
        if (doubtItemViewType.getAnswersCount() != null) {
            int answerCount = doubtItemViewType.getAnswersCount().intValue();
            if (answerCount == 0) {
                binding.actionsBinding.answerCommentTv.setVisibility(View.GONE);
            } else {
                binding.actionsBinding.answerCommentTv.setVisibility(View.VISIBLE);
                TextView textView2 = binding.actionsBinding.answerCommentTv;
                String valueOf2 = String.valueOf(answerCount);
                textView2.setText(valueOf2);
            }
        }
    }

    public final void updateAddedToMyDoubtIcon(DoubtItemViewType doubtItemViewType) {
        // setTooltipText exists only from API 26, so older devices get no tooltip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence tooltip = binding.getRoot().getContext()
                    .getText(com.dornerio.tbapp.resource_module.R.string.add_to_my_doubts);
            binding.userBinding.addToMyDoubtIv.setTooltipText(tooltip);
        }
        // Both branches make the icon visible; its selected state shows whether the item is in My
        // Doubts. A null flag leaves visibility and selection as the previous item had them.
        if (doubtItemViewType != null && doubtItemViewType.getAddedToMyDoubt() != null) {
            if (doubtItemViewType.getAddedToMyDoubt()) {
                binding.userBinding.addToMyDoubtIv.setVisibility(View.VISIBLE);
                binding.userBinding.addToMyDoubtIv.setSelected(true);
            } else {
                binding.userBinding.addToMyDoubtIv.setVisibility(View.VISIBLE);
                binding.userBinding.addToMyDoubtIv.setSelected(false);
            }
        }
    }

    public final void updateUpvoteState(DoubtItemViewType doubtItemViewType) {
        if (doubtItemViewType != null && doubtItemViewType.getUpvoted() != null) {
            if (doubtItemViewType.getUpvoted()) {
                binding.actionsBinding.upvoteIv.setSelected(true);
                // The single-argument setTextAppearance exists only from API 23; older versions
                // need the form that also takes a Context. Both branches apply the same style.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    binding.actionsBinding.upvoteTv
                            .setTextAppearance(itemView.getContext(), com.dornerio.tbapp.resource_module.R.style.Body2DarkLinkLeft);
                } else {
                    binding.actionsBinding.upvoteTv.setTextAppearance(com.dornerio.tbapp.resource_module.R.style.Body2DarkLinkLeft);
                }
            } else {
                binding.actionsBinding.upvoteIv.setSelected(false);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    binding.actionsBinding.upvoteTv
                            .setTextAppearance(itemView.getContext(), com.dornerio.tbapp.resource_module.R.style.Body2SecondaryLeft12sp);
                } else {
                    binding.actionsBinding.upvoteTv.setTextAppearance(com.dornerio.tbapp.resource_module.R.style.Body2SecondaryLeft12sp);
                }
            }
        }
    }

    /**
     * Hides the badge on every bind; the item argument is not read.
     */
    public final void hideDoubtBadge(DoubtItemViewType doubtItemViewType) {
        binding.userBinding.badgeView.setVisibility(View.GONE);
    }

    public final void bindOnDate(DoubtItemViewType doubtItemViewType) {
        binding.userBinding.dateTv.setText(doubtItemViewType.getOn());
    }

    /**
     * Only the first image is drawn; any further images are reported as a count. Example: three
     * URLs show the first image and the label "+2". A null or empty list hides the image container
     * and shows the placeholder view.
     */
    public final void showImages(List<String> images, Float aspectRatio) {
        if (images != null) {
            switch (images.size()) {
                case 0:
                    showNoImages();
                    return;
                case 1:
                    showSingleImage(images.get(0), aspectRatio);
                    return;
                default:
                    showSingleImage(images.get(0), aspectRatio);
                    binding.metadataBinding.moreImagesTv.setVisibility(View.VISIBLE);
                    binding.metadataBinding.moreImagesTv.setText("+" + (images.size() - 1));
                    return;
            }
        } else {
            showNoImages();
        }
    }

    /**
     * Returns width divided by height, e.g. width 1200 and height 600 give 2.0. Missing dimensions
     * or a height of zero or less return null, which avoids dividing by zero and makes
     * loadDoubtImage fall back to its maximum height.
     */
    public final Float calculateAspectRatio(Integer height, Integer width) {
        if (height == null || width == null) {
            return null;
        }
        int heightValue = height.intValue();
        int widthValue = width.intValue();
        if (heightValue <= 0) {
            return null;
        }
        return Float.valueOf((float) widthValue / heightValue);
    }

    /**
     * Sets the view height from the screen width before loading, capped at 5/4 of that width.
     * Example with a 1080-pixel screen: the cap is 1350; ratio 2.0 gives 1080 / 2.0 = 540, under
     * the cap, so height 540; ratio 0.5 gives 2160, over the cap, so height 1350. A null ratio
     * uses the cap directly.
     */
    public final void loadDoubtImage(ImageView imageView, String imageUrl, Float aspectRatio) {
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        Context context = itemView.getContext();
        int screenWidth = appViewUtils.getScreenWidth(context);
        // Multiplying before the integer division keeps precision: 5 * 1080 / 4 = 1350.
        int maxHeight = (5 * screenWidth) / 4;
        if (aspectRatio == null) {
            imageView.getLayoutParams().height = maxHeight;
            ImageUtils.Companion companion = ImageUtils.Companion;
            Context context2 = itemView.getContext();
            Transformation<Bitmap>[] imageTransformationArr = new Transformation[1];
            Context context3 = imageView.getContext().getApplicationContext();
            // Both branches load the URL with the same single CornerRadiusTransformation built
            // from the application context.
            imageTransformationArr[0] = new CornerRadiusTransformation(context3, 0.0f, 0.0f, 6, null);
            companion.loadImageWithTransformations(context2, imageView, imageUrl, null, imageTransformationArr);
            return;
        }
        if (maxHeight > screenWidth / aspectRatio.floatValue()) {
            imageView.getLayoutParams().height = (int) (screenWidth / aspectRatio.floatValue());
        } else {
            imageView.getLayoutParams().height = maxHeight;
        }
        ImageUtils.Companion companion2 = ImageUtils.Companion;
        Context context4 = itemView.getContext();
        Transformation<Bitmap>[] imageTransformationArr2 = new Transformation[1];
        Context context5 = imageView.getContext().getApplicationContext();
        imageTransformationArr2[0] = new CornerRadiusTransformation(context5, 0.0f, 0.0f, 6, null);
        companion2.loadImageWithTransformations(context4, imageView, imageUrl, null, imageTransformationArr2);
    }

    /**
     * Starts DoubtsImagesPreviewActivity from the card's context with the whole image list and the
     * index to show first.
     */
    public final void openImagePreview(List<String> images, int currentPos, String doubtId, boolean showOptions, String entityId) {
        DoubtsImagesPreviewActivity.ImagePreviewStartExtras extras = new DoubtsImagesPreviewActivity.ImagePreviewStartExtras(currentPos, images, doubtId, showOptions, entityId);
        DoubtsImagesPreviewActivity.Companion companion = DoubtsImagesPreviewActivity.Companion;
        Context context = binding.getRoot().getContext();
        companion.launch(context, extras);
    }

    public final void showNoImages() {
        binding.metadataBinding.imagesContainer.setVisibility(View.GONE);
        binding.metadataBinding.moreImagesTv.setVisibility(View.GONE);
        binding.metadataBinding.noImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Also hides the "+n" label; showImages makes it visible again after this call when there are
     * extra images, so that order matters.
     */
    public final void showSingleImage(String url, Float aspectRatio) {
        binding.metadataBinding.imagesContainer.setVisibility(View.VISIBLE);
        binding.metadataBinding.moreImagesTv.setVisibility(View.GONE);
        binding.metadataBinding.firstIv.setVisibility(View.VISIBLE);
        binding.metadataBinding.noImageView.setVisibility(View.GONE);
        ImageView imageView = binding.metadataBinding.firstIv;
        loadDoubtImage(imageView, url, aspectRatio);
    }

    /**
     * The preview receives every image of the item with the http prefix applied. A missing details
     * object or image list makes the tap do nothing; a null item id makes checkNotNull throw.
     */
    public final void onImageClicked(DoubtItemViewType doubtItemViewType, int currentPos) {
        if (doubtItemViewType != null && doubtItemViewType.getDetails() != null &&
                doubtItemViewType.getDetails().getImages() != null) {
            List<String> imageUrlList = ImageUtils.Companion.addHttpPrefixToList(
                    doubtItemViewType.getDetails().getImages());
            String doubtId = doubtItemViewType.getId();
            Intrinsics.checkNotNull(doubtId);
            openImagePreview(imageUrlList, currentPos, doubtId, false, doubtItemViewType.getEntityId());
        }
    }

    public final void setupImageClick(DoubtItemViewType doubtItemViewType) {
        // Only the first image view is tappable, and it always opens the preview at position 0.
        binding.metadataBinding.firstIv
                .setOnClickListener(view -> {

                    onImageClicked(doubtItemViewType, 0);
                });
    }

    /**
     * Whether the doubt belongs to the signed-in user is decided once per bind by comparing the
     * author id with AppPreferences.getUserId(); for own doubts the tap does nothing. A null
     * addedToMyDoubt flag also makes the tap do nothing.
     */
    public final void setupAddToMyDoubtClick(DoubtItemViewType doubtItemViewType) {
        User user = doubtItemViewType.getUser();
        String id = user != null ? user.getId() : null;
        // Own doubts cannot be added to or removed from My Doubts.
        boolean isOwnDoubt = Intrinsics.areEqual(id, AppPreferences.getUserId());
        View.OnClickListener listener = view -> {
            if (doubtItemViewType.getAddedToMyDoubt() != null) {
                boolean value = doubtItemViewType.getAddedToMyDoubt();
                if (!isOwnDoubt) {
                    Single<AppPostNetworkResponse> call;
                    String actionName;
                    // The item is updated before the request; handleActionError reverts it on failure.
                    if (value) {
                        markRemovedFromMyDoubt(doubtItemViewType);
                        updateAddedToMyDoubtIcon(doubtItemViewType);
                        // Only removal gets an immediate confirmation toast; adding shows nothing
                        // unless the request fails.
                        ToastUtil.showToast(
                                binding.getRoot().getContext(),
                                binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.removed_from_my_doubt));
                        DoubtsRepo doubtsRepo = this.doubtsRepo;
                        if (doubtsRepo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("doubtsRepo");
                        }
                        call = doubtsRepo.removeFromMyDoubt(doubtItemViewType);
                        actionName = "removeFromMyDoubts";
                    } else {
                        markAddedToMyDoubt(doubtItemViewType);
                        updateAddedToMyDoubtIcon(doubtItemViewType);
                        DoubtsRepo doubtsRepo2 = this.doubtsRepo;
                        if (doubtsRepo2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("doubtsRepo");
                        }
                        call = doubtsRepo2.addToMyDoubt(doubtItemViewType);
                        actionName = "addToMyDoubts";
                    }
                    // actionName selects both the analytics event on success and the revert branch
                    // in handleActionError, so it must match the strings those two switches test.
                    this.subscribeToAction(call, doubtItemViewType, actionName);
                }
            }
        };
        binding.userBinding.addToMyDoubtIv.setOnClickListener(listener);
    }

    public final void setupUpvoteClick(DoubtItemViewType doubtItemViewType) {
        ConstraintLayout constraintLayout = binding.actionsBinding.upvoteCl;
        // toggleVote is wrapped in the debounced listener from ViewClickUtils, so repeated taps on
        // the vote area are filtered before they reach it.
        ViewClickUtils.setDebouncedClickListener$default(
                constraintLayout,
                0L,
                () -> {
                    toggleVote(doubtItemViewType);
                    return Unit.INSTANCE;
                },
                1,
                null);
    }

    /**
     * The bundle and the fragment exist only when the item has an id; otherwise setCurrentFragment
     * still runs, with a null fragment. The doubt's tag name, when present, is handed to
     * setDraftFeedback.
     */
    public final void openDoubtFragment(DoubtItemViewType doubtItemViewType) {
        DoubtFragment fragment;

        DoubtBundle doubtBundle = doubtItemViewType.getId() != null
                ? new DoubtBundle(doubtItemViewType.getEntityId(), doubtItemViewType.getId(),
                null, null, false, null, null, false, false,
                false, null, true, false, null, false, false, null, null, null,
                null, false)
                : null;
        DoubtFragment.Companion companion = DoubtFragment.Companion;
        fragment = doubtBundle != null ? companion.newInstance(doubtBundle) : null;

        String doubtId = doubtItemViewType.getId();
        if (doubtId != null) {
            // The type string "doubt" and the id tell the shared view model which item is being
            // opened.
            sharedViewModel.setDoubtTypeAndId("doubt", doubtId);
        }
        sharedViewModel.setCurrentFragment(fragment, "Doubt");
        DoubtTag doubtTag = doubtItemViewType.getDoubtTag();
        if (doubtTag != null && doubtTag.getName() != null) {
            sharedViewModel.setDraftFeedback(doubtTag.getName());
        }
    }

    /**
     * Without an item id nothing is started; otherwise the card's context and a
     * DoubtActivityParams holding the bundle are passed together to SolmeRenModule.
     */
    public final void openDoubtActivity(DoubtItemViewType doubtItemViewType) {
        DoubtBundle doubtBundle = doubtItemViewType.getId() != null
                ? new DoubtBundle(doubtItemViewType.getEntityId(),
                doubtItemViewType.getId(),
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                null,
                true, false
                , null,
                false,
                false,
                null, null,
                null, null, false) : null;
        if (doubtBundle != null) {
            SolmeRenModule.INSTANCE.initSolmeRenCourseModuleChannel(
                    new Pair<>(
                            itemView.getContext(),
                            new DoubtActivityParams(doubtBundle)));
        }
    }

    /**
     * The viewed event is tracked after navigation on every answer tap, in both modes.
     */
    public final void setupAnswerClick(DoubtItemViewType doubtItemViewType) {
        ConstraintLayout constraintLayout = binding.answerContainer;
        ViewClickUtils.setDebouncedClickListener$default(
                constraintLayout,
                0L,
                () -> {
                    if (fragmentMode) {
                        openDoubtFragment(doubtItemViewType);
                    } else {
                        openDoubtActivity(doubtItemViewType);
                    }
                    trackDoubtViewed(doubtItemViewType);
                    return Unit.INSTANCE;
                },
                1,
                null);
    }

    /**
     * Starts from a DoubtViewedAttributes with default values and copies in only item fields that
     * are present, such as the id, the answer count as a string, the tag name as subject and the
     * entity type.
     */
    public final void trackDoubtViewed(DoubtItemViewType doubtItemViewType) {
        DoubtViewedAttributes attributes = new DoubtViewedAttributes(
                null,
                null,
                null,
                0,
                0,
                null, 63, null);
        if (doubtItemViewType.getId() != null) {
            attributes.setDoubtId(doubtItemViewType.getId());
        }
        if (doubtItemViewType.getAnswersCount() != null) {
            attributes.setAnswerCount(String.valueOf(doubtItemViewType.getAnswersCount().intValue()));
        }
        if (Intrinsics.areEqual(doubtItemViewType.isSolved(), true)) {
            attributes.setDurationSeconds(1);
        }
        if (doubtItemViewType.getDetails() != null &&
                doubtItemViewType.getDetails().getImages() != null &&
                !doubtItemViewType.getDetails().getImages().isEmpty()) {
            attributes.setUpvoteCount(1);
        }
        if (doubtItemViewType.getDoubtTag() != null &&
                doubtItemViewType.getDoubtTag().getName() != null) {
            attributes.setSubject(doubtItemViewType.getDoubtTag().getName());
        }
        if (doubtItemViewType.getEntityType() != null) {
            attributes.setType(doubtItemViewType.getEntityType());
        }
        Analytics.trackEvent(new AnalyticsEventWrapper(attributes), itemView.getContext());
    }

    /**
     * Resolves the color from the current theme attribute on each bind, so the card follows the
     * active theme.
     */
    public final void applyBackground() {
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        Context context = binding.getRoot().getContext();
        int backgroundColor = appViewUtils.resolveThemeAttribute(
                context,
                com.dornerio.tbapp.resource_module.R.attr.color_appSecondaryBackground);
        binding.metadataBinding.getRoot().setBackgroundColor(backgroundColor);
    }

    /**
     * The request runs on the IO scheduler and its callbacks on the main thread, because both
     * outcomes touch views and show toasts. A null call returns without subscribing, so the local
     * change made before this call stays in place.
     */
    public final void subscribeToAction(Single<AppPostNetworkResponse> call, DoubtItemViewType doubtItemViewType, String actionName) {
        if (call == null) {
            return;
        }
        Single<AppPostNetworkResponse> scheduledCall = call.subscribeOn(Schedulers.io());
        if (scheduledCall == null) {
            return;
        }
        Single<AppPostNetworkResponse> observedCall = scheduledCall.observeOn(AndroidSchedulers.mainThread());
        if (observedCall == null) {
            return;
        }
        observedCall.subscribe(new SingleObserver<Object>() {
            // Captured in onSubscribe, which runs before onSuccess or onError.
            public DoubtItemViewType doubtItem;

            @Override
            public void onError(Throwable e) {
                SimilarDoubtViewHolder this$0 = SimilarDoubtViewHolder.this;
                String str = actionName;
                DoubtItemViewType failedItem = doubtItemViewType;
                String str2 = this$0.currentDoubtId;
                DoubtItemViewType doubtItemViewType2 = this.doubtItem;
                // The last argument is true only while currentDoubtId still equals the id of the
                // item this request was for. If the holder has been rebound to another doubt, the
                // item is still reverted and broadcast, but the views, which now show another
                // item, are left alone.
                SimilarDoubtViewHolder.access$handleActionError(this$0, str, failedItem,
                        Intrinsics.areEqual(str2, doubtItemViewType2 != null ? doubtItemViewType2.getId() : null));
            }

            @Override
            public void onSubscribe(Disposable d) {
                this.doubtItem = doubtItemViewType;
            }

            @Override
            public void onSuccess(Object t) {
                SimilarDoubtViewHolder this$0 = SimilarDoubtViewHolder.this;
                String str = actionName;
                DoubtItemViewType doubtItemViewType = this.doubtItem;
                // Success only records analytics; the local change made before the request already
                // stands.
                SimilarDoubtViewHolder.access$trackAction(this$0, doubtItemViewType, str);
            }
        });
    }

    /**
     * Switching on hashCode and then checking equals matches the exact action string, since
     * different strings can share a hash. "addToMyDoubts" reports an add or a removal from the
     * item's current flag; "upVote" and "downVote" map to fixed event names; any other action
     * posts nothing.
     */
    public final void trackAction(DoubtItemViewType doubtItem, String action) {
        String str = "upvote_doubt";
        switch (action.hashCode()) {
            case -1240593217:
                if (action.equals("addToMyDoubts")) {
                    if (doubtItem != null ? Intrinsics.areEqual(doubtItem.getAddedToMyDoubt(), true) : false) {
                        str = "add_to_my_doubts";
                    } else {
                        str = "remove_from_my_doubts";
                    }
                    postSimilarDoubtEvent(str);
                    return;
                }
                return;
            case -839249883:
                if (action.equals("upVote")) {
                    postSimilarDoubtEvent("upvote_doubt");
                    return;
                }
                return;
            case 1427163820:
                if (action.equals("downVote")) {
                    str = "downVote_doubt";
                    postSimilarDoubtEvent(str);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Posts on the default EventBus so subscribers outside this holder learn of a completed
     * similar-doubt action.
     */
    public final void postSimilarDoubtEvent(String event) {
        EventBus.getDefault().post(
                new SimilarDoubtActionPerformedEvent(false, event, true));
    }

    /**
     * Flips upvoted rather than setting it, and adds one to upVotes; a null field stays null. It
     * serves both a new upvote and the revert of a failed down vote. Example: false with 3 votes
     * becomes true with 4.
     */
    public final void applyUpvote(DoubtItemViewType doubtItemViewType) {
        doubtItemViewType.setUpvoted(doubtItemViewType.getUpvoted() != null ? Boolean.valueOf(!doubtItemViewType.getUpvoted().booleanValue()) : null);
        doubtItemViewType.setUpVotes(doubtItemViewType.getUpVotes() != null ? Integer.valueOf(doubtItemViewType.getUpVotes().intValue() + 1) : null);
        EventBus.getDefault().post(new DoubtItemState("upvote_doubt", doubtItemViewType, null, null, null, null, true, 60, null));
    }

    /**
     * Changes and broadcasts the item only; callers redraw the icon themselves when needed.
     */
    public final void markAddedToMyDoubt(DoubtItemViewType doubtItemViewType) {
        doubtItemViewType.setAddedToMyDoubt(true);
        EventBus.getDefault().post(new DoubtItemState("add_to_my_doubts", doubtItemViewType, null, null, null, null, true, 60, null));
    }

    public final void markRemovedFromMyDoubt(DoubtItemViewType doubtItemViewType) {
        doubtItemViewType.setAddedToMyDoubt(false);
        EventBus.getDefault().post(new DoubtItemState("add_to_my_doubts", doubtItemViewType, null, null, null, null, true, 60, null));
    }

    /**
     * Mirror of applyUpvote: flips upvoted and subtracts one, e.g. true with 4 votes becomes false
     * with 3, then posts a downVote_doubt state.
     */
    public final void removeUpvote(DoubtItemViewType doubtItemViewType) {
        doubtItemViewType.setUpvoted(doubtItemViewType.getUpvoted() != null ? Boolean.valueOf(!doubtItemViewType.getUpvoted().booleanValue()) : null);
        doubtItemViewType.setUpVotes(doubtItemViewType.getUpVotes() != null ? Integer.valueOf(doubtItemViewType.getUpVotes().intValue() - 1) : null);
        EventBus.getDefault().post(new DoubtItemState("downVote_doubt", doubtItemViewType, null, null, null, null, true, 60, null));
    }

    /**
     * The request follows the state before the tap: an upvoted item is downvoted, otherwise it is
     * upvoted. A null upvoted flag makes the tap do nothing. Example: false with 3 votes shows
     * true with 4 at once, then sends upVoteDoubt.
     */
    public final void toggleVote(DoubtItemViewType doubtItemViewType) {
        Single<AppPostNetworkResponse> call;
        String actionName;
        if (doubtItemViewType.getUpvoted() != null) {
            boolean value = doubtItemViewType.getUpvoted();
            // The vote is updated before the request; handleActionError reverts it on failure.
            if (value) {
                removeUpvote(doubtItemViewType);
                updateVoteCounts(doubtItemViewType);
                DoubtsRepo doubtsRepo = this.doubtsRepo;
                if (doubtsRepo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doubtsRepo");
                }
                call = doubtsRepo.downVoteDoubt(doubtItemViewType);
                actionName = "downVote";
            } else {
                applyUpvote(doubtItemViewType);
                updateVoteCounts(doubtItemViewType);
                DoubtsRepo doubtsRepo2 = this.doubtsRepo;
                if (doubtsRepo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doubtsRepo");
                }
                call = doubtsRepo2.upVoteDoubt(doubtItemViewType);
                actionName = "upVote";
            }
            subscribeToAction(call, doubtItemViewType, actionName);
        }
    }

    /**
     * Each branch shows its own error toast and applies the opposite local change, which also
     * posts the reverted state on EventBus. Views are redrawn only when isActiveDoubt is true.
     * Example: a failed "upVote" on an item shown as true with 4 votes calls removeUpvote, giving
     * false with 3.
     */
    public final void handleActionError(String action, DoubtItemViewType doubtItemViewType, boolean isActiveDoubt) {
        switch (action.hashCode()) {
            case -1240593217:
                if (action.equals("addToMyDoubts")) {
                    ToastUtil.showErrorToast(
                            itemView.getContext(),
                            itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.unable_to_add));
                    markRemovedFromMyDoubt(doubtItemViewType);
                    if (isActiveDoubt) {
                        updateAddedToMyDoubtIcon(doubtItemViewType);
                        return;
                    }
                    return;
                }
                return;
            case -839249883:
                if (action.equals("upVote")) {
                    ToastUtil.showErrorToast(
                            itemView.getContext(),
                            itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.unable_to_upvote));
                    removeUpvote(doubtItemViewType);
                    if (isActiveDoubt) {
                        updateVoteCounts(doubtItemViewType);
                        return;
                    }
                    return;
                }
                return;
            case 1427163820:
                if (action.equals("downVote")) {
                    ToastUtil.showErrorToast(
                            itemView.getContext(),
                            itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.not_downvote));
                    applyUpvote(doubtItemViewType);
                    if (isActiveDoubt) {
                        updateVoteCounts(doubtItemViewType);
                        return;
                    }
                    return;
                }
                return;
            case -1032495599:
                if (action.equals("removeFromMyDoubts")) {
                    ToastUtil.showErrorToast(
                            itemView.getContext(),
                            itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.unable_to_remove));
                    markAddedToMyDoubt(doubtItemViewType);
                    if (isActiveDoubt) {
                        updateAddedToMyDoubtIcon(doubtItemViewType);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Static forwarder that lets the observer in subscribeToAction reach handleActionError; the
     * arguments pass through unchanged.
     */
    public static final void access$handleActionError(SimilarDoubtViewHolder this$0,
                                                       String action,
                                                       DoubtItemViewType doubtItem,
                                                       boolean isSameItem) {
        this$0.handleActionError(action, doubtItem, isSameItem);
    }

    /**
     * Static forwarder used by the observer's onSuccess to reach trackAction with the same
     * arguments.
     */
    public static final void access$trackAction(SimilarDoubtViewHolder this$0, DoubtItemViewType doubtItem,
                                                String action) {
        this$0.trackAction(doubtItem, action);
    }
}
