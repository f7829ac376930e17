package app.welnonex.adapter

import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestQuestionVisitedEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.norraRio.Entity
import com.dornerio.tbapp.models.norraRio.SaveQuestionResponseBody
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent
import com.dornerio.tbapp.models.tests.solutions.speedDialog.SpeedDetailsDialogParams
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel
import com.dornerio.tbapp.test.solutions.speedDetails.SpeedDetailsDialogFragment
import app.test.databinding.QuestionCardBaseBinding
import app.analytics.events.TestQuestionVisitedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.scheduler.Schedulers

/**
 * Renders one question row of a test solution list and wires three click targets (the row, the
 * bookmark icon and the speed icon) to handlers in the companion object. Each handler receives
 * this holder, so it can reach the holder's binding, repo and currently bound item.
 */
class QuestionSolutionViewHolder(
    val binding: QuestionCardBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder owns its own repo instance, and the bookmark handler sends save and remove
     * requests through the holder that was tapped.
     */
    private var savedItemsRepo: SavedItemsRepo = SavedItemsRepo()

    /**
     * Reassigned at the start of every bind. The bookmark callbacks compare it by identity with
     * the item they were started for, so a late server reply for a row that has since been
     * recycled to another question does not change that question's icon.
     */
    private var boundItem: TestSolutionQuestionItem? = null

    /**
     * Must run on every bind, because it also reinstalls the row and bookmark listeners with the
     * new item and view model captured; the tips and speed icons get an explicit visibility in
     * both branches.
     */
    fun bind(testSolutionQuestionItem: TestSolutionQuestionItem, viewModel: TestSolutionSharedViewModel) {
        boundItem = testSolutionQuestionItem

        if(testSolutionQuestionItem.isTipsAvailable())
            binding.tipsFlashIv.visibility = View.VISIBLE
        else
            binding.tipsFlashIv.visibility = View.GONE
        // Smaller text so three-digit question numbers fit; non-numeric numbers keep the current size
        try {
            // For example, quesNo "100" gives 10sp and "99" gives 12sp.
            if(testSolutionQuestionItem.quesNo.toInt()>99){
                binding.questionNumberTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            }else{
                binding.questionNumberTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }catch (e:Exception){

        }
        // The raw quesNo string is shown whether or not it parsed as a number.
        binding.questionNumberTv.text = testSolutionQuestionItem.quesNo

        // The row listener captures this item and view model, so a tap always acts on the question
        // that was bound last.
        setItemClickListener(testSolutionQuestionItem, viewModel);

        // Shows the item's current bookmark flag; the bookmark handler flips that flag only after
        // the server call succeeds.
        updateBookmarkIcon(testSolutionQuestionItem)
        setBookmarkClickListener(testSolutionQuestionItem, viewModel)
        // The speed icon appears only when the item carries an icon resource and is not ASM, and
        // only then is its click listener set.
        if (testSolutionQuestionItem.iconToShow != null && !testSolutionQuestionItem.isASM()) {
            binding.speedIv.setImageResource(testSolutionQuestionItem.iconToShow!!)
            binding.speedIv.visibility = View.VISIBLE
            setSpeedClickListener(testSolutionQuestionItem)
        } else {
            binding.speedIv.visibility = View.GONE
        }

        if(testSolutionQuestionItem.isASM()){
            // ASM questions show a fixed placeholder string instead of their body.
            binding.questionTv.text = itemView.context.getString(R.string.contains_images_and_equations)
        }else{
           // The HTML question is parsed and turned back into a plain string, so markup such as
           // bold or links is dropped from the one-line preview.
           binding.questionTv.text = Html.fromHtml(testSolutionQuestionItem.question).toString()
        }

        binding.studentCountTv.text = testSolutionQuestionItem.metaData

        // The first matching status wins: personality, correct, partial, skipped, wrong, then
        // unmarked. A personality question that is also correct therefore gets the personality
        // circle. Only the skipped case uses black text, on a light circle.
        if (testSolutionQuestionItem.isPersonalityQuestion) {
            binding.questionNumberTv.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_personality_question_drawable
                )
            )
            binding.questionNumberTv.setTextColor(itemView.context.resources.getColor(R.color.white))
        } else if (testSolutionQuestionItem.isCorrect()) {
            binding.questionNumberTv.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_correct_drawable
                )
            )
            binding.questionNumberTv.setTextColor(itemView.context.resources.getColor(R.color.white))
        } else if (testSolutionQuestionItem.isPartiallyCorrect()) {
            binding.questionNumberTv.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_partial_drawable
                )
            )
            binding.questionNumberTv.setTextColor(itemView.context.resources.getColor(R.color.white))
        } else if (testSolutionQuestionItem.isSkipped()) {
            binding.questionNumberTv.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_test_skip_drawable_light
                )
            )
            binding.questionNumberTv.setTextColor(itemView.context.resources.getColor(R.color.black))
        } else if (testSolutionQuestionItem.isWrong) {
            binding.questionNumberTv.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_wrong_drawable
                )
            )
            binding.questionNumberTv.setTextColor(itemView.context.resources.getColor(R.color.white))
        }
        else if (testSolutionQuestionItem.isUnmarkedForRajasthanExam){
            binding.questionNumberTv.setBackground(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_question_no_option_marked_light
                )
            )
            binding.questionNumberTv.setTextColor(itemView.context.resources.getColor(R.color.white))
        }
    }

    /**
     * Called from bind with the newly bound item; the bookmark callbacks set the icon directly
     * instead.
     */
    fun updateBookmarkIcon(testSolutionQuestionItem: TestSolutionQuestionItem) {
        if (testSolutionQuestionItem.isBookmarked()) {
            binding.bookmarkIv.setImageResource(R.drawable.ic_basic_bookmarked)
        } else {
            binding.bookmarkIv.setImageResource(R.drawable.ic_basic_bookmark)
        }
    }

    /**
     * Packs question analytics into generic attribute fields. productName carries the question id,
     * target carries the test id, productId carries an outcome label, duration carries the average
     * time, and timestamp carries the student's own time.
     */
    fun buildVisitedAttributes(item: TestSolutionQuestionItem): TestQuestionVisitedEventAttributes {
        val visitedAttributes = TestQuestionVisitedEventAttributes()
        visitedAttributes.productName = item.quesId
        visitedAttributes.target = item.testId

        // This chain checks wrong before partially correct, while bind checks partial before
        // wrong. Anything that is not correct, wrong or partial is labelled "Skipped".
        if (item.isCorrect) visitedAttributes.productId = "Correct"
        else if (item.isWrong) visitedAttributes.productId = "Incorrect"
        else if (item.isPartiallyCorrect) visitedAttributes.productId = "Partially Correct"
        else visitedAttributes.productId = "Skipped"

        visitedAttributes.duration = item.avgTime.toLong()
        visitedAttributes.timestamp = item.yourTime.toLong()
        visitedAttributes.pageName = "Solution & Analysis - Analysis"
        visitedAttributes.entityId = item.testName
        visitedAttributes.type = item.sectionName
        visitedAttributes.goalId = item.selectedLang
        visitedAttributes.category = "Test"

        // Only the first exam's title is sent; a null or empty list leaves clickText unset.
        if (!item.exams.isNullOrEmpty()) {
            visitedAttributes.clickText = item.exams!![0].title
        }

        visitedAttributes.screen = item.testType
        // "Live" sets isAnswered and "Free" sets isFirstVisit; any other test type sets neither
        // flag.
        if (item.testType == "Live") visitedAttributes.isAnswered = true
        else if (item.testType == "Free") visitedAttributes.isFirstVisit = true

        return visitedAttributes
    }

    /**
     * Copies the item's outcome and timing fields into the dialog parameters positionally, so the
     * order must match the params constructor.
     */
    fun buildSpeedParams(item: TestSolutionQuestionItem): SpeedDetailsDialogParams {
        return SpeedDetailsDialogParams(
            item.quesNo,
            item.isCorrect,
            item.isPartiallyCorrect,
            item.isWrong,
            item.isSkipped,
            item.isOverTime,
            item.iconToShow,
            item.textToShow,
            item.topperTime,
            item.avgTime,
            item.yourTime,
            item.graphColorToShow,
            item.isTipsAvailable()
        )
    }

    companion object {
        @LayoutRes
        private val LAYOUT_RES = com.dornerio.tbapp.test.R.layout.test_question_solution_item
        /**
         * Inflates with attachToParent set to false, because RecyclerView attaches the row itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): QuestionSolutionViewHolder {
            val binding =
                DataBindingUtil.inflate<QuestionCardBaseBinding>(
                    inflater,
                    getLayoutId(),
                    parent,
                    false
                )
            return QuestionSolutionViewHolder(binding)
        }

        @LayoutRes
        fun getLayoutId() = LAYOUT_RES

        /**
         * Chooses by the item's current flag: a bookmarked item gets a remove request and any
         * other item gets a save request. The flag, review list, icon and toast change only in the
         * success callback on the main thread. The error callback does nothing, so a failed call
         * leaves everything as it was.
         */
        private fun onBookmarkClick(
            item: TestSolutionQuestionItem,
            viewHolder: QuestionSolutionViewHolder,
            viewModel: TestSolutionSharedViewModel,
            view: View?
        ) {
            if (item.isBookmarked()) {
                val postResponseQuestionBody = PostResponseQuestionBody()
                // The id list is created here before the single question id is added to it.
                postResponseQuestionBody.qids = ArrayList()
                postResponseQuestionBody.qids.add(item.quesId)

                viewHolder.savedItemsRepo
                    .submitRemoveQuestion(postResponseQuestionBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The shared view model is told of the unbookmark with the question and
                        // section, presumably so other screens can update.
                        viewModel.handleBookmarkEvent(
                            SavedQuestionBookmarkUnbookmarkEvent(
                                false,
                                item.quesId,
                                item.sectionName
                            )
                        )
                        item.setBookmarked(false)
                        // Removing a bookmark adds the question to review; saving it removes the
                        // question from review further down.
                        viewModel.addQuestionToReview(item.quesId)
                        // The icon is set directly rather than through updateBookmarkIcon, and only
                        // while the holder is still bound to this item.
                        if (viewHolder.boundItem === item)
                            viewHolder.binding.bookmarkIv.setImageResource(R.drawable.ic_basic_bookmark)
                        ToastUtil.showToast(
                            viewHolder.itemView.context,
                            viewHolder.itemView.context.getString(R.string.test_saved_ques_removed)
                        )
                    }) {

                    }
            } else {
                val saveQuestionRequestBody = SaveQuestionResponseBody()
                saveQuestionRequestBody.qid = item.quesId
                // A skipped question is saved as not attempted.
                saveQuestionRequestBody.isAttempted = !item.isSkipped
                saveQuestionRequestBody.lang = item.getSelectedLang()
                // The entity ties the saved question to the test it came from, typed as "Test".
                val entity = Entity()
                entity.id = item.testId
                entity.title = item.testName
                entity.type = "Test"
                saveQuestionRequestBody.entity = entity
                viewHolder.savedItemsRepo
                    .submitSaveQuestion(saveQuestionRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<PostResponseBody> {
                        viewModel.handleBookmarkEvent(
                            SavedQuestionBookmarkUnbookmarkEvent(
                                true,
                                item.quesId,
                                item.sectionName
                            )
                        )
                        // The item's flag changes even if the row was recycled, so the next bind
                        // of this item shows the new state.
                        item.setBookmarked(true)
                        if (viewHolder.boundItem === item)
                            viewHolder.binding.bookmarkIv.setImageResource(R.drawable.ic_basic_bookmarked)
                        viewModel.removeQuestionFromReview(item.quesId)
                        ToastUtil.showToast(
                            viewHolder.itemView.context,
                            viewHolder.itemView.context.getString(R.string.test_ques_saved)
                        )
                    }, Consumer<Throwable> { })
            }
        }

        /**
         * Records the selected question id on the shared view model on every tap. The visited
         * analytics event is sent only when the remote config flag allows it.
         */
        private fun onItemClick(
            viewHolder: QuestionSolutionViewHolder,
            item: TestSolutionQuestionItem,
            viewModel: TestSolutionSharedViewModel,
            view: View?
        ) {
            val shouldTrackTestAnalysisEvent =
                RemoteConfigManager2.getInstance().shouldFireTestAnalysisEvents()
            if (shouldTrackTestAnalysisEvent) viewHolder.trackQuestionVisited(item)
            viewModel.selectedQuestionId = item.quesId
        }

        /**
         * Casts the row's context to TestAnalysis2Activity to reach its fragment manager. The
         * holder must therefore be inflated with that activity's context, or the cast throws.
         */
        private fun onSpeedButtonClick(
            viewHolder: QuestionSolutionViewHolder,
            item: TestSolutionQuestionItem,
            view: View?
        ) {
            // Builds the dialog's parameters from the tapped item at click time, not at bind time.
            val params = viewHolder.buildSpeedParams(item)
            val fragment =
                SpeedDetailsDialogFragment.newInstance(
                    params
                )
            val supportFragmentManager =
                (viewHolder.itemView.context as TestAnalysis2Activity).supportFragmentManager
            // The dialog is shown with a fixed fragment tag.
            fragment.show(supportFragmentManager, "questions_left_dialog")
        }
    }

    /**
     * Setting a new listener replaces the one from the previous bind; run only wraps the call to
     * the handler.
     */
    fun setItemClickListener(
        item: TestSolutionQuestionItem,
        viewModel: TestSolutionSharedViewModel
    ) {
        itemView.setOnClickListener { view ->
            run {
                onItemClick(this@QuestionSolutionViewHolder, item, viewModel, view)
            }
        }
    }

    /**
     * The bookmark listener passes this holder so the async reply can check boundItem before
     * touching the icon.
     */
    fun setBookmarkClickListener(
        item: TestSolutionQuestionItem,
        viewModel: TestSolutionSharedViewModel
    ) {
        binding.bookmarkIv.setOnClickListener { view ->
            run {
                onBookmarkClick(item,this@QuestionSolutionViewHolder,viewModel, view)
            }
        }
    }

    /**
     * Called only from bind's visible-icon branch.
     */
    fun setSpeedClickListener(item: TestSolutionQuestionItem) {
        binding.speedIv.setOnClickListener { view ->
            run {
                onSpeedButtonClick(this@QuestionSolutionViewHolder,item, view)
            }
        }
    }

    /**
     * Reached only from onItemClick when the remote config flag is on; it builds the attributes
     * and sends them with the row's context.
     */
    fun trackQuestionVisited(item: TestSolutionQuestionItem) {
        val visitedAttributes = buildVisitedAttributes(item)
        Analytics.trackEvent(
            TestQuestionVisitedEvent(visitedAttributes),
            itemView.context
        )
    }
}
