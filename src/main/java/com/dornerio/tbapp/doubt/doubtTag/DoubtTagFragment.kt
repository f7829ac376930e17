/*
 * Runs the tag step of posting a doubt: the user gives the doubt one tag, and the doubt is then
 * posted as the draft created for this screen. On start it reads the extras, asks the
 * activity-scoped similar-doubt view model to create a draft, and loads the suggestion and other
 * tag lists. When the draft comes back, its id is stored and the count of similar doubts is shown,
 * and the similar-doubt sheet may open. Chips from the suggestion, other, search or related groups
 * move into a single selected-chip slot, and choosing a subject loads its related chapters. The
 * post button works only once both the draft and a tag exist. A successful post logs analytics,
 * broadcasts an event and finishes the activity.
 */
package com.dornerio.tbapp.doubt.doubtTag

import app.analytics.events.DoubtPostedEvent
import events.DoubtSimilarDoubtsOpenEvent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics.mentorship.MentorshipQuerySubjectTagSelectedEventAttributes
import app.doubt.DoubtItemState
import com.google.android.material.chip.Chip
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtSimilarDoubtsOpenAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipQueryPostedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.KeyboardUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.addDoubtCategory.AddDoubtCategoryActivity
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtBottomSheetFragment
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.models.dnd.tag.DoubtTagHeading
import com.dornerio.tbapp.models.dnd.tag.DoubtTags
import com.dornerio.tbapp.models.doubts.OcrInfo
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.PostDoubtDetails
import com.dornerio.tbapp.models.doubts.PostDoubtDoubt
import com.dornerio.tbapp.models.doubts.PostDoubtDoubtDetails
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse
import com.dornerio.tbapp.models.misc.ImageConfig
import com.dornerio.tbapp.network.RequestResult
import app.doubt.databinding.SimilarDoubtsBaseBinding
import de.greenrobot.event.EventBus
import analytics.events.mentorship.MentorshipQueryPostedEvent
import analytics.events.mentorship.MentorshipQuerySubjectTagSelectedEvent
import viewmodelfactory.ViewModelInitializer
import com.dornerio.tbapp.repo.repositories.DoubtTagRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import search.RxSearchObservable
import doubt.tag.DoubtTagViewModel
import java.util.concurrent.TimeUnit

class DoubtTagFragment : BaseFragment() {
    private lateinit var binding: SimilarDoubtsBaseBinding
    private lateinit var similarDoubtViewModel: SimilarDoubtSharedViewModel
    private lateinit var bundle: AddDoubtCategoryActivity.AddDoubtCategoryStartExtras
    /**
     * Becomes true only when the draft response arrives. Together with tagSelected it decides in
     * setSubmitEnabled whether the post button works.
     */
    private var draftCreated = false
    /**
     * Taken from the draft response. When true, the similar-doubt sheet opens on its own as soon
     * as a non-empty similar list is shown.
     */
    private var showSuggestions = false
    /**
     * Size of the similar-doubt list from the draft response. It is reported in both the posted
     * and the sheet-opened events and stays 0 until that list arrives.
     */
    private var similarDoubtCount = 0
    /**
     * The one chip in selectedChipGroup, holding the chosen DoubtTag in its tag. A null value
     * means nothing is chosen, and postDoubt, createSelectedChip and fetchSubjectChapters all read
     * it.
     */
    private var selectedChip: Chip? = null
    /**
     * Records whether a tag is chosen, so handleDraftDoubtResult can enable posting when the draft
     * arrives after the choice.
     */
    private var tagSelected = false
    /**
     * Scoped to this fragment and built by a factory that gives it new tag and doubt repositories.
     * It serves the tag lists, search, related tags and the final post.
     */
    @get:JvmName("tagViewModel") private val viewModel: DoubtTagViewModel by viewModels { ViewModelInitializer(DoubtTagViewModel::class) { DoubtTagViewModel(DoubtTagRepo(), DoubtsRepo()) } }
    /**
     * Argument key. It must equal the literal key newInstance writes with.
     */
    private val bundleId = "bundle"
    /**
     * Set in buildPostDoubtBody and handed to the similar-doubt sheet, so the sheet sees the right
     * value only after the draft body has been built.
     */
    private var entityType = ""

    /**
     * Refilled by collectTagPath on every post and read again by logDoubtPosted, so the analytics
     * see the same tag path that was sent.
     */
    private val selectedTags = arrayListOf<DoubtTag>()
    /**
     * Id of the draft created on start. It stays empty until a draft response carries an id, and
     * it is sent with the post and the analytics.
     */
    private var draftDoubtId: String = ""

    companion object {
        /**
         * Stores the extras under the key readArguments looks for. A fragment made without this
         * argument never sets bundle, and its first getBundle() call in init throws.
         */
        fun newInstance(doubtBundle: AddDoubtCategoryActivity.AddDoubtCategoryStartExtras): DoubtTagFragment {
            val args = Bundle().apply {
                putParcelable("bundle", doubtBundle)
            }
            return DoubtTagFragment().apply {
                arguments = args
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike clear, dispose makes the container reject later adds, so it runs only when the
        // fragment itself ends. View teardown uses clear so the next view can subscribe again.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search subscription is made per view, so it ends with the view.
        disposables.clear()
    }

    private fun setupToolbar() {
        // Looks views up in the fragment's view, so it must run after onCreateView. Each lookup is
        // null-checked, and a missing view only leaves that part unset.
        val mActionBarToolbar = view?.findViewById<Toolbar>(R.id.toolbar_actionbar)
        val toolbarTitle = mActionBarToolbar?.findViewById<TextView>(R.id.title_tv)
        toolbarTitle?.text = getString(com.dornerio.tbapp.resource_module.R.string.tell_us_about_your_doubt)

        val backBtn = mActionBarToolbar?.findViewById<ImageView>(R.id.back_bt)
        backBtn?.setOnClickListener {
            onBackClicked()
        }
    }

    /**
     * Each chip group gets its own listener, so the group a chip is added to decides which
     * selection handler runs when it is tapped.
     */
    private val suggestionClickListener = View.OnClickListener { view ->
        onSuggestionTagSelected(view)
    }

    private val otherClickListener = View.OnClickListener { view ->
        onOtherTagSelected(view)
    }

    private val searchClickListener = View.OnClickListener { view ->
        onSearchTagSelected(view)
    }

    private val relatedClickListener = View.OnClickListener { view ->
        onRelatedTagSelected(view)
    }

    /**
     * Set on the chip in selectedChipGroup only, and tapping that chip clears the selection.
     */
    private val selectedChipClickListener = View.OnClickListener { view ->
        onSelectedChipClicked(view)
    }

    /**
     * Holds the debounced search subscription that setupSearchDebounce adds for each view.
     */
    private var disposables: CompositeDisposable  = CompositeDisposable()

    /**
     * Builds the tag list sent with the post. It holds the chosen tag, then its ancestor if it has
     * one, then a copy carrying the parent's title, type and id. The name is cut after the "> "
     * separator, so "Maths > Algebra" becomes "Algebra", matching the label built in
     * createSelectedChip. The offset of 2 skips the '>' and the space after it. The shared
     * selectedTags list is emptied and refilled, and that same list is returned.
     */
    private fun collectTagPath(doubtTag: DoubtTag) : ArrayList<DoubtTag>{
        selectedTags.clear()
        // Keep only the part of the name after the '>' separator
        var doubtTagName = doubtTag.name
        if(doubtTagName != null && doubtTagName.contains('>')){
            val indexOf = doubtTagName.indexOf('>')
            doubtTagName = doubtTagName.substring(indexOf+2)
        }
        // The shortened name is written onto the tag object itself. When called from postDoubt,
        // that object is the selected chip's tag, so the chip data keeps the short name
        // afterwards.
        doubtTag.name = doubtTagName
        selectedTags.add(doubtTag)
        if(null != doubtTag.ancestorTag){
            // The ancestor is set by createSelectedChip when a chapter is picked after a subject,
            // so for a chapter the list reads chapter, then subject.
            selectedTags.add(doubtTag.ancestorTag!!)
        }

        // The copy is made even when there is no parent, but it is added to the list only when
        // parentTag exists. Fields it does not overwrite keep the chosen tag's values.
        val parentTag = doubtTag.copy()

        if(null != doubtTag.parentTag){
            parentTag.name = doubtTag.parentTag!!.title
            parentTag.type = doubtTag.parentTag!!.type
            parentTag.id = doubtTag.parentTag!!.id
            parentTag.ancestorTag = null
            parentTag.parentTag = null
            parentTag.count = 0

            selectedTags.add(parentTag)
        }


        return selectedTags

    }

    private fun logDoubtPosted() {
        val doubtsEventAttribute = DoubtsAttributes()


        //subject
        for (i in selectedTags.indices) {
            if (selectedTags[i].type.equals("subject", true)) {
                doubtsEventAttribute.subject = selectedTags[i].name.toString()
            }
        }

        doubtsEventAttribute.doubtID = draftDoubtId
        doubtsEventAttribute.type = "Global"
        // A goal bundle marks the post as "ZalteTia", and without one it is "Global".
        // logSimilarDoubtsOpened uses the same rule.
        if (null != bundle.doubtGoalBundle) {
            doubtsEventAttribute.type = "ZalteTia"
        }

        doubtsEventAttribute.similarDoubtCount = similarDoubtCount

        //has image
        if (bundle.doubtAttachments.size > 0) {
            doubtsEventAttribute.hasImage = true
        }

        Analytics.trackEvent(DoubtPostedEvent(doubtsEventAttribute), context)
    }

    private fun logSimilarDoubtsOpened() {
        val doubtSimilarDoubtsOpenAttributes = DoubtSimilarDoubtsOpenAttributes()
        // The first count is the size of this screen's similar list. The total and solved counts
        // come from the shared view model, and all three are sent as strings.
        doubtSimilarDoubtsOpenAttributes.similarQuestionCount = similarDoubtCount.toString()
        doubtSimilarDoubtsOpenAttributes.totalSimilarCounts = similarDoubtViewModel.similarDoubtCount.toString()
        doubtSimilarDoubtsOpenAttributes.solvedDoubtCounts = similarDoubtViewModel.doubtCount.toString()
        doubtSimilarDoubtsOpenAttributes.type = "Global"
        if (null != bundle.doubtGoalBundle) {
            doubtSimilarDoubtsOpenAttributes.type = "ZalteTia"
        }
        Analytics.trackEvent(DoubtSimilarDoubtsOpenEvent(doubtSimilarDoubtsOpenAttributes), context)
    }

    private fun logMentorshipQueryPosted(doubtGoalBundle: DoubtGoalBundle) {

        // Attributes are the goal id, the goal title and the posted draft's id, in that order.
        val mentorshipQueryPostedEventAttribute = MentorshipQueryPostedEventAttributes(

            doubtGoalBundle.goalId,
            doubtGoalBundle.goalTitle,
            draftDoubtId,
        )
        Analytics.trackEvent(MentorshipQueryPostedEvent(mentorshipQueryPostedEventAttribute), context)


    }

    private fun postDoubt() {
        val goalId = getBundle().entityId
        // The chip's tag is the DoubtTag that selectChip stored. If there is no chip, a toast asks
        // for a tag and nothing is sent.
        val selectedTag = selectedChip?.tag

        if (selectedTag == null) {
            ToastUtil.showToast(requireContext(), "Please select a tag to post your doubt")
            return
        }

        // Sends the draft id and the tag path built from the chosen tag. The result returns
        // through updateResult to onPostDoubtResult.
        viewModel.updateDoubtState(
            draftDoubtId,
            collectTagPath(selectedTag as DoubtTag),
            bundle.isForMentorshipPlatform,
            bundle.doubtGoalBundle
        )
    }

    private fun onSuggestionTagSelected(view: View) {
        // Runs before selectChip, so it still sees the previous selection and returns that chip to
        // its own list.
        resetTagViews()
        val tag = view.tag as DoubtTag
        selectChip(tag)
        // The picked chip leaves its group because the selected group now shows it. resetTagViews
        // adds a new copy back when the choice changes.
        removeSuggestionChip(view as Chip)
        // Must follow selectChip because it reads the new selectedChip. Only a subject tag starts
        // the related-chapter fetch.
        fetchSubjectChapters()
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
        updateSelectionLabel(true)
        tagSelected = true
        // Has no effect while the draft is still pending. handleDraftDoubtResult enables the
        // button later using tagSelected.
        setSubmitEnabled(true)
    }

    private fun onOtherTagSelected(view: View) {
        resetTagViews()
        val tag = view.tag as DoubtTag
        selectChip(tag)
        removeOtherChip(view as Chip)
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
        updateSelectionLabel(true)
        // No related fetch follows an other tag, so every list, the search bar and the tag section
        // are hidden and only the selected chip remains.
        hideAllTagSections()
        tagSelected = true
        setSubmitEnabled(true)
        // Only this selection path logs the subject-tag event.
        logTagSelected(tag)
    }

    private fun onSearchTagSelected(view: View) {
        resetTagViews()
        val tag = view.tag as DoubtTag
        selectChip(tag)
        // The search results group is hidden at once. The related fetch below may then show the
        // related section instead.
        binding.dividerInclude.searchTagCg.visibility = View.GONE
        binding.dividerInclude.searchTagHeadingTv.visibility = View.GONE
        removeSearchChip(view as Chip)
        fetchSubjectChapters()
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
        updateSelectionLabel(true)
        // Swaps the search bar for the selected chip group.
        setSearchBarVisible(false)
        tagSelected = true
        setSubmitEnabled(true)

    }

    private fun onSelectedChipClicked(view: View) {
        val tag = view.tag as DoubtTag
        resetSearchView()
        // A related chip has no list that resetTagViews could return it to, so that call is
        // skipped for it. Both branches then drop the chip and clear selectedChip. resetSearch
        // then shows the default lists or the current search results again.
        if (tag.tagType == "RELATED") {
            removeSelectedChip()
            selectedChip = null
            resetSearch()
        } else {
            resetTagViews()
            removeSelectedChip()
            selectedChip = null
            resetSearch()
        }
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
        updateSelectionLabel(false)
        setSearchBarVisible(true)
        setTagSectionVisible(true)
        // Back to no selection: the label, search bar and tag section return, and the post button
        // is disabled.
        tagSelected = false
        setSubmitEnabled(false)
    }

    private fun onRelatedTagSelected(view: View) {
        resetTagViews()
        val tag = view.tag as DoubtTag
        selectChip(tag)
        // The tapped chip is not removed from relatedTagCg. The whole related group is hidden
        // instead, and the next related fetch rebuilds it.
        binding.dividerInclude.relatedTagCg.visibility = View.GONE
        binding.dividerInclude.relatedTagHeadingTv.visibility = View.GONE
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
        updateSelectionLabel(true)
        setTagSectionVisible(false)
        setSearchBarVisible(false)
        tagSelected = true
        setSubmitEnabled(true)
    }

    private fun resetSearchView() {
        // Clears the text without submitting it.
        binding.searchView.setQuery("", false)
    }

    private fun removeSelectedChip() {
        binding.selectedChipGroup.removeView(selectedChip)
    }

    private fun addSuggestionTags(suggestionTags: ArrayList<DoubtTag>?) {
        // A null list adds nothing. Unlike the search and related groups, these chips are added
        // without clearing the group first.
        suggestionTags?.forEach {
            val chip = createChip(it)
            binding.dividerInclude.suggestedTagsCg.addView(chip)
            chip.setOnClickListener(suggestionClickListener)
        }
    }

    private fun addOtherTags(otherTags: ArrayList<DoubtTag>?) {
        otherTags?.forEach {
            val chip = createChip(it)
            binding.dividerInclude.otherTagCg.addView(chip)
            chip.setOnClickListener(otherClickListener)
        }
    }

    private fun addSearchTags(searchTags: ArrayList<DoubtTag>?) {
        // Old results are removed first, so the group shows only the latest search's tags.
        binding.dividerInclude.searchTagCg.removeAllViews()
        searchTags?.forEach {
            val chip = createChip(it)
            binding.dividerInclude.searchTagCg.addView(chip)
            chip.setOnClickListener(searchClickListener)
        }
    }

    private fun addRelatedTags(relatedTags: ArrayList<DoubtTag>?) {
        // Cleared first, so the group holds only the latest subject's chapters.
        binding.dividerInclude.relatedTagCg.removeAllViews()
        relatedTags?.forEach {
            val chip = createChip(it)
            binding.dividerInclude.relatedTagCg.addView(chip)
            chip.setOnClickListener(relatedClickListener)
        }
    }

    private fun setTagSectionVisible(isVisible: Boolean) {
        // The icon row and the tag lists container are shown or hidden together.
        if (isVisible) {
            binding.leftIcon.root.visibility = View.VISIBLE
            binding.dividerInclude.root.visibility = View.VISIBLE
        } else {
            binding.dividerInclude.root.visibility = View.GONE
            binding.leftIcon.root.visibility = View.GONE
        }
    }

    private fun setRelatedHeadingVisible(isVisible: Boolean) {
        // Used by applyRelatedTags to show the related heading or hide it when there are no
        // related tags.
        binding.dividerInclude.relatedTagHeadingTv.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun removeSuggestionChip(view: Chip) {
        binding.dividerInclude.suggestedTagsCg.removeView(view)
    }

    private fun removeOtherChip(view: Chip) {
        binding.dividerInclude.otherTagCg.removeView(view)
    }

    private fun removeSearchChip(view: Chip) {
        binding.dividerInclude.searchTagCg.removeView(view)
    }

    // Puts the currently selected tag back into the list it came from
    private fun resetTagViews() {
        selectedChip?.let {
            // Builds a new chip from the old tag instead of moving the selected chip, which uses
            // another layout and belongs to selectedChipGroup. A RELATED tag, or any other
            // tagType, gets no chip back here.
            val tag = it.tag as DoubtTag
            val chip = createChip(tag)
            when (tag.tagType) {
                "OTHER" -> {
                    binding.dividerInclude.otherTagCg.addView(chip)
                    chip.setOnClickListener(otherClickListener)
                }
                "SUGGESTION" -> {
                    binding.dividerInclude.suggestedTagsCg.addView(chip)
                    chip.setOnClickListener(suggestionClickListener)
                }
                "SEARCH" -> {
                    binding.dividerInclude.searchTagCg.addView(chip)
                    chip.setOnClickListener(searchClickListener)
                }
            }
        }
    }

    private fun setSearchBarVisible(isVisible: Boolean) {
        // The selected chip group and the search bar never show together. On the mentorship
        // platform the search view stays hidden even when asked to show.
        if (isVisible) {
            binding.selectedChipGroup.visibility = View.GONE
            if (!(getBundle().isForMentorshipPlatform)) {
                binding.searchView.visibility = View.VISIBLE
            }
        } else {
            binding.selectedChipGroup.visibility = View.VISIBLE
            binding.searchView.visibility = View.GONE
        }
    }

    private fun updateSelectionLabel(isTagSelected: Boolean) {
        // On the mentorship platform the label always reads as selected tags, whether or not a tag
        // is chosen.
        if (isTagSelected || (getBundle().isForMentorshipPlatform)) {
            binding.selectedTagText.text = getString(com.dornerio.tbapp.resource_module.R.string.selected_tags)
        } else {
            binding.selectedTagText.text = getString(com.dornerio.tbapp.resource_module.R.string.select_relevant_tags)
        }
    }

    private fun createChip(doubtTag: DoubtTag): Chip {
        // The DoubtTag kept in the chip's tag is the only link from a chip back to its data, and
        // every click handler casts it back.
        val chip = layoutInflater.inflate(R.layout.doubt_tag_chip, null) as Chip
        chip.text = doubtTag.name
        chip.tag = doubtTag
        return chip
    }

    private fun createSelectedChip(tag: DoubtTag): Chip {
        // A chapter tag takes the currently selected tag, unless that is a chapter, as its ancestor, or else its parent's details
        if (tag.type == "chapter" && selectedChip?.tag != null) {
            if ((selectedChip?.tag as DoubtTag).type != "chapter") tag.ancestorTag = selectedChip?.tag as DoubtTag
        } else if (tag.type == "chapter" && selectedChip?.tag == null) {
            // With nothing chosen, an existing ancestor takes the parent's id, title and type. A
            // null ancestor stays null.
            tag.ancestorTag?.id = tag.parentTag?.id
            tag.ancestorTag?.name = tag.parentTag?.title
            tag.ancestorTag?.type = tag.parentTag?.type
        }

        val chip = layoutInflater.inflate(R.layout.doubt_tag_selected_chip, null) as Chip
        // The two-part label also needs a previous selection. So a chapter picked with nothing
        // chosen shows only its own name, even when it carries an ancestor.
        if(tag.ancestorTag != null && selectedChip?.tag != null){
            chip.text = "${tag.ancestorTag?.name} > ${tag.name}"
        }else{
            chip.text = tag.name
        }
        chip.tag = tag
        return chip
    }

    private fun selectChip(tag: DoubtTag) {
        // Only one selected chip is kept, so any earlier one is removed before the new one is
        // added.
        if (selectedChip != null) {
            binding.selectedChipGroup.removeView(selectedChip)
        }
        val selectedChipView = createSelectedChip(tag)
        binding.selectedChipGroup.addView(selectedChipView)
        selectedChipView.setOnClickListener(selectedChipClickListener)
        selectedChip = selectedChipView
    }

    private fun bindSubmitButton() {
        binding.postButton.setOnClickListener { postDoubt() }
    }

    private fun setSubmitEnabled(isEnabled: Boolean) {
        // Both conditions must hold. Example: a tag chosen before the draft returns leaves the
        // button at half opacity, and the draft handler then calls this again with tagSelected
        // true, which enables it.
        if (isEnabled && draftCreated) {
            binding.postButton.isEnabled = true
            binding.postButton.alpha = 1f
            // The click listener is attached only while the button is enabled and removed whenever
            // it is disabled.
            bindSubmitButton()
        } else {
            binding.postButton.isEnabled = false
            binding.postButton.alpha = 0.5f
            clearSubmitClick()
        }
    }

    private fun clearSubmitClick() {
        binding.postButton.setOnClickListener(null)
    }

    private fun showSimilarDoubtSheet() {
        // Logs the opening first. reset() is then called on the shared view model before each
        // sheet is shown.
        logSimilarDoubtsOpened()
        similarDoubtViewModel.reset()
        similarDoubtViewModel.exitSource = ""
        // entityType was set by buildPostDoubtBody during submitDraftDoubt, which always runs
        // before the draft result that can trigger this.
        SimilarDoubtBottomSheetFragment.newInstance(entityType)
            .show(childFragmentManager, "SimilarDoubtBottomSheetFragment")
    }

    private fun submitDraftDoubt() {
        // The result arrives through createDoubtLiveData and reaches handleDraftDoubtResult. Until
        // then draftDoubtId is empty and posting stays disabled.
        similarDoubtViewModel.createDraftDoubt(
            buildPostDoubtBody(),
            bundle.doubtGoalBundle?.goalId
        )
    }

    private fun buildPostDoubtBody(): PostDoubtBody {

        // Example: an empty entityId gives "global". A non-empty entityId gives "goal" with a goal
        // bundle and "product" without one.
        val goalVariant =
            if (getBundle().entityId.isNotEmpty()) {
                if (getBundle().doubtGoalBundle == null) "product" else "goal"
            } else {
                "global"
            }

        // The same three cases set entityType to "Global", "ZalteTia" or "Product". This is a
        // field write that the similar-doubt sheet reads later.
        entityType = if (getBundle().entityId.isNotEmpty()) {
            if (getBundle().doubtGoalBundle == null) "Product" else "ZalteTia"
        } else {
            "Global"
        }
        val contextBundle = getBundle().similarDoubtResponse
        // Inside this method, bundle is this local list and not the field, and it holds the same
        // value as contextBundle.
        val bundle = getBundle().similarDoubtResponse
        var ocrInfo: OcrInfo? = null
        var selectedImageConfig: ImageConfig? = null
        // OCR info and image config come from the first similar-doubt entry, and only when that
        // list is non-empty. Otherwise both are sent as null.
        if (bundle != null && bundle.size > 0) {
            ocrInfo = contextBundle?.get(0)?.ocrInfo
            selectedImageConfig = contextBundle?.get(0)?.imageConfig

        }
        val doubtDetails = PostDoubtDetails(
            "",
            getBundle().doubtText,
            getBundle().doubtAttachments,
            ocrInfo,
            selectedImageConfig
        )
        // The goal details are sent as two empty strings.
        val doubtGoalDetailsDetails = PostDoubtDoubtDetails("", "")
        val doubtDoubt = PostDoubtDoubt(doubtGoalDetailsDetails)
        return PostDoubtBody(
            getBundle().entityId,
            getBundle().subjectId,
            goalVariant,
            doubtDetails,
            doubtDoubt,
            null,
            getBundle().doubtGoalBundle?.goalId,
            if (getBundle().isForMentorshipPlatform) true else null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.doubt_tag_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The touch listener hides the keyboard on any touch of the root view.
        setTouchListener(view)
        init()
    }

    private fun init() {
        // Order matters: the extras must be read before anything calls getBundle(), and the shared
        // view model must exist before the observers use it. The observers are registered before
        // the draft and tag requests start, so their results are not missed.
        readArguments()
        initViewModel3()
        initViewModelObservers()
        initViews()
        submitDraftDoubt()
        loadDoubtTags()
        // Starts disabled, since neither a draft nor a tag exists yet.
        setSubmitEnabled(false)
    }

    private fun initViews() {
        setupToolbar()
        configureSearchView()
        setupSearchDebounce()

    }

    private fun initViewModel3() {
        // Activity scope, so any other fragment of this activity that asks for this class gets
        // this same instance.
        similarDoubtViewModel =
            ViewModelProvider(requireActivity())[SimilarDoubtSharedViewModel::class.java]
    }

    private fun initViewModelObservers() {
        // Observers use the view's lifecycle, so they stop with the view and are added again for a
        // new one.
        viewModel.doubtTagsResult.observe(viewLifecycleOwner, { result ->
            onSimilarDoubtsResult(result)
        })
        viewModel.relatedTagsResult.observe(viewLifecycleOwner, { result ->
            result?.let { onRelatedResult(it) } // the view model clears the tags with null before each fetch
        })
        viewModel.searchTagsResult.observe(viewLifecycleOwner, { result ->
            onSearchResult(result)
        })
        viewModel.updateResult.observe(viewLifecycleOwner, { result ->
            onPostDoubtResult(result)
        })
        similarDoubtViewModel.createDoubtLiveData
            .observe(viewLifecycleOwner, { result -> result?.let { onSimilarDoubtsState(it) } })
    }

    private fun getViewModel(): DoubtTagViewModel = viewModel

    private fun getBundle(): AddDoubtCategoryActivity.AddDoubtCategoryStartExtras = bundle

    private fun setBundle(doubtBundle: AddDoubtCategoryActivity.AddDoubtCategoryStartExtras) {
        bundle = doubtBundle
    }

    private fun readArguments() {
        arguments?.let { args ->
            val extras =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        bundleId, AddDoubtCategoryActivity.AddDoubtCategoryStartExtras::class.java
                    )
                } else {
                    args.getParcelable<AddDoubtCategoryActivity.AddDoubtCategoryStartExtras>(bundleId)
                }

            extras?.let { setBundle(it) }
        }
    }

    private fun loadDoubtTags() {
        getViewModel().fetchDoubtTags(
            getBundle().isForMentorshipPlatform,
            getBundle().doubtGoalBundle?.goalId
        )
    }

    private fun configureSearchView() {
        // The mentorship platform has no tag search, so the bar starts hidden.
        if (getBundle().isForMentorshipPlatform) {
            binding.searchView.visibility = View.GONE
        }
        // The search view's inner text field and close button are found by their framework id
        // names so that their colors and click handling can be changed.
        val textview = binding.searchView.context.resources
            .getIdentifier("android:id/search_src_text", null, null)
        val editText = binding.searchView.findViewById<View>(textview) as EditText
        editText.setTextColor(requireContext().resources.getColor(com.dornerio.tbapp.resource_module.R.color.black))
        editText.setHintTextColor(context?.resources!!.getColor(com.dornerio.tbapp.resource_module.R.color.grey))
        binding.searchView.setOnClickListener {
            openSearchView(view = it)
        }

        binding.searchView.queryHint = getString(com.dornerio.tbapp.resource_module.R.string.search_for_subject_or_chap)
        val searchClose = binding.searchView.context.resources.getIdentifier(
            "android:id/search_close_btn",
            null, null
        )
        // The close button clears the query and restores the default lists through resetSearch.
        val closeBtn: ImageView = binding.searchView.findViewById<ImageView>(searchClose)!!
        closeBtn.setOnClickListener {
            clearSearchQuery(it)
        }
        // Keeps the search view expanded instead of showing only its icon.
        binding.searchView.isIconified = false
    }

    private fun setupSearchDebounce() {
        // A query reaches searchOnQuery only after typing has paused for 300 ms. Example: typing
        // "alg" quickly emits "alg" once, not "a" and "al". Results are handled on the main thread
        // because they change views.
        disposables.add(
            RxSearchObservable.fromView(binding.searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchOnQuery(it) }
        )
    }

    private fun openSearchView(view: View) {
        // Expands the view and shows the default lists or the current search results.
        binding.searchView.isIconified = false
        resetSearch()
    }

    private fun clearSearchQuery(view: View) {
        binding.searchView.setQuery("", false)
        resetSearch()
    }

    private fun setTouchListener(view: View) {
        // Hides the keyboard on any touch of the root view; the handler returns false so the touch
        // is not consumed.
        view.setOnTouchListener { _, _ -> onTouchDismissKeyboard() }
    }

    private fun searchOnQuery(query: String) {
        // Needs at least two characters: "a" resets to the default lists, while "al" starts a tag
        // search.
        if (query.isNotEmpty() && query.length > 1) {
            getViewModel().searchTags(
                query, getBundle().isForMentorshipPlatform, getBundle().doubtGoalBundle?.goalId
            )
        } else {
            resetSearch()
        }
    }

    // Shows search results for a query of two or more characters, otherwise the default tag lists
    private fun resetSearch() {
        val query = binding.searchView.query
        if (query.isNotEmpty() && binding.searchView.query.length > 1) {
            binding.dividerInclude.searchTagCg.visibility = View.VISIBLE
            binding.dividerInclude.searchTagHeadingTv.visibility = View.VISIBLE
        } else {
            binding.dividerInclude.suggestedTagsCg.visibility = View.VISIBLE
            binding.dividerInclude.suggestedTagHeadingTv.visibility = View.VISIBLE
            binding.dividerInclude.otherTagCg.visibility = View.VISIBLE
            binding.dividerInclude.otherTagHeadingTv.visibility = View.VISIBLE
            binding.dividerInclude.searchTagCg.visibility = View.GONE
            binding.dividerInclude.searchTagHeadingTv.visibility = View.GONE
        }
        // In both cases the related section is hidden.
        binding.dividerInclude.relatedTagCg.visibility = View.GONE
        binding.dividerInclude.relatedTagHeadingTv.visibility = View.GONE
    }

    private fun hideAllTagSections() {
        // Used after an other tag is picked, leaving only the selected chip on screen.
        binding.dividerInclude.suggestedTagsCg.visibility = View.GONE
        binding.dividerInclude.suggestedTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.otherTagCg.visibility = View.GONE
        binding.dividerInclude.otherTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.searchTagCg.visibility = View.GONE
        binding.dividerInclude.searchTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.relatedTagCg.visibility = View.GONE
        binding.dividerInclude.relatedTagHeadingTv.visibility = View.GONE
        setSearchBarVisible(false)
        setTagSectionVisible(false)
    }

    private fun onPostDoubtResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onPostDoubtLoading()
            is RequestResult.Success -> onDoubtPosted(result)
            is RequestResult.Error -> onPostDoubtError()
        }
    }

    private fun onSimilarDoubtsResult(result: RequestResult<Any>) {
        handleSimilarDoubtsState(result)
    }

    private fun onRelatedResult(result: RequestResult<Any>) {
        handleRelatedState(result)
    }

    private fun onSearchResult(result: RequestResult<Any>) {
        handleSearchState(result)

    }

    private fun onSimilarDoubtsState(result: RequestResult<Any>) {
        handleSimilarDoubtsLoading(result)

    }

    private fun onDoubtPosted(result: RequestResult.Success<Any>) {
        // A success with null data does nothing, and the screen stays open.
        if (result.data != null) {
            ToastUtil.showSuccessToast(
                requireContext(),
                getString(com.dornerio.tbapp.resource_module.R.string.doubt_posted_success)
            )
            logDoubtPosted()
            // The mentorship event is logged only when a goal bundle exists and the mentorship
            // flag is on. The goal data is handed to the view model whenever a goal bundle exists.
            getBundle().doubtGoalBundle?.let {
                if (bundle.isForMentorshipPlatform) {
                    logMentorshipQueryPosted(it)
                }

                viewModel.setDoubtGoalData(it)
            }
            // Broadcast on the default event bus to any subscriber before the activity finishes.
            EventBus.getDefault().post(DoubtItemState("post_doubt"))
            requireActivity().finish()

        }
    }

    private fun handleSimilarDoubtsState(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onSimilarDoubtsLoading()
            is RequestResult.Success -> applySuggestionTags(result)
            is RequestResult.Error -> onSimilarDoubtsError()
        }
    }


    private fun applySuggestionTags(result: RequestResult.Success<Any>) {
        // The data is a mixed list. DoubtTagHeading items name a section through a string resource
        // id in title, and DoubtTags items carry that section's chips. Items of any other type are
        // skipped.
        val similarDoubtsData = (result.data ?: return) as ArrayList<*>
        for (item in similarDoubtsData) {
            if (item is DoubtTagHeading) {
                if (item.tagType == "SUGGESTION") {
                    binding.dividerInclude.suggestedTagHeadingTv.text = getString(item.title)
                } else if (item.tagType == "OTHER") {
                    binding.dividerInclude.otherTagHeadingTv.text = getString(item.title)
                }
            }
            if (item is DoubtTags) {
                if (item.tagType == "SUGGESTION") {
                    addSuggestionTags(item.tags)

                } else if (item.tagType == "OTHER") {
                    addOtherTags(item.tags)
                }
            }
        }


    }

    private fun handleRelatedState(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onRelatedLoading()
            is RequestResult.Success -> applyRelatedTags(result)
            is RequestResult.Error -> onRelatedError()
        }
    }

    private fun applyRelatedTags(result: RequestResult.Success<Any>) {
        // Same mixed list as for suggestions, but only RELATED entries are used.
        val relatedData = (result.data ?: return) as ArrayList<*>
        for (item in relatedData) {
            if (item is DoubtTagHeading) {
                if (item.tagType == "RELATED") {
                    binding.dividerInclude.relatedTagHeadingTv.text = getString(item.title)
                }
            }
            if (item is DoubtTags) {
                if (item.tagType == "RELATED") {

                    addRelatedTags(item.tags)

                }
            }

        }
        // Switches to the related section before deciding whether anything is in it.
        showRelatedState()
        // The size counts headings as well as tag groups, so only a fully empty response hides the
        // section. Either way the search bar is hidden and the selected chip group shows.
        if (relatedData.size == 0) {
            binding.dividerInclude.relatedTagCg.removeAllViews()
            setSearchBarVisible(false)
            setRelatedHeadingVisible(false)
            setTagSectionVisible(false)
        } else {
            setSearchBarVisible(false)
            setRelatedHeadingVisible(true)

            setTagSectionVisible(true)

        }
    }

    private fun showRelatedState() {
        binding.dividerInclude.suggestedTagsCg.visibility = View.GONE
        binding.dividerInclude.suggestedTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.otherTagCg.visibility = View.GONE
        binding.dividerInclude.otherTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.searchTagCg.visibility = View.GONE
        binding.dividerInclude.searchTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.relatedTagCg.visibility = View.VISIBLE
        binding.dividerInclude.relatedTagHeadingTv.visibility = View.VISIBLE
    }

    private fun showSearchState() {
        binding.dividerInclude.suggestedTagsCg.visibility = View.GONE
        binding.dividerInclude.suggestedTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.otherTagCg.visibility = View.GONE
        binding.dividerInclude.otherTagHeadingTv.visibility = View.GONE
        binding.dividerInclude.searchTagCg.visibility = View.VISIBLE
        binding.dividerInclude.searchTagHeadingTv.visibility = View.VISIBLE
        binding.dividerInclude.relatedTagCg.visibility = View.GONE
        binding.dividerInclude.relatedTagHeadingTv.visibility = View.GONE
    }

    private fun handleSearchState(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onSearchLoading()
            is RequestResult.Success -> applySearchResults(result)
            is RequestResult.Error -> onSearchError()
        }
    }

    private fun applySearchResults(result: RequestResult.Success<Any>) {
        // A null result returns without changing the lists.
        val searchTagResponse = (result.data ?: return) as ArrayList<*>
        for (item in searchTagResponse) {
            if (item is DoubtTagHeading) {
                if (item.tagType == "SEARCH") {
                    binding.dividerInclude.searchTagHeadingTv.text = getString(item.title)
                }
            }
            if (item is DoubtTags) {
                if (item.tagType == "SEARCH") {

                    addSearchTags(item.tags)

                }
            }

        }
        // Whatever the response held, the search section replaces the other lists.
        showSearchState()
    }

    private fun handleSimilarDoubtsLoading(result: RequestResult<Any>) {
        // The loading layout shows only during Loading. An error hides it and leaves draftCreated
        // false, so posting stays disabled.
        binding.loadingLayout.visibility =
            if (result is RequestResult.Loading) View.VISIBLE else View.GONE

        if (result is RequestResult.Success) {
            handleDraftDoubtResult(result)
        }
    }

    private fun handleDraftDoubtResult(result: RequestResult.Success<Any>) {
        // Any successful result here is cast to DraftDoubtResponse.
        val draftDoubtResponse = result.data as DraftDoubtResponse
        // A null id or a null flag leaves the previous value in place.
        draftDoubtResponse.doubt.Id?.let { draftDoubtId = it }
        draftDoubtResponse.searchResult?.showSuggestions?.let { showSuggestions = it }
        similarDoubtViewModel.draftFeedback = draftDoubtId
        // as? gives null when the list is not a MutableList, and the shared live data then holds
        // null, which showSimilarDoubts treats as no list.
        similarDoubtViewModel.similarDoubtsLiveData.value =
            draftDoubtResponse.searchResult?.doubtsAndQuestions as? MutableList<Any>
        showSimilarDoubts(
            similarDoubtViewModel.similarDoubtsLiveData.value
        )
        // The draft now exists, so posting is enabled if a tag was already chosen.
        draftCreated = true
        setSubmitEnabled(tagSelected)
    }

    private fun showSimilarDoubts(similarDoubts: List<Any>?) {
        binding.loadingLayout.visibility = View.GONE
        if (getBundle().isForMentorshipPlatform) {
            binding.headerLayout.visibility = View.GONE
        }

        // The count replaces the "{number}" placeholder; for example, 3 similar doubts put "3" in
        // its place.
        var headingText = getString(com.dornerio.tbapp.resource_module.R.string.we_have_found_similar_doubts)
        // With a null list the count keeps its old value, neither the found layout nor the
        // no-doubt text is shown, and the heading keeps its placeholder.
        if (similarDoubts != null) {
            similarDoubtCount = similarDoubts.size
            if (similarDoubts.isNotEmpty()) {
                binding.similarDoubtsFindLayout.visibility = View.VISIBLE
                headingText = headingText.replace("{number}", similarDoubts.size.toString())
                setupSimilarDoubtsClick()
                if (showSuggestions) {
                    showSimilarDoubtSheet()
                }
            } else {
                binding.noDoubtText.visibility = View.VISIBLE
            }
        }
        binding.similarDoubtText.text = headingText
    }

    private fun setupSimilarDoubtsClick() {
        binding.similarDoubtsFindLayout.setOnClickListener {
            showSimilarDoubtSheet()
        }
    }

    private fun onSimilarDoubtsError() {

    }


    private fun onSimilarDoubtsLoading() {

    }

    private fun onRelatedError() {

    }

    private fun onRelatedLoading() {

    }

    private fun onSearchError() {

    }

    private fun onSearchLoading() {

    }

    private fun onPostDoubtError() {

    }

    private fun onPostDoubtLoading() {

    }

    private fun logTagSelected(doubtTag: DoubtTag) {

        // Logged only when both id and name are non-blank. These checks are what make the !! calls
        // below non-null.
        if(!doubtTag.id.isNullOrBlank() && !doubtTag.name.isNullOrBlank()) {
            Analytics.trackEvent(
                MentorshipQuerySubjectTagSelectedEvent(
                    MentorshipQuerySubjectTagSelectedEventAttributes(
                        doubtTag.id!!,
                        doubtTag.name!!
                    )
                ),
                context
            )
        }
    }

    private fun onTouchDismissKeyboard(): Boolean {
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
        // Returning false leaves the touch unconsumed, so the views beneath still get it.
        return false
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun fetchSubjectChapters() {
        // Precondition: a chip must already be selected, because casting a null tag to DoubtTag
        // throws.
        val selectedTag = selectedChip?.tag as DoubtTag
        if (selectedTag.type == "subject") {
            selectedTag.id?.let {
                // Related chapters come back through relatedTagsResult to applyRelatedTags. Tags
                // without an id fetch nothing.
                viewModel.fetchRelatedTags(
                    it, getBundle().isForMentorshipPlatform,
                )
            }
        }
    }
}
