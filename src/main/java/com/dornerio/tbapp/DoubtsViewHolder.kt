/*
 * Renders one row of a doubts list in a RecyclerView and handles the taps on it. bind picks a
 * layout from item.type (doubt, comment, answers, answer_doubt; anything else is drawn as a
 * doubt). Each variant fills the same DoubtItemBinding views and then resets visibility, margins,
 * padding and backgrounds, because a recycled holder keeps whatever the previous row left. Votes,
 * best-answer marks and my-doubts toggles change the model first, post a DoubtEvent on the
 * EventBus, update the views and only then subscribe to a DoubtsRepo request. If that request
 * fails, handleVoteError reverses the change.
 */
package com.dornerio.tbapp

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.doubt.addComment.AddCommentActivity
import com.dornerio.tbapp.doubt.addComment.AddCommentBundle
import com.dornerio.tbapp.android.dnd.DoubtsRepo
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.answerDoubt.AddAnswerActivity
import com.dornerio.tbapp.common.BitmapInserter
import com.dornerio.tbapp.common.ToastHelper
import doubtbinding.DoubtItemBinding
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.doubt.DoubtActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.doubtPreview.DoubtsImagesPreviewActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils as ThemeUtils
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.utils.DisplayUtils
import com.dornerio.tbapp.utils.setSafeClickListener
import de.greenrobot.event.EventBus
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * One holder serves every row type. It keeps the inflated binding and a FragmentManager, which is
 * used only to show the options popup from the menu icon.
 */
class DoubtsViewHolder(
    private val binding: DoubtItemBinding,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Id of the row this holder shows now. It is commentId for comment rows and id for all other
     * rows. onError in subscribeToRequest compares it with the item whose request failed, to tell
     * whether the views still belong to that item.
     */
    private var currentId: String? = ""
    /**
     * Assigned at the start of every bind variant, before any listener that reads it is set. A
     * click can therefore reach it only after a bind has run.
     */
    private lateinit var doubtsRepo: DoubtsRepo

    /**
     * A null item returns without touching any view, so the holder keeps the previous row's
     * content. An unknown or null type falls through to the doubt layout.
     */
    fun bind(item: DoubtItemViewType?, doubtsRepo: DoubtsRepo) {
        if (item == null) return
        when (item.type) {
            "doubt" -> bindDoubtItem(item, doubtsRepo)
            "comment" -> bindCommentItem(item, doubtsRepo)
            "answers" -> bindAnswersItem(item, doubtsRepo)
            "answer_doubt" -> bindAnswerDoubtItem(item, doubtsRepo)

            else -> bindDoubtItem(item, doubtsRepo)
        }
    }

    companion object {
        /**
         * Factory for the adapter. It inflates doubt_item with attachToRoot false, because the
         * RecyclerView attaches the row itself.
         */
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager
        ): DoubtsViewHolder {
            val binding: DoubtItemBinding = DataBindingUtil.inflate(inflater, R.layout.doubt_item, viewGroup, false)
            return DoubtsViewHolder(binding, fragmentManager)
        }
    }

    /**
     * Binds a doubt shown in answer mode. It fills text, images and votes like the doubt variant,
     * then hides the heading, actions, menu, divider and answer button.
     */
    private fun bindAnswerDoubtItem(item: DoubtItemViewType?, doubtsRepo: DoubtsRepo) {
        this.doubtsRepo = doubtsRepo
        currentId = item?.id
        // Falls back from the subject filter name to the raw tags and then to
        // SubjectFilter.DEFAULT_NAME, so this heading is never set to null text.
        binding.doubtHeading.subjectTv.text = item?.subjectFilter?.name ?: item?.tags ?: SubjectFilter.DEFAULT_NAME
        binding.userMetadata.textView3.text = DisplayUtils.UserNameFormatter.format(item?.user?.name)

        // The profile image is loaded only when the user has one. Otherwise this holder leaves
        // userIv unchanged.
        item?.user?.image?.let { BitmapInserter.loadProfileImage(itemView.context, binding.userMetadata.userIv, BitmapInserter.getImageUrl(it)) }
        binding.doubtMetadata.doubtTv.text = item?.details?.text

        if (item != null) {
            updateImages(item.details?.images)
            updateAnswerButtonByPage(item)
            updateMyDoubtAction(item)
            updateSolvedAndBestVisibility(item)
            updateUpvoteCount(item)
            updateLoadMoreVisibility(item)
            updateDateText(item)
            applyItemStyle(item)
        }

        item?.let {
            bindClickListeners(item)
        }

        // These GONE assignments come after the update calls on purpose. updateAnswerButtonByPage
        // or updateMyDoubtAction may have made some of these views visible, and these lines
        // override that.
        binding.answerNowBt.visibility = View.GONE
        binding.doubtActions.actionContainerLl.visibility = View.GONE
        binding.doubtActions.menuImg.visibility = View.GONE
        binding.doubtHeading.doubtHeaderContainer.visibility = View.GONE
        binding.doubtsDivider.visibility = View.GONE
    }

    /**
     * Binds an answer under a doubt. The heading and divider are hidden, best-answer state is
     * shown, and the share slot is relabelled as reply.
     */
    private fun bindAnswersItem(item: DoubtItemViewType?, doubtsRepo: DoubtsRepo) {
        this.doubtsRepo = doubtsRepo
        currentId = item?.id
        binding.doubtHeading.root.visibility = View.GONE
        binding.userMetadata.textView3.text = DisplayUtils.UserNameFormatter.format(item?.user?.name)
        binding.answerNowBt.visibility = View.GONE
        binding.doubtsDivider.visibility = View.GONE
        item?.user?.image?.let { BitmapInserter.loadProfileImage(itemView.context, binding.userMetadata.userIv, BitmapInserter.getImageUrl(it)) }
        binding.doubtMetadata.doubtTv.text = item?.details?.text
        if (item != null) {
            updateImages(item.details?.images)
            updateCommentsAndShareLabels(item)
            updateAnswerButtonByPage(item)
            updateMyDoubtAction(item)
            updateSolvedAndBestVisibility(item)
            // Runs after updateSolvedAndBestVisibility, so its hiding of solvedTv wins for answer
            // rows even when isSolved is true.
            updateBestAnswerState(item)
            updateUpvoteCount(item)
            toggleActionVisibility(item)
            updateLoadMoreVisibility(item)
            updateDateText(item)
            bindMenuClick(item)
            applyItemStyle(item)
        }

        // Answer rows use their own listener set instead of bindClickListeners, so they never get
        // the doubt-page or share listeners.
        item?.let { bindActionListeners(item) }

        // Indents answer content relative to doubts. The doubt variant later resets these paddings
        // to 0 when the holder is reused for a doubt.
        binding.doubtMetadata.root.setPadding(
            ToastHelper.dpToPx(itemView.context, 8f),
            ToastHelper.dpToPx(itemView.context, 8f),
            ToastHelper.dpToPx(itemView.context, 8f),
            ToastHelper.dpToPx(itemView.context, 8f)
        )
        binding.doubtActions.root.setPadding(ToastHelper.dpToPx(itemView.context, 30f), 0, 0, 0)
        binding.loadMoreInclude.setPadding(ToastHelper.dpToPx(itemView.context, 28f), 0, 0, 0)
        binding.userMetadata.root.setPadding(ToastHelper.dpToPx(itemView.context, 0f), 0, 0, 0)
    }

    /**
     * In answer rows the share container acts as reply and opens the add-comment screen.
     * updateCommentsAndShareLabels has already swapped its icon and text to reply.
     */
    private fun bindActionListeners(item: DoubtItemViewType) {
        bindUpvoteListenerAnswers(item)
        bindBestAnswerClick(item)
        bindCommentClick(item)

        binding.doubtActions.shareCl.setOnClickListener {
            openAddCommentScreen(item)
        }

        bindImageClickListeners(item)
    }

    /**
     * Upvote on an answer row goes through voteOnDoubt.
     */
    private fun bindUpvoteListenerAnswers(item: DoubtItemViewType) {
        binding.doubtActions.upvoteCl.setSafeClickListener {
            voteOnDoubt(item)
        }
    }

    /**
     * Binds a comment under an answer. currentId takes commentId here, which matches the comment
     * check in subscribeToRequest's onError.
     */
    private fun bindCommentItem(item: DoubtItemViewType?, doubtsRepo: DoubtsRepo) {
        this.doubtsRepo = doubtsRepo

        currentId = item?.commentId
        binding.doubtHeading.root.visibility = View.GONE
        binding.userMetadata.textView3.text = DisplayUtils.UserNameFormatter.format(item?.user?.name)
        binding.answerNowBt.visibility = View.GONE
        binding.doubtsDivider.visibility = View.GONE
        item?.user?.image?.let { BitmapInserter.loadProfileImage(itemView.context, binding.userMetadata.userIv, BitmapInserter.getImageUrl(it)) }
        binding.doubtMetadata.doubtTv.text = item?.details?.text
        if (item != null) {
            updateImages(item.details?.images)
            updateAnswerButtonByPage(item)
            updateMyDoubtAction(item)
            updateSolvedAndBestVisibility(item)
            updateUpvoteCount(item)
            toggleActionVisibility(item)
            updateLoadMoreVisibility(item)
            updateDateText(item)
            bindMenuClick(item)
            applyItemStyle(item)
        }

        // Comment rows only get an upvote listener and image listeners. Comment and share are
        // hidden by toggleActionVisibility.
        item?.let {
            bindCommentsUpvote(item)
            bindImageClickListeners(item)
        }

        // Comment rows sit deeper than answer rows: 30dp start on user metadata and 56dp on
        // actions, against 0 and 30dp for answers.
        binding.userMetadata.root.setPadding(ToastHelper.dpToPx(itemView.context, 30f), 0, 0, 0)
        binding.doubtMetadata.root.setPadding(
            ToastHelper.dpToPx(itemView.context, 8f),
            ToastHelper.dpToPx(itemView.context, 8f),
            ToastHelper.dpToPx(itemView.context, 8f),
            ToastHelper.dpToPx(itemView.context, 8f)
        )
        binding.doubtActions.root.setPadding(ToastHelper.dpToPx(itemView.context, 56f), 0, 0, 0)
    }

    /**
     * Binds a top-level doubt and restores the heading and divider that the answer and comment
     * variants hide.
     */
    private fun bindDoubtItem(item: DoubtItemViewType?, doubtsRepo: DoubtsRepo) {
        this.doubtsRepo = doubtsRepo

        currentId = item?.id

        // Unlike the answer_doubt variant, there is no default name here. If both values are null,
        // the heading text is set to null.
        val tagsToDisplay = item?.subjectFilter?.name ?: item?.tags
        binding.doubtHeading.subjectTv.text = tagsToDisplay

        binding.userMetadata.textView3.text = DisplayUtils.UserNameFormatter.format(item?.user?.name)
        binding.doubtHeading.root.visibility = View.VISIBLE
        binding.doubtsDivider.visibility = View.VISIBLE
        item?.user?.image?.let { BitmapInserter.loadProfileImage(itemView.context, binding.userMetadata.userIv, BitmapInserter.getImageUrl(it)) }
        binding.doubtMetadata.doubtTv.text = item?.details?.text
        if (item != null) {
            updateImages(item.details?.images)
            updateCommentsAndShareLabels(item)
            updateAnswerButtonByPage(item)
            updateMyDoubtAction(item)
            updateSolvedAndBestVisibility(item)
            updateUpvoteCount(item)
            bindMenuClick(item)
            toggleActionVisibility(item)
            updateLoadMoreVisibility(item)
            updateDateText(item)
            applyItemStyle(item)
        }

        // Resets the start paddings that the answer and comment variants set, so a recycled holder
        // doesn't keep their indentation.
        binding.doubtMetadata.root.setPadding(ToastHelper.dpToPx(itemView.context, 0f), 0, 0, 0)
        binding.doubtActions.root.setPadding(ToastHelper.dpToPx(itemView.context, 0f), 0, 0, 0)
        binding.userMetadata.root.setPadding(ToastHelper.dpToPx(itemView.context, 0f), 0, 0, 0)

        item?.let { bindClickListeners(item) }
    }

    /**
     * The DeleteDoubtBundle is built inside the click, so the popup sees the item's fields as they
     * are at tap time, not at bind time.
     */
    private fun bindMenuClick(item: DoubtItemViewType) {
        binding.doubtActions.menuImg.setOnClickListener {
            DoubtOptionsPopup(binding, buildDeleteRequest(item), fragmentManager).show(it)
        }
    }

    /**
     * Listener set shared by doubt and answer_doubt rows.
     */
    private fun bindClickListeners(item: DoubtItemViewType) {
        bindAnswerNowClick(item)
        bindUpvoteClick(item)
        bindShareClick(item)
        bindAddToMyDoubtClick(item)
        bindDoubtPageClick(item)
        bindImageClickListeners(item)
    }

    /**
     * Sets margins, padding and background per type. Values are in dp except inside the
     * applyStartMargin helpers. Comment and answer rows get a rounded background from a theme
     * attribute. Doubt rows and unknown types get a theme colour.
     */
    private fun applyItemStyle(item: DoubtItemViewType) {
        when (item.type) {
            "doubt" -> {
                applyStartMargin16(binding.doubtMetadata.root)
                applyMargins(binding.userMetadata.root, 16f, 12f, 16f, 0f)
                applyMargins(binding.doubtActions.root, 16f, 16f, 16f, 0f)
                applyPadding(binding.root, 0f, 0f, 0f, 16f)
                val `val` = ThemeUtils.getAttrColor(binding.root.context, R.attr.color_appSecondaryBackground)
                binding.doubtMetadata.root.setBackgroundColor(`val`)
            }
            "comment" -> {
                hideActionIcons()
                // A comment row with zero comments hides the comment container. Any other count
                // leaves it as toggleActionVisibility set it, which for comments is already GONE.
                if (item.commentsCount == 0) binding.doubtActions.answerCommentCl.visibility = View.GONE
                applyStartMargin72(binding.doubtMetadata.root)
                applyMargins(binding.userMetadata.root, 16f, 2f, 16f, 0f)
                applyMargins(binding.doubtActions.root, 16f, 0f, 16f, 0f)
                applyPadding(binding.root, 0f, 0f, 0f, 0f)
                val `val` = ThemeUtils.getAttrResourceId(binding.root.context, R.attr.rounded_bg_textBackground)
                binding.doubtMetadata.root.setBackgroundResource(`val`)
            }
            "answers" -> {
                hideActionIcons()
                // For answers, zero comments makes the container visible, so a reply/comment entry
                // stays available. This is in addition to showCommentAndShare.
                if (item.commentsCount == 0) binding.doubtActions.answerCommentCl.visibility = View.VISIBLE
                applyStartMargin42(binding.doubtMetadata.root)
                applyMargins(binding.userMetadata.root, 16f, 12f, 16f, 0f)
                applyMargins(binding.doubtActions.root, 16f, 0f, 16f, 0f)
                applyPadding(binding.root, 0f, 0f, 0f, 0f)
                applyPadding(binding.loadMoreInclude, 0f, 8f, 0f, 8f)
                val `val` = ThemeUtils.getAttrResourceId(binding.root.context, R.attr.rounded_bg_textBackground)
                binding.doubtMetadata.root.setBackgroundResource(`val`)
            }
            else -> {
                applyStartMargin16(binding.doubtMetadata.root)
                val `val` = ThemeUtils.getAttrColor(binding.root.context, R.attr.color_appSecondaryBackground)
                binding.doubtMetadata.root.setBackgroundColor(`val`)
            }
        }
    }

    /**
     * Only the start margin is converted from dp. Top 16, end 32 and bottom 0 are passed to
     * setMargins as raw pixels. The 42 and 72 variants follow the same pattern, and the 42 one
     * sets a bottom of 16.
     */
    private fun applyStartMargin16(bindingRoot: View) {
        (bindingRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                ToastHelper.dpToPx(itemView.context, 16f),
                16,
                32,
                0
            )
            // The params are assigned back to the view so the new margins take effect.
            // requestLayout then schedules a new layout pass.
            bindingRoot.layoutParams = this
        }
        bindingRoot.requestLayout()
    }

    private fun applyStartMargin42(bindingRoot: View) {
        (bindingRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                ToastHelper.dpToPx(itemView.context, 42f),
                16,
                32,
                16
            )
            bindingRoot.layoutParams = this
        }
        bindingRoot.requestLayout()
    }

    private fun applyStartMargin72(bindingRoot: View) {
        (bindingRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                ToastHelper.dpToPx(itemView.context, 72f),
                16,
                32,
                0
            )
            bindingRoot.layoutParams = this
        }
        bindingRoot.requestLayout()
    }

    /**
     * Converts each side from dp to pixels with ToastHelper.dpToPx before setting padding. For
     * example, 8f becomes 8 * density pixels.
     */
    private fun applyPadding(
        bindingRoot: View,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float
    ) {
        bindingRoot.setPadding(
            ToastHelper.dpToPx(itemView.context, start),
            ToastHelper.dpToPx(itemView.context, top),
            ToastHelper.dpToPx(itemView.context, end),
            ToastHelper.dpToPx(itemView.context, bottom)
        )
        bindingRoot.requestLayout()
    }

    /**
     * Casts to ConstraintLayout.LayoutParams, so the view must sit directly inside a
     * ConstraintLayout. Any other parent would throw ClassCastException.
     */
    private fun applyMargins(
        view: View,
        start: Float,
        top: Float,
        end: Float,
        bottom: Float
    ) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                ToastHelper.dpToPx(itemView.context, start),
                ToastHelper.dpToPx(itemView.context, top),
                ToastHelper.dpToPx(itemView.context, end),
                ToastHelper.dpToPx(itemView.context, bottom)
            )
            view.layoutParams = this
        }
        view.requestLayout()
    }

    private fun updateDateText(item: DoubtItemViewType) {
        // item.on is shown exactly as supplied. No formatting happens here.
        binding.userMetadata.doubtDateSinceTv.text = item.on
    }

    /**
     * Chooses image slots by count. Null or empty hides every slot. One image uses firstIv. Two
     * use secondIv and thirdIv. Three or more fill all three slots.
     */
    private fun updateImages(images: List<String>?) {
        if (images == null) {
            hideStatusViews()
            return
        }

        when (images.size) {
            0 -> hideStatusViews()
            1 -> showSingleImage(images[0])
            2 -> showTwoImages(images[0], images[1])
            3 -> showThreeImages(images[0], images[1], images[2])
            else -> {
                showThreeImages(images[0], images[1], images[2])
                // The dim filter and the count label need API 23 (M) or later. Below that, a post
                // with more than three images looks the same as one with exactly three.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.doubtMetadata.thirdIv.setColorFilter(Color.argb(66, 0, 0, 0))
                    binding.doubtMetadata.thirdImageTv.visibility = View.VISIBLE
                    // Shows how many images are not displayed. For example, 7 images show "+4"
                    // over the third slot.
                    binding.doubtMetadata.thirdImageTv.text = "+" + (images.size - 3)
                }
            }
        }
    }

    /**
     * Hides all three image slots and the overflow count.
     */
    private fun hideStatusViews() {
        binding.doubtMetadata.firstIv.visibility = View.GONE
        binding.doubtMetadata.secondIv.visibility = View.GONE
        binding.doubtMetadata.thirdIv.visibility = View.GONE
        binding.doubtMetadata.thirdImageTv.visibility = View.GONE
    }

    private fun showSingleImage(url: String?) {
        binding.doubtMetadata.secondIv.visibility = View.GONE
        binding.doubtMetadata.thirdIv.visibility = View.GONE
        binding.doubtMetadata.thirdImageTv.visibility = View.GONE
        binding.doubtMetadata.firstIv.visibility = View.VISIBLE
        loadImage(binding.doubtMetadata.firstIv, url)
    }

    /**
     * Two images go into the second and third slots and the first is hidden.
     * bindImageClickListeners maps these slots back to indexes 0 and 1.
     */
    private fun showTwoImages(url1: String?, url2: String?) {
        binding.doubtMetadata.firstIv.visibility = View.GONE
        binding.doubtMetadata.secondIv.visibility = View.VISIBLE
        binding.doubtMetadata.thirdIv.visibility = View.VISIBLE
        binding.doubtMetadata.thirdImageTv.visibility = View.GONE
        loadImage(binding.doubtMetadata.secondIv, url1)
        loadImage(binding.doubtMetadata.thirdIv, url2)
    }

    private fun showThreeImages(url1: String?, url2: String?, url3: String?) {
        binding.doubtMetadata.firstIv.visibility = View.VISIBLE
        binding.doubtMetadata.secondIv.visibility = View.VISIBLE
        binding.doubtMetadata.thirdIv.visibility = View.VISIBLE
        binding.doubtMetadata.thirdImageTv.visibility = View.GONE
        loadImage(binding.doubtMetadata.firstIv, url1)
        loadImage(binding.doubtMetadata.secondIv, url2)
        loadImage(binding.doubtMetadata.thirdIv, url3)
    }

    private fun loadImage(imageView: ImageView, url: String?) {
        // Clears any overflow dim left on a recycled ImageView before loading the new picture.
        imageView.clearColorFilter()
        BitmapInserter.loadImage(itemView.context, imageView, BitmapInserter.getImageUrl(url))
    }

    /**
     * Sets the count and share labels for answer and doubt rows only. Comment rows keep whatever
     * the labels held before.
     */
    private fun updateCommentsAndShareLabels(item: DoubtItemViewType) {
        if (item.type == "answers") {
            // The !! throws if an answer row arrives with a null commentsCount. The same applies
            // to answersCount on doubt rows below.
            val commentsCount = item.commentsCount!!
            binding.doubtActions.answerCommentTv.text = "${commentsCount}${itemView.context.getString(R.string.space_comment)}"
            binding.doubtActions.shareIv.setImageResource(R.drawable.ic_reply)
            binding.doubtActions.shareTv.text = "${itemView.context.getString(R.string.doubt_reply)}"
        } else if (item.type == "comment") {
            /* Do Nothing */
        } else if (item.type == "doubt") {
            val answersCount = item.answersCount!!
            binding.doubtActions.answerCommentTv.text = "${answersCount}${itemView.context.getString(R.string.space_answer)}"
            binding.doubtActions.shareIv.setImageResource(R.drawable.ic_share)
            binding.doubtActions.shareTv.text = "${itemView.context.getString(R.string.share)}"
        }
    }

    /**
     * Sets the header action label. Added but not my doubt shows remove in blue. Added and my
     * doubt shows my_doubt in grey, with visibility unchanged. Not added shows add in blue. A null
     * flag leaves the label as it was.
     */
    private fun updateMyDoubtAction(item: DoubtItemViewType?) {

        if (item?.addedToMyDoubt == null) return

        if (item.addedToMyDoubt!! && !item.isMyDoubt) {
            binding.doubtHeading.actionNameTv.text = itemView.context.getString(R.string.remove)
            binding.doubtHeading.actionNameTv.visibility = View.VISIBLE
            binding.doubtHeading.actionNameTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.dodger_blue))
        } else if (item.addedToMyDoubt!!) {
            binding.doubtHeading.actionNameTv.text = itemView.context.getString(R.string.my_doubt)
            binding.doubtHeading.actionNameTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_grey))
        } else {
            binding.doubtHeading.actionNameTv.text = itemView.context.getString(R.string.add_to_my_doubts)
            binding.doubtHeading.actionNameTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.dodger_blue))
            binding.doubtHeading.actionNameTv.visibility = View.VISIBLE
        }
    }

    /**
     * Only the my-doubts and all-doubts pages decide the answer button from answered. The doubt
     * page hides it. Other page types leave it unchanged.
     */
    private fun updateAnswerButtonByPage(item: DoubtItemViewType?) {
        when (item?.pageType) {
            "my_doubts_page", "all_doubts_page" -> updateAnswerNowButton(item)
            "doubt_page" -> binding.answerNowBt.visibility = View.GONE
        }
    }

    private fun updateAnswerNowButton(item: DoubtItemViewType?) {

        // Unknown answered state leaves the button as it was. Answered true hides it and false
        // shows it.
        if (item?.answered == null) return

        binding.answerNowBt.visibility = if (item.answered!!) View.GONE else View.VISIBLE
    }

    /**
     * Load more starts hidden on every bind. bindCommentClick shows it later when there are more
     * than two comments. applyItemStyle runs here and again at the end of each bind, with the same
     * result both times.
     */
    private fun updateLoadMoreVisibility(item: DoubtItemViewType) {
        binding.loadMoreInclude.visibility = View.GONE
        applyItemStyle(item)
    }

    /**
     * Hides solvedTv for answer rows and swaps the best-answer label and background. A null
     * isBestAnswer leaves the label as it was.
     */
    private fun updateBestAnswerState(item: DoubtItemViewType) {
        binding.userMetadata.solvedTv.visibility = View.GONE
        if (item.isBestAnswer == true) {
            binding.userMetadata.markAsBestTv.setBackground(itemView.context.resources.getDrawable(R.drawable.bg_doubt_solve))
            binding.userMetadata.markAsBestTv.setText(itemView.context.getString(R.string.best_solution_doubt))
        } else if (item.isBestAnswer == false) {
            binding.userMetadata.markAsBestTv.setBackground(itemView.context.resources.getDrawable(R.drawable.bg_doubt_transparent))
            binding.userMetadata.markAsBestTv.setText(itemView.context.getString(R.string.mark_as_best_solution))
        }
    }

    /**
     * markAsBestTv shows only on answer rows of the viewer's own doubt. For other types, its
     * visibility is left unchanged. A null isSolved leaves solvedTv unchanged.
     */
    private fun updateSolvedAndBestVisibility(item: DoubtItemViewType) {
        when (item.type) {
            "answers" -> {
                if (item.isMyDoubt) {
                    binding.userMetadata.markAsBestTv.visibility = View.VISIBLE
                } else {
                    binding.userMetadata.markAsBestTv.visibility = View.GONE
                }
            }
            "doubt" -> {
                binding.userMetadata.markAsBestTv.visibility = View.GONE
            }
            "comment" -> {
                binding.userMetadata.markAsBestTv.visibility = View.GONE
            }
        }

        val isSolved = item.isSolved
        if (isSolved != null) {
            if (isSolved) {
                binding.userMetadata.solvedTv.visibility = View.VISIBLE
            } else {
                binding.userMetadata.solvedTv.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the label from the count. 0 gives just the upvote string, and 5 gives "5" followed by
     * that string. A null count returns before the icon is touched. A null upvoted keeps the text
     * but not the icon style.
     */
    private fun updateUpvoteCount(item: DoubtItemViewType?) {
        val upVotes = item?.upVotes ?: return
        val str = if (upVotes == 0) itemView.context.getString(R.string.upvote_doubt) else upVotes.toString() + itemView.context.getString(R.string.upvote_doubt)
        binding.doubtActions.upvoteTv.text = str

        val upvoted = item.upvoted ?: return
        if (upvoted) {
            binding.doubtActions.upvoteIv.setImageResource(R.drawable.ic_upvoted)
            // setTextAppearance(int) exists only from API 23, so older devices use the overload
            // that takes a Context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                binding.doubtActions.upvoteTv.setTextAppearance(itemView.context, R.style.Body2DarkLinkLeft)
            } else {
                binding.doubtActions.upvoteTv.setTextAppearance(R.style.Body2DarkLinkLeft)
            }
        } else {
            binding.doubtActions.upvoteIv.setImageResource(R.drawable.ic_thumbs_up)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                binding.doubtActions.upvoteTv.setTextAppearance(itemView.context, R.style.Body2SecondaryLeft12sp)
            } else {
                binding.doubtActions.upvoteTv.setTextAppearance(R.style.Body2SecondaryLeft12sp)
            }
        }
    }

    /**
     * Comment rows hide the comment and share containers. Every other type shows them.
     */
    private fun toggleActionVisibility(item: DoubtItemViewType) {
        if (item.type == "comment") {
            hideCommentAndShare()
        } else {
            showCommentAndShare()
        }
    }

    private fun bindAnswerNowClick(item: DoubtItemViewType) {
        binding.answerNowBt.setSafeClickListener {
            // Changes the model's type to answer_doubt before launching. A later bind of the same
            // model therefore uses bindAnswerDoubtItem, even when the id is null and nothing
            // opens.
            item.type = "answer_doubt"
            if (item.id != null) AddAnswerActivity.start(itemView.context, buildDoubtRequest(item))
        }
    }

    private fun bindAddToMyDoubtClick(item: DoubtItemViewType) {

        // Computed at bind time. When the row's author is the signed-in user, taps on the action
        // label do nothing.
        val isCurrent = item.user?.id == UserSession.getUserId()
        binding.doubtHeading.actionNameTv.setOnClickListener {
            if (item.addedToMyDoubt == null) return@setOnClickListener
            val addedToMyDoubt = item.addedToMyDoubt!!

            if (isCurrent) {
                // Do nothing
            } else {
                val disponsable: Single<AppPostNetworkResponse>?
                val action: String
                // The UI flips first: the model, the event, the label and a message. Removing then
                // requests doubtsRepo.removeDoubtVote, and adding requests
                // doubtsRepo.deleteDoubtVote. The action name tells handleVoteError which way to
                // undo.
                if (addedToMyDoubt) {
                    removeFromMyDoubtLocal(item)
                    updateMyDoubtAction(item)
                    Common.showMessage(itemView.context, itemView.context.getString(R.string.removed_from_my_doubt))
                    disponsable = doubtsRepo.removeDoubtVote(
                        item
                    )
                    action = "removeFromMyDoubts"
                } else {
                    addToMyDoubtLocal(item)
                    updateMyDoubtAction(item)
                    Common.showMessage(itemView.context, itemView.context.getString(R.string.added_to_my_doubt))
                    disponsable = doubtsRepo.deleteDoubtVote(
                        item
                    )
                    action = "addToMyDoubts"
                }
                subscribeToRequest(disponsable, item, action)
            }
        }
    }

    /**
     * These local helpers set one model flag and post a DoubtEvent so other screens can mirror the
     * change. handleVoteError reuses them with the opposite helper to roll back.
     */
    private fun removeFromMyDoubtLocal(item: DoubtItemViewType) {
        item.addedToMyDoubt = false
        EventBus.getDefault().post(DoubtEvent("remove_from_my_doubts", item))
    }

    private fun addToMyDoubtLocal(item: DoubtItemViewType) {
        item.addedToMyDoubt = true
        EventBus.getDefault().post(DoubtEvent("add_to_my_doubts", item))
    }

    private fun unsetBestAnswerLocal(item: DoubtItemViewType) {
        item.isBestAnswer = false
        EventBus.getDefault().post(DoubtEvent("unMark_as_best_answer", item))
    }

    private fun setBestAnswerLocal(item: DoubtItemViewType) {
        item.isBestAnswer = true
        EventBus.getDefault().post(DoubtEvent("mark_as_best_answer", item))
    }

    /**
     * Only the author of the doubt gets a listener. Other rows have it cleared, because a recycled
     * holder may still carry one. action is captured by the lambda and overwritten on each tap.
     */
    private fun bindBestAnswerClick(item: DoubtItemViewType) {
        var action: String
        action = ""
        if (item.isMyDoubt) {
            binding.userMetadata.markAsBestTv.setSafeClickListener {
                if (item.isBestAnswer == null) return@setSafeClickListener
                val disponsable: Single<AppPostNetworkResponse>?
                if (item.isBestAnswer == true) {
                    unsetBestAnswerLocal(item)
                    updateBestAnswerState(item)
                    action = "UnmarkBestAnswer"
                    disponsable = doubtsRepo.getAnswerVoteStatus(
                        item
                    )
                } else {
                    setBestAnswerLocal(item)
                    updateBestAnswerState(item)
                    action = "MarkBestAnswer"
                    disponsable = doubtsRepo.getCommentVoteStatus(
                        item
                    )
                }
                subscribeToRequest(disponsable, item, action)
            }
        } else {
            binding.userMetadata.markAsBestTv.setOnClickListener(null)
        }
    }

    /**
     * Toggles upvoted instead of forcing it to false, and decreases the count. For example, true
     * with 5 becomes false with 4. A null count stays null. handleVoteError calls this to undo a
     * failed upvote.
     */
    private fun downvoteLocal(item: DoubtItemViewType) {
        item.upvoted = item.upvoted?.not()
        item.upVotes = (item.upVotes?.minus(1))
        EventBus.getDefault().post(DoubtEvent("downVote_doubt", item))
    }

    /**
     * Toggles upvoted and increases the count. For example, false with 4 becomes true with 5. It
     * is also the rollback for a failed downvote.
     */
    private fun upvoteLocal(item: DoubtItemViewType) {
        item.upvoted = item.upvoted?.not()
        item.upVotes = (item.upVotes?.plus(1))
        EventBus.getDefault().post(DoubtEvent("upvote_doubt", item))
    }

    private fun bindCommentsUpvote(item: DoubtItemViewType) {
        bindCommentsUpvoteClick(item)
    }

    private fun bindCommentsUpvoteClick(item: DoubtItemViewType) {
        binding.doubtActions.upvoteCl.setSafeClickListener {
            voteOnComment(item)
        }
    }

    /**
     * Shares item.shareableLink through ToastHelper.share with a share_doubt title. Answer rows
     * replace this listener with the reply action.
     */
    private fun bindShareClick(item: DoubtItemViewType) {
        binding.doubtActions.shareCl.setOnClickListener(
            View.OnClickListener {
                ToastHelper.share(
                    itemView.context,
                    itemView.context.getString(R.string.share_doubt),
                    item.shareableLink
                )
            }
        )
    }

    /**
     * Upvote on doubt and answer_doubt rows goes through voteOnAnswer.
     */
    private fun bindUpvoteClick(item: DoubtItemViewType) {
        binding.doubtActions.upvoteCl.setSafeClickListener {
            voteOnAnswer(item)
        }
    }

    /**
     * Posts show_comment, then shows load more only when there are more than two comments. For
     * example, 3 shows it and 2 hides it. A null count leaves it as it was.
     */
    private fun bindCommentClick(item: DoubtItemViewType) {
        binding.doubtActions.answerCommentCl.setSafeClickListener {
            EventBus.getDefault().post(DoubtEvent("show_comment", item))
            if (item.commentsCount != null) {
                if (item.commentsCount!! > 2) binding.loadMoreInclude.visibility =
                    View.VISIBLE else binding.loadMoreInclude.visibility =
                    View.GONE
            }
        }
        // Load more only posts an event. Fetching the extra comments happens wherever the event is
        // handled.
        binding.loadMoreInclude.setSafeClickListener {
            EventBus.getDefault().post(DoubtEvent("load_more_comments", item))
        }
    }

    /**
     * Comment and answer rows show text-only actions, so these icons are hidden.
     */
    private fun hideActionIcons() {
        binding.doubtActions.upvoteIv.visibility = View.GONE
        binding.doubtActions.answerCommentIv.visibility = View.GONE
        binding.doubtActions.shareIv.visibility = View.GONE
    }

    private fun hideCommentAndShare() {
        binding.doubtActions.answerCommentCl.visibility = View.GONE
        binding.doubtActions.shareCl.visibility = View.GONE
    }

    private fun showCommentAndShare() {
        binding.doubtActions.answerCommentCl.visibility = View.VISIBLE
        binding.doubtActions.shareCl.visibility = View.VISIBLE
    }

    /**
     * Maps slots to image indexes. firstIv is always 0. With three or more images, second and
     * third are 1 and 2. With two images they are 0 and 1, because showTwoImages uses those slots.
     */
    private fun bindImageClickListeners(item: DoubtItemViewType) {
        binding.doubtMetadata.firstIv.setOnClickListener {
            openImagePreviewAt(item, 0)
        }

        binding.doubtMetadata.secondIv.setOnClickListener {
            if (item.details?.images == null) return@setOnClickListener

            if (item.details?.images!!.size >= 3) {
                openImagePreviewAt(item, 1)
            } else {
                openImagePreviewAt(item, 0)
            }
        }

        binding.doubtMetadata.thirdIv.setOnClickListener {
            if (item.details?.images == null) return@setOnClickListener

            if (item.details?.images!!.size >= 3) {
                openImagePreviewAt(item, 2)
            } else {
                openImagePreviewAt(item, 1)
            }
        }
    }

    /**
     * Returns when there are no details or images. item.id!! throws if the id is null.
     */
    private fun openImagePreviewAt(item: DoubtItemViewType?, pos: Int) {

        if (item?.details == null) return
        if (item.details!!.images == null) return

        val thumbnails = item.details!!.images!!.let { thumbnailMap ->
            BitmapInserter.getImageUrls(thumbnailMap)
        }

        // Tells the preview whether the images belong to a doubt or to an answer or comment.
        val isDoubt: Boolean = item.type == "doubt"
        openImagePreview(thumbnails, pos, item.id!!, isDoubt, item.entityId)
    }

    private fun openImagePreview(
        thumbnails: List<String>,
        pos: Int,
        doubtId: String,
        isDoubt: Boolean,
        entityId: String?
    ) {
        DoubtsImagesPreviewActivity.Companion.launch(
            itemView.context,
            DoubtsImagesPreviewActivity.ImagePreviewStartExtras(pos, thumbnails, doubtId, isDoubt, entityId)
        )
    }

    /**
     * A row without an id gets no page listeners. On the doubt page itself, the function returns
     * before attaching them, so tapping a row there doesn't open the same page again.
     */
    private fun bindDoubtPageClick(item: DoubtItemViewType) {

        val doubt = buildDoubtRequestOrNull(item) ?: return
        val clickListener = View.OnClickListener {
            DoubtActivity.start(itemView.context, doubt)
        }
        if (item.pageType == "doubt_page") return
        binding.itemContainer.setOnClickListener(clickListener)
        binding.doubtMetadata.doubtContainer.setOnClickListener(clickListener)
        binding.doubtsDivider.setOnClickListener(clickListener)
        // For doubt rows this replaces nothing from bindCommentClick, which only answer rows call.
        // The comment count therefore opens the doubt page too.
        binding.doubtActions.answerCommentCl.setOnClickListener(clickListener)
    }

    /**
     * Returns null when the id is missing, which lets bindDoubtPageClick skip its listeners.
     */
    private fun buildDoubtRequestOrNull(item: DoubtItemViewType) = item.id?.let {
        DoubtBundle(
            entityId = item.entityId,
            doubtId = it
        )
    }

    /**
     * With no id, both fields are empty strings. bindAnswerNowClick only calls this after checking
     * the id.
     */
    private fun buildDoubtRequest(item: DoubtItemViewType) = if (item.id != null) {
        DoubtBundle(
            entityId = item.entityId,
            doubtId = item.id!!
        )
    } else {
        DoubtBundle(
            entityId = "",
            doubtId = ""
        )
    }

    /**
     * Carries every id and the type plus the delete and report flags for the options popup.
     */
    private fun buildDeleteRequest(item: DoubtItemViewType) = DeleteDoubtBundle(
        item.entityId,
        item.id,
        item.answerId,
        item.commentId,
        item.type,
        item.canBeDeleted,
        item.canBeReported
    )

    /**
     * Vote flow for answer rows. It toggles the model, redraws the count, then calls
     * downVoteAnswer or upVoteAnswer. A null upvoted ignores the tap.
     */
    private fun voteOnDoubt(item: DoubtItemViewType) {
        val action: String
        var disponsable: Single<AppPostNetworkResponse>? = null
        if (item.upvoted == null) return
        val isUpVoted = item.upvoted!!
        if (isUpVoted) {
            downvoteLocal(item)
            updateUpvoteCount(item)
            disponsable = doubtsRepo.downVoteAnswer(item)
            action = "downVote"
        } else {
            upvoteLocal(item)
            updateUpvoteCount(item)
            disponsable = doubtsRepo.upVoteAnswer(item)
            action = "upVote"
        }
        subscribeToRequest(disponsable, item, action)
    }

    /**
     * Vote flow for doubt rows, using downVoteDoubt or upVoteDoubt. The steps are the same as in
     * voteOnDoubt.
     */
    private fun voteOnAnswer(item: DoubtItemViewType) {
        val action: String
        var disponsable: Single<AppPostNetworkResponse>? = null
        if (item.upvoted == null) return
        val isUpVoted = item.upvoted!!
        if (isUpVoted) {
            downvoteLocal(item)
            updateUpvoteCount(item)
            disponsable = doubtsRepo.downVoteDoubt(item)
            action = "downVote"
        } else {
            upvoteLocal(item)
            updateUpvoteCount(item)
            disponsable = doubtsRepo.upVoteDoubt(item)
            action = "upVote"
        }
        subscribeToRequest(disponsable, item, action)
    }

    /**
     * Vote flow for comment rows, using downVoteComment or upVoteComment.
     */
    private fun voteOnComment(item: DoubtItemViewType) {
        val isUpVoted: Boolean?
        val action: String?
        var disponsable: Single<AppPostNetworkResponse>? = null
        if (item.upvoted == null) return
        isUpVoted = item.upvoted!!
        if (isUpVoted) {
            downvoteLocal(item)
            updateUpvoteCount(item)
            disponsable = doubtsRepo.downVoteComment(item)
            action = "downVote"
        } else {
            upvoteLocal(item)
            updateUpvoteCount(item)

            disponsable = doubtsRepo.upVoteComment(item)
            action = "upVote"
        }
        subscribeToRequest(disponsable, item, action)
    }

    private fun openAddCommentScreen(item: DoubtItemViewType) {
        // Needs both the id and answerId. If either is missing, the tap does nothing.
        if (item.id == null || item.answerId == null) return
        AddCommentActivity.start(
            itemView.context,
            AddCommentBundle(
                item.id!!,
                item.answerId!!
            )
        )
    }

    /**
     * A null Single does nothing because of the safe calls. Results come back on the Android main
     * thread, so onError can change views. Success does nothing, so the change already shown is
     * kept.
     */
    private fun subscribeToRequest(disponsable: Single<AppPostNetworkResponse>?, item: DoubtItemViewType, action: String?) {
        disponsable?.subscribeOn(io.reactivex.z.a.c())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : SingleObserver<Any> {
                    // Holds the item this request was made for. The comparison in onError uses it
                    // rather than whatever the holder shows by then.
                    private var currentItem: DoubtItemViewType? = null

                    override fun onSubscribe(d: Disposable) {
                        this.currentItem = item
                    }

                    override fun onSuccess(o: Any) {
                    }

                    override fun onError(e: Throwable) {
                        // Passes false when the holder now shows another item, so the rollback
                        // updates the model and posts its event but leaves the views of the new
                        // row alone. For comments, currentId holds commentId, so the comparison is
                        // made against the commentId field for comment items.
                        handleVoteError(action, item, currentId == (if (currentItem?.type == "comment") currentItem?.commentId else currentItem?.id))
                    }
                }
            )
    }

    /**
     * Shows an error, undoes the model change with the opposite helper, and posts its event. Views
     * are redrawn only when currentStatus is true. For example, a failed upvote takes true/5 back
     * to false/4.
     */
    private fun handleVoteError(action: String?, item: DoubtItemViewType, currentStatus: Boolean) {
        when (action) {
            "upVote" -> {
                Common.showErrorMessage(itemView.context, itemView.context.getString(R.string.unable_to_upvote))
                downvoteLocal(item)
                if (currentStatus) updateUpvoteCount(item)
            }
            "MarkBestAnswer" -> {
                Common.showErrorMessage(itemView.context, itemView.context.getString(R.string.unable_to_mark))
                unsetBestAnswerLocal(item)
                if (currentStatus) updateBestAnswerState(item)
            }
            "UnmarkBestAnswer" -> {
                Common.showErrorMessage(itemView.context, itemView.context.getString(R.string.unable_to_unmark))
                setBestAnswerLocal(item)
                if (currentStatus) updateBestAnswerState(item)
            }
            "downVote" -> {
                Common.showErrorMessage(itemView.context, itemView.context.getString(R.string.not_downvote))
                upvoteLocal(item)
                if (currentStatus) updateUpvoteCount(item)
            }
            "addToMyDoubts" -> {
                Common.showErrorMessage(itemView.context, itemView.context.getString(R.string.unable_to_add))
                removeFromMyDoubtLocal(item)
                if (currentStatus) updateMyDoubtAction(item)
            }
            "removeFromMyDoubts" -> {
                Common.showErrorMessage(itemView.context, itemView.context.getString(R.string.unable_to_remove))
                addToMyDoubtLocal(item)
                if (currentStatus) updateMyDoubtAction(item)
            }
        }
    }
}
