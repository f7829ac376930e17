/*
 * Renders one answer or comment of a doubt thread into a data-bound row and wires its vote,
 * best-answer, solve, reply and delete actions. bind fills the views through a fixed sequence of
 * helpers and stores the repository and commentId that the click handlers and request callbacks
 * read later. Each action first changes the item model, posts a DoubtItemState on the default
 * EventBus so other listeners see the change, and redraws the affected views. It then sends the
 * matching repository request through subscribeRequest, which runs it on the io scheduler and
 * handles the result on the main thread. If a best-answer or solve request fails, the model is
 * rolled back, and the row is redrawn only if the holder still shows the same commentId.
 */
package app.doubt.adapter2

import analytics.events.AnswerWritingAttributes
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.AnswerWritingEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtModeratorEvaluationEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_doubt.misc.DoubtModEvaluationBottomSheetFragment
import com.dornerio.tbapp.doubt.addComment.AddCommentActivity
import com.dornerio.tbapp.doubt.addComment.AddCommentBundle
import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle
import com.dornerio.tbapp.models.misc.AppPostNetworkResponse
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.resource_module.R
import app.config.AppPreferences
import app.doubt.databinding.DoubtAnswerItemBinding
import de.greenrobot.event.EventBus
import app.doubt.DoubtActionPopup
import app.doubt.DoubtImageAdapter
import app.doubt.DoubtItemState
import app.analytics.events.AnswerMarkedBestEvent
import app.analytics.events.AnswerVoteEvent
import app.analytics.events.DoubtModeratorEvaluationEvent
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.ui.dimens.AppViewUtils
import app.ui.dimens.AppViewUtils.setDebouncedClickListener

/**
 * The constructor flags are fixed for the holder's lifetime and only affect visibility and
 * analytics. isReadOnly and isMentorship hide the reply button. isMentorship also hides the
 * more-options button and the request-evaluation button, and changes the solve-status rules.
 * canModerate only matters together with isReadOnly. goalId, goalName and screen are sent with
 * upvote analytics.
 */
class DoubtAnswerViewHolder(
    private val binding: DoubtAnswerItemBinding,
    private val fragmentManager: FragmentManager,
    private val isReadOnly: Boolean,
    private val canModerate: Boolean,
    private val goalId: String,
    private val goalName: String,
    private val screen: String,
    private val answerWritingCategory: String,
    private val isMentorship: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Reassigned on every bind before any listener is set, so click handlers always use the
     * repository passed with the current item.
     */
    private lateinit var doubtsRepo: DoubtsRepo

    /**
     * A new instance replaces this one each time bindImages shows images.
     */
    private var layoutManager: SmoothScrollLayoutManager? = null
    /**
     * This holds the bound item's commentId. onError compares it with the subscribed item's commentId to
     * decide whether the view still shows that item.
     */
    private var commentId: String? = ""
    /**
     * Starts true and is set to false the first time request-evaluation is clicked. Nothing in
     * this class resets it, so after that click this holder sends no moderator-evaluation events,
     * even after it is rebound to other items.
     */
    private var shouldTrackEvaluation = true

    /**
     * Each call replaces every listener and visibility the row uses, so a recycled row does not
     * act on the previous item.
     */
    fun bind(doubtItem: DoubtItemViewType, doubtsRepo: DoubtsRepo) {
        this.doubtsRepo = doubtsRepo
        // This must be updated before any in-flight request finishes, because onError compares it
        // with the item remembered at subscription.
        this.commentId = doubtItem.commentId
        binding.userNameTv.text = (TextUtil.Companion as TextUtil.Companion).truncateName(doubtItem.user?.name)
        // Whitespace-only text counts as blank and hides the text view.
        if (doubtItem.details != null && !(doubtItem.details?.text.isNullOrBlank())) {
            binding.answerTextTv.visibility = View.VISIBLE
            binding.answerTextTv.text = doubtItem.details?.text
        } else
            binding.answerTextTv.visibility = View.GONE

        // Checks the item's own goalId, not the holder's goalId constructor value.
        if (!doubtItem.goalId.isNullOrEmpty()) {
            binding.goalTag.visibility = View.VISIBLE
            binding.goalDivider.visibility = View.VISIBLE
        } else {
            binding.goalTag.visibility = View.GONE
            binding.goalDivider.visibility = View.GONE
        }

        doubtItem.user?.image?.let {
            ImageUtils.loadImage(itemView.context, binding.userIv, ImageUtils.addHttpPrefix(it))
        }
        bindImages(doubtItem)
        bindAnswersCount(doubtItem)
        bindMarkBestVisibility(doubtItem)
        updateBestAnswerUi(doubtItem)
        bindUpVotes(doubtItem)
        bindCommentVisibility(doubtItem)
        bindLoadMoreButton(doubtItem)
        bindOnText(doubtItem)
        bindDeleteAction(doubtItem)
        bindActions(doubtItem)
        // For comments, applyCommentMargins runs after this and hides the solve actions, whatever
        // this step chose.
        bindSolveStatus(doubtItem)
        // Only "answers" and "comment" adjust the avatar margins. Any other type keeps the margins
        // left by the previous bind.
        if (doubtItem.type == "answers") {
            applyAnswerMargins()
        } else if (doubtItem.type == "comment") {
            applyCommentMargins()
        }
    }

    /**
     * Every bind sets fresh listeners that capture this item, so clicks on a recycled row act on
     * the current item.
     */
    private fun bindActions(doubtItem: DoubtItemViewType) {
        bindUpVoteClick(doubtItem)
        bindMarkAsBest(doubtItem)
        bindAnswerCommentClick(doubtItem)
        binding.doubtActions.replyTv.setOnClickListener {
            openAddComment(doubtItem)
        }
    }

    /**
     * Mentorship rows show the solve actions only on the user's own doubt while isSolved is not
     * true; a null isSolved counts as unsolved. Other rows show them only for the user's own doubt
     * that requires review and has a moderator answer. Example: isMentorship false, requiresReview
     * true, isMyDoubt true, moderatorAns false gives GONE.
     */
    private fun bindSolveStatus(doubtItem: DoubtItemViewType) {
        when {
            isMentorship -> {
                if (!doubtItem.isMyDoubt || doubtItem.isSolved == true) {
                    binding.solveActionsLayout.visibility = View.GONE
                } else {
                    binding.solveActionsLayout.visibility = View.VISIBLE
                    bindModeratorEvaluation(doubtItem)
                }
            }
            doubtItem.requiresReview == true && doubtItem.isMyDoubt -> {
                if (doubtItem.moderatorAns) {
                    binding.solveActionsLayout.visibility = View.VISIBLE
                    bindModeratorEvaluation(doubtItem)
                } else
                    binding.solveActionsLayout.visibility = View.GONE

            }
            else -> {
                binding.solveActionsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Listeners are attached only when bindSolveStatus shows the solve actions.
     */
    private fun bindModeratorEvaluation(doubtItem: DoubtItemViewType) {

        if (isMentorship) {
            binding.requestEvaluationBtn.visibility = View.GONE
        } else {
            // Tracking is switched off before the submit, so the onSuccess of this request, and of
            // every later one from this holder, skips trackModeratorEvaluation.
            binding.requestEvaluationBtn.setOnClickListener {
                showModeratorSheet(doubtItem)
                shouldTrackEvaluation = false
                // Sends the comment string "true" with moderatorAns false. The accept button sends
                // "false" with moderatorAns true.
                submitMarkAsSolved(doubtItem, true.toString(), false)
            }
        }
        // Starts two requests: the solve submission, then a best-answer mark through
        // toggleBestAnswer if the item is not already best.
        binding.acceptAnswerBtn.setOnClickListener {
            submitMarkAsSolved(doubtItem, false.toString(), true)
            toggleBestAnswer(doubtItem)
        }
    }

    private fun bindDeleteAction(doubtItem: DoubtItemViewType) {
        // Hidden for a deletable moderator answer, for a read-only viewer who cannot moderate, and
        // in mentorship. In every other case it is shown.
        binding.doubtActions.moreOptions.visibility = if (((doubtItem.moderatorAns && doubtItem.canBeDeleted)
            || (isReadOnly && !canModerate) || (isMentorship))
        ) View.GONE else View.VISIBLE
        binding.doubtActions.moreOptions.setOnClickListener {
            // The bundle is built at click time, so it reflects the item's fields as they are when
            // clicked.
            DoubtActionPopup(buildDeleteBundle(doubtItem), fragmentManager).attachTo(it)
        }
    }

    private fun bindCommentVisibility(doubtItem: DoubtItemViewType) {
        if (doubtItem.type == "comment") {
            hideActionButtons()
        } else
            showDoubtActions()
    }

    /**
     * Applies only to the "answers" type. commentsCount is force-unwrapped there, so a null count
     * on an answer throws a NullPointerException.
     */
    private fun bindAnswersCount(doubtItem: DoubtItemViewType) {
        if (doubtItem.type == "answers") {
            if (doubtItem.commentsCount!! > 1) {
                // The label is the raw count followed by the space_comment string; for example, 3
                // gives "3" plus that string.
                binding.doubtActions.answerCommentTv.text = "${doubtItem.commentsCount}" +
                    itemView.context.getString(R.string.space_comment)
            } else
                binding.doubtActions.answerCommentTv.text = "${doubtItem.commentsCount}" +
                    itemView.context.getString(R.string.space_comment)

            binding.doubtActions.replyTv.text = itemView.context.getString(R.string.doubt_reply)
            // Only hides the reply button. Making it visible again is left to showDoubtActions.
            if (isReadOnly || isMentorship) binding.doubtActions.replyTv.visibility = View.GONE
        }
    }

    private fun bindOnText(doubtItem: DoubtItemViewType) {
        binding.postedOnTv.text = doubtItem.on
    }

    /**
     * Whatever allCommentsFetched holds, the load-more row starts hidden. Only the comment-count
     * click in bindAnswerCommentClick can show it.
     */
    private fun bindLoadMoreButton(doubtItem: DoubtItemViewType) {
        if (!doubtItem.allCommentsFetched) {
            binding.loadMoreInclude.visibility = View.GONE
        } else
            binding.loadMoreInclude.visibility = View.GONE
    }

    /**
     * A null upVotes leaves both the label and its style unchanged. A null upvoted leaves only the
     * style unchanged.
     */
    private fun bindUpVotes(doubtItem: DoubtItemViewType) {
        doubtItem.upVotes?.let { noOfUpvote ->
            binding.doubtActions.upvoteTv.text = when (noOfUpvote) {
                // A count of zero shows only the upvote_doubt string. Any other count is prefixed,
                // for example 5 gives "5" plus that string.
                0 -> {
                    itemView.context.getString(R.string.upvote_doubt)
                }

                1 -> {
                    "$noOfUpvote" + itemView.context.getString(R.string.upvote_doubt)
                }

                else -> {
                    "$noOfUpvote" + itemView.context.getString(R.string.upvote_doubt)
                }
            }

            doubtItem.upvoted?.let { upVoted ->
                if (upVoted) {
                    // Below API 23 only the overload that takes a Context exists, so both branches
                    // apply the same style through different overloads.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        binding.doubtActions.upvoteTv.setTextAppearance(
                            itemView.context,
                            R.style.Body2DarkLinkLeft
                        )
                    else
                        binding.doubtActions.upvoteTv.setTextAppearance(R.style.Body2DarkLinkLeft)
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        binding.doubtActions.upvoteTv.setTextAppearance(
                            itemView.context,
                            R.style.Body2SecondaryLeft12sp
                        )
                    else
                        binding.doubtActions.upvoteTv.setTextAppearance(R.style.Body2SecondaryLeft12sp)
                }
            }
        }
    }

    private fun bindMarkBestVisibility(doubtItem: DoubtItemViewType) {

        // Shown only on the user's own doubt when the answer's author is not the current user, so
        // an owner cannot mark their own answer.
        if (doubtItem.isMyDoubt && doubtItem.user?.id != AppPreferences.getUserId())
            binding.markAsBestTv.visibility = View.VISIBLE
        else
            binding.markAsBestTv.visibility = View.GONE
    }

    private fun bindUpVoteClick(doubtItem: DoubtItemViewType) {
        binding.doubtActions.upvoteTv.setDebouncedClickListener {
            toggleUpVote(doubtItem)
        }
    }

    private fun bindAnswerCommentClick(doubtItem: DoubtItemViewType) {
        binding.doubtActions.answerCommentTv.setDebouncedClickListener {
            // Each click posts show_comment again. Listeners elsewhere decide what that does.
            EventBus.getDefault().post(DoubtItemState("show_comment", doubtItem))
            // More than two comments reveals the load-more row. A null count leaves its visibility
            // as it was.
            doubtItem.commentsCount?.let { commentsCount ->
                if (commentsCount > 2) {
                    binding.loadMoreInclude.visibility = View.VISIBLE
                } else binding.loadMoreInclude.visibility = View.GONE
            }
            // This listener is set only inside the count click, so the load-more row does nothing
            // until the count has been clicked once.
            binding.loadMoreInclude.setDebouncedClickListener {
                EventBus.getDefault().post(DoubtItemState("show_comment", doubtItem))
            }
        }
    }

    /**
     * Non-owners get a null listener, so a recycled row does not keep an owner's handler. A null
     * isBestAnswer makes the click do nothing.
     */
    private fun bindMarkAsBest(doubtItem: DoubtItemViewType) {
        if (doubtItem.isMyDoubt) {
            binding.markAsBestTv.setDebouncedClickListener {
                doubtItem.isBestAnswer?.let { isBestAnswer ->
                    if (isBestAnswer) {
                        // The model and view change before the request is sent. onError reverses
                        // them using the action type.
                        unmarkBestAnswer(doubtItem)
                        updateBestAnswerUi(doubtItem)
                        // Mentorship sends true. Every other case sends null for the second
                        // argument.
                        val unMarkAsHelpful = doubtsRepo.removeBestAnswer(doubtItem, if (isMentorship) true else null)
                        // The action type lets onError roll back a failed mark or unmark.
                        subscribeRequest(unMarkAsHelpful, doubtItem, "UnmarkBestAnswer")
                    } else {
                        markAsBestAnswer(doubtItem)
                        updateBestAnswerUi(doubtItem)
                        // Only the mark path shows the loader. Both subscribe callbacks hide it.
                        showLoader()
                        val markAsHelpful = doubtsRepo.markBestAnswer(doubtItem, if (isMentorship) true else null)
                        subscribeRequest(markAsHelpful, doubtItem, "MarkBestAnswer")
                    }
                }
            }
        } else
            binding.markAsBestTv.setOnClickListener(null)
    }

    private fun bindImages(doubtItem: DoubtItemViewType) {
        // Hidden only for a non-null empty list. A null image list still shows the RecyclerView
        // and submits null.
        if (doubtItem.details?.images?.isEmpty() == true) binding.imagesRv.visibility =
            View.GONE else {
            binding.imagesRv.visibility = View.VISIBLE
            val doubtImageAdapter =
                DoubtImageAdapter(doubtItem, true)
            val oldAdapter = binding.imagesRv.adapter
            // A fresh layout manager and adapter are created on every bind that shows images, and
            // item animations are switched off on this list.
            layoutManager = SmoothScrollLayoutManager(binding.imagesRv.context, RecyclerView.HORIZONTAL, false)
            binding.imagesRv.setItemAnimator(null)
            binding.imagesRv.layoutManager = layoutManager
            binding.imagesRv.adapter = oldAdapter
            binding.imagesRv.adapter = doubtImageAdapter
            // An unchecked cast, so the adapter receives the image list as a List of Any.
            doubtImageAdapter.submitList(doubtItem.details?.images as List<Any>?)
        }
    }

    private fun showLoader() {
        binding.loaderAnimation.visibility = View.VISIBLE
        // Shown by the mark-best click path. Hidden in both onError and onSuccess.
        binding.loaderAnimation.playAnimation()
    }

    private fun hideLoader() {
        binding.loaderAnimation.cancelAnimation()
        binding.loaderAnimation.visibility = View.GONE
    }

    /**
     * This function is used to set margin for doubt comments
     */
    private fun applyCommentMargins() {

        // Params are changed in place. End and bottom margins are read and written back unchanged,
        // so only the start margin (52dp, which indents the comment under its answer) and the top
        // margin (22dp) change.
        val params = binding.userIv.layoutParams as ConstraintLayout.LayoutParams
        val start = AppViewUtils.dpToPx(itemView.context, 52f)
        val top = AppViewUtils.dpToPx(itemView.context, 22f)
        val end = params.marginEnd
        val bottom = params.bottomMargin
        params.apply {
            setMarginStart(start)
            topMargin = top
            setMarginEnd(end)
            bottomMargin = bottom
        }

        // Needed because changing the params in place does not by itself trigger a new layout.
        binding.userIv.requestLayout()

        // Comments never show the solve actions.
        hideSolveButton()
    }

    /**
     * This function is used to set margin for doubt answers
     */
    private fun applyAnswerMargins() {
        // Sets the answer values, 16dp start and 24dp top, so a row recycled from a comment loses
        // the comment indent.
        val params = binding.userIv.layoutParams as ConstraintLayout.LayoutParams
        val start = AppViewUtils.dpToPx(itemView.context, 16f)
        val top = AppViewUtils.dpToPx(itemView.context, 24f)
        val end = params.marginEnd
        val bottom = params.bottomMargin
        params.apply {
            setMarginStart(start)
            topMargin = top
            setMarginEnd(end)
            bottomMargin = bottom
        }

        binding.userIv.requestLayout()
    }

    /**
     * A null user id or name becomes an empty string. All other fields are passed through as they
     * are, including nulls.
     */
    private fun buildDeleteBundle(doubtItem: DoubtItemViewType): DeleteDoubtBundle {
        return DeleteDoubtBundle(
            doubtItem.entityId,
            doubtItem.id,
            doubtItem.answerId,
            doubtItem.commentId,
            doubtItem.type,
            doubtItem.user?.id ?: "",
            doubtItem.user?.name ?: "",
            doubtItem.canBeDeleted,
            doubtItem.canBeReported
        )
    }

    private fun hideActionButtons() {
        binding.doubtActions.answerCommentTv.visibility = View.GONE
        binding.doubtActions.replyTv.visibility = View.GONE
    }

    private fun showDoubtActions() {
        binding.doubtActions.answerCommentTv.visibility = View.VISIBLE
        binding.doubtActions.replyTv.visibility = View.VISIBLE
    }

    /**
     * Flips upvoted and subtracts one. A null field stays null. Posts downVote_doubt so other
     * listeners can sync the item.
     */
    private fun downVote(doubtItem: DoubtItemViewType) {
        doubtItem.upvoted = doubtItem.upvoted?.not()
        doubtItem.upVotes = doubtItem.upVotes?.minus(1)
        EventBus.getDefault().post(DoubtItemState("downVote_doubt", doubtItem))
    }

    /**
     * Flips upvoted and adds one. For example, 4 votes with upvoted false becomes 5 with upvoted
     * true.
     */
    private fun upVote(doubtItem: DoubtItemViewType) {
        doubtItem.upvoted = doubtItem.upvoted?.not()
        doubtItem.upVotes = doubtItem.upVotes?.plus(1)
        EventBus.getDefault().post(DoubtItemState("upvote_doubt", doubtItem))
    }

    private fun markAsBestAnswer(doubtItem: DoubtItemViewType) {
        // Also called from onError to roll back a failed unmark, so that path also sends an
        // AnswerMarkedBestEvent.
        doubtItem.isBestAnswer = true
        EventBus.getDefault().post(DoubtItemState("mark_as_best_answer", doubtItem))
        trackMarkBestAnalytics(doubtItem)
    }

    private fun unmarkBestAnswer(doubtItem: DoubtItemViewType) {
        doubtItem.isBestAnswer = false
        EventBus.getDefault().post(DoubtItemState("unMark_as_best_answer", doubtItem))
    }

    /**
     * A null upvoted makes the click do nothing. Otherwise the model and label change before the
     * request. onError has no vote branch, so after a failed vote only the loader is hidden.
     */
    private fun toggleUpVote(doubtItem: DoubtItemViewType) {
        doubtItem.upvoted?.let { upVoted ->
            val request: Single<AppPostNetworkResponse>?
            val actionType: String
            if (upVoted) {
                downVote(doubtItem)
                bindUpVotes(doubtItem)
                actionType = "downVote"
                request = doubtsRepo.downVoteAnswer(doubtItem)
            } else {
                // The submission-upvoted event is sent before the request and only for upvotes.
                trackSubmissionUpvoted(
                    doubtItem.tags,
                    goalId,
                    goalName,
                    screen,
                    doubtItem.id ?: "",
                    itemView.context
                )
                upVote(doubtItem)
                bindUpVotes(doubtItem)
                actionType = "upVote"
                request = doubtsRepo.upVoteAnswer(doubtItem)
            }
            subscribeRequest(request, doubtItem, actionType)
        }
    }

    /**
     * Despite its name, it hides the solve actions and shows the solved-status view.
     */
    private fun showMarkBestLoader() {
        binding.solveActionsLayout.visibility = View.GONE
        binding.doubtActions.solvedStatus.visibility = View.VISIBLE
    }

    private fun hideSolveButton() {
        binding.solveActionsLayout.visibility = View.GONE
    }

    private fun showModeratorSheet(doubtItem: DoubtItemViewType) {
        val bundle = Bundle()
        // The sheet gets the ids under the keys doubtId and answerId, plus the repository and
        // item, and is shown with an empty tag.
        bundle.putString("doubtId", doubtItem.id)
        bundle.putString("answerId", doubtItem.answerId)
        DoubtModEvaluationBottomSheetFragment.newInstance(bundle, doubtsRepo, doubtItem).apply {
            show(this@DoubtAnswerViewHolder.fragmentManager, "")
        }
    }

    private fun openAddComment(doubtItem: DoubtItemViewType) {
        // The activity starts only when the doubt id and the answer id are both non-null.
        doubtItem.id?.let { doubtId ->
            doubtItem.answerId?.let { answerId ->
                AddCommentActivity.companion.start(
                    itemView.context,
                    AddCommentBundle(
                        doubtId,
                        answerId,
                        doubtItem.isFromExamScreen,
                        doubtItem.tags
                    )
                )
            }
        }
    }

    private fun updateBestAnswerUi(doubtItem: DoubtItemViewType) {
        // A null isBestAnswer leaves the background, text and colour as they were.
        doubtItem.isBestAnswer?.let {
            if (it) {
                binding.markAsBestTv.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_doubt_solve)
                binding.markAsBestTv.text =
                    itemView.context.getString(R.string.best_solution_doubt)
                binding.markAsBestTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.dornerio.tbapp.libs.R.color.green
                    )
                )
            } else {
                binding.markAsBestTv.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_doubt_transparent)
                binding.markAsBestTv.text =
                    itemView.context.getString(R.string.mark_as_best_solution)
                binding.markAsBestTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.blue_grey
                    )
                )
            }
        }
    }

    /**
     * A null request makes the whole safe-call chain a no-op. toggleBestAnswer and
     * submitMarkAsSolved rely on this when they build no request. moderatorAns is only read by the
     * success tracking.
     */
    private fun subscribeRequest(
        request: Single<AppPostNetworkResponse>?,
        doubtItem: DoubtItemViewType,
        actionType: String,
        moderatorAns: Boolean = false
    ) {
        request?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<Any> {
                // Item remembered at subscription time for the result callbacks
                var subscribedItem: DoubtItemViewType? = null

                override fun onSubscribe(d: Disposable) {
                    // Runs before onSuccess or onError, so the callbacks can rely on
                    // subscribedItem being set.
                    subscribedItem = doubtItem
                }

                override fun onError(e: Throwable) {
                    // The loader is hidden on every failure. Action types without a branch, such
                    // as votes or an empty string, do nothing more.
                    hideLoader()
                    when (actionType) {
                        "MarkBestAnswer" -> {
                            ToastUtil.showToast(
                                itemView.context,
                                itemView.context.getString(R.string.unable_to_mark)
                            )
                            unmarkBestAnswer(doubtItem)
                            // The holder may have been rebound to another item while the request
                            // was in flight. The view is only redrawn when the holder's current
                            // commentId still matches the commentId remembered at subscription. The
                            // model itself is always rolled back, whatever the view now shows.
                            if (commentId == subscribedItem?.commentId)
                                updateBestAnswerUi(doubtItem)
                        }
                        "UnmarkBestAnswer" -> {
                            ToastUtil.showToast(
                                itemView.context,
                                itemView.context.getString(R.string.unable_to_unmark)
                            )
                            markAsBestAnswer(doubtItem)
                            if (commentId == subscribedItem?.commentId)
                                updateBestAnswerUi(doubtItem)
                        }
                        "MarkAsSolved" -> {
                            ToastUtil.showToast(
                                itemView.context,
                                itemView.context.getString(R.string.unable_to_mark)
                            )
                            // A failed solve submission sets isBestAnswer to false and posts the
                            // unmark event, then redraws the solve status if the row still shows
                            // this item.
                            unmarkBestAnswer(doubtItem)
                            if (commentId == subscribedItem?.commentId)
                                bindSolveStatus(doubtItem)
                        }
                    }
                }

                override fun onSuccess(t: Any) {
                    // A successful upvote is tracked here, with the item remembered at
                    // subscription.
                    hideLoader()
                    if (actionType == "upVote") {
                        trackUpVoteAnalytics(subscribedItem)
                    } else if (actionType == "downVote") {
                        // Nothing is tracked for a down vote
                    } else if (actionType == "MarkAsSolved" ||
                        (isMentorship && actionType == "MarkBestAnswer")
                    ) {
                        // Runs for a solve submission, and for a best-answer mark only in
                        // mentorship. subscribedItem was set in onSubscribe, so the force-unwrap
                        // holds.
                        showMarkBestLoader()
                        trackModeratorEvaluation(subscribedItem!!, moderatorAns)
                    }
                }
            })
    }

    /**
     * The caller passes the item's tags as category and the doubt id as question. The last two
     * attribute values are empty strings.
     */
    private fun trackSubmissionUpvoted(
        category: String?,
        goalId: String,
        goalTitle: String,
        sectionType: String,
        question: String,
        context: Context
    ) {
        val attributes = AnswerWritingAttributes(
            sectionType,
            goalId,
            goalTitle,
            category,
            question,
            "",
            ""
        )
        Analytics.trackEvent(
            AnswerWritingEvent(attributes, AnswerWritingEvent.Companion.EventType.SUBMISSION_UPVOTED),
            context
        )
    }

    /**
     * With a null item, the string templates record the text "null" as the id and type.
     */
    private fun trackUpVoteAnalytics(doubtItem: DoubtItemViewType?) {
        val attributes = DoubtsAttributes()
        val images = doubtItem?.details?.images
        attributes.setDoubtID("${doubtItem?.id}")
        // The type is trimmed before the checks, so " Product " also becomes "Course". The Product
        // check runs first, and "Course" does not contain "goal".
        attributes.setType("${doubtItem?.entityType}".trim())
        // The "Product" type is reported as "Course", and any type containing "goal", in any case,
        // is reported as "ZalteTia". Any non-null image list, even an empty one, counts as
        // having an image.
        if (attributes.getType() == "Product") {
            attributes.setType("Course")
        }
        if (attributes.getType().contains("goal", true)) {
            attributes.setType("ZalteTia")
        }
        if (images != null)
            attributes.setHasImage(true)

        Analytics.trackEvent(AnswerVoteEvent(attributes, "upVote"), itemView.context)
    }

    /**
     * Unlike upvote tracking, this does not remap goal types. It also records the tags as the
     * subject.
     */
    private fun trackMarkBestAnalytics(doubtItem: DoubtItemViewType) {
        val attributes = DoubtsAttributes()
        attributes.setDoubtID("${doubtItem.id}")
        attributes.setType("${doubtItem.entityType}".trim())
        if (attributes.getType() == "Product") {
            attributes.setType("Course")
        }
        val images = doubtItem.details?.images
        if (images != null) {
            attributes.setHasImage(true)
        }
        // Mentorship marks also record the answer id and override the event name.
        if (isMentorship) {
            attributes.setAnswerId(doubtItem.answerId.orEmpty())
            attributes.setEventName("mentorship_query_resolved")
        }
        attributes.setSubject(doubtItem.tags)
        Analytics.trackEvent(AnswerMarkedBestEvent(attributes), itemView.context)
    }

    private fun trackModeratorEvaluation(doubtItem: DoubtItemViewType, moderatorAns: Boolean) {
        // Skipped once request-evaluation has been clicked on this holder.
        if (shouldTrackEvaluation) {
            val attributes = DoubtModeratorEvaluationEventAttributes()
            // The attributes carry doubt data. The moderator-name field holds the doubt id,
            // remarks holds the trimmed entity type ("Product" becomes "Course"), and approved is
            // set when any image list exists.
            attributes.setModeratorName("${doubtItem.id}")
            attributes.setRemarks("${doubtItem.entityType}".trim())
            if (attributes.remarks == "Product") {
                attributes.setRemarks("Course")
            }
            val images = doubtItem.details?.images
            if (images != null) {
                attributes.setApproved(true)
            }
            // The score is 1 for the accept path (moderatorAns true) and 0 otherwise.
            if (moderatorAns) {
                attributes.setScore(1)
            } else {
                attributes.setScore(0)
            }
            attributes.setEscalated(false)
            attributes.setDoubtId(doubtItem.tags)
            Analytics.trackEvent(DoubtModeratorEvaluationEvent(attributes), itemView.context)
        }
    }

    /**
     * A request is built only when the item is not yet best. If it is already best, request stays
     * null and actionType stays empty, so subscribeRequest does nothing. A null isBestAnswer skips
     * everything.
     */
    private fun toggleBestAnswer(doubtItem: DoubtItemViewType) {
        var request: Single<AppPostNetworkResponse>? = null
        doubtItem.isBestAnswer?.let { isBestAnswer ->
            var actionType = ""
            if (!isBestAnswer) {
                markAsBestAnswer(doubtItem)
                updateBestAnswerUi(doubtItem)
                request = doubtsRepo.markBestAnswer(doubtItem, if (isMentorship) true else null)
                actionType = "MarkBestAnswer"
            }
            subscribeRequest(request, doubtItem, actionType)
        }
    }

    /**
     * A request is built only when requiresReview is true. If it is false, a null request goes to
     * subscribeRequest and nothing happens. If it is null, nothing runs at all. comment carries
     * the strings "true" or "false" from the two buttons.
     */
    private fun submitMarkAsSolved(
        doubtItem: DoubtItemViewType,
        comment: String,
        moderatorAns: Boolean
    ) {
        var request: Single<AppPostNetworkResponse>? = null
        var actionType = ""
        doubtItem.requiresReview?.let { requiresReview ->
            if (requiresReview) {
                // Redraws the best-answer label from the current model before the submission.
                updateBestAnswerUi(doubtItem)
                request = doubtsRepo.submitDoubtAnswer(doubtItem, null, comment)
                actionType = "MarkAsSolved"
            }
            subscribeRequest(request, doubtItem, actionType, moderatorAns)
        }
    }

    companion object Factory {
        fun create(
            inflater: LayoutInflater,
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager,
            isReadOnly: Boolean,
            canModerate: Boolean,
            goalId: String,
            goalName: String,
            screen: String,
            answerWritingCategory: String,
            isMentorship: Boolean
        ): DoubtAnswerViewHolder {
            // Inflated without attaching to the parent, because RecyclerView attaches item views
            // itself.
            val binding = DataBindingUtil.inflate<DoubtAnswerItemBinding>(
                inflater,
                com.dornerio.tbapp.doubt.R.layout.doubt_anwser_item,
                viewGroup,
                false
            )
            return DoubtAnswerViewHolder(
                binding,
                fragmentManager,
                isReadOnly,
                canModerate,
                goalId,
                goalName,
                screen,
                answerWritingCategory,
                isMentorship
            )
        }
    }
}
