/*
 * Lets the user pick one tag for a doubt from suggested, other, search and related chip groups,
 * then posts the doubt with that tag through the view model. The view model publishes four
 * LiveData streams, and a handle method for each one turns its results into chips or a layout
 * switch. Chip click listeners move the tapped chip into the selected group and return the
 * previously selected chip to its source group. Picking a subject tag fetches its related tags,
 * and a chapter tag picked while a non-chapter tag is selected gets that tag as its ancestor,
 * which goes into the posted hierarchy. selectedChip is the state every listener reads and
 * replaces, and the post button is wired only after a pick.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dornerio.tbapp.DoubtEvent
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.addDoubtCategory.AddDoubtCategoryActivity
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.dnd.di.DoubtTagComponent
import com.dornerio.tbapp.android.ui.activities.search.SearchFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.rx.RxUtils
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Must be created through newInstance so the "bundle" argument exists, because setupPostButton
 * reads the lateinit bundle, and reading it unassigned throws.
 */
class DoubtTagFragment : BaseFragment() {

    /**
     * Start extras carrying the doubt text, attachments and entity id, assigned in readArguments.
     */
    lateinit var bundle: AddDoubtCategoryActivity.AddDoubtCategoryStartExtras

    /**
     * The chip shown in selected_chip_cg, whose view tag is the chosen DoubtTag; null means
     * nothing is selected. Listeners read it before replacing it, so the order of
     * returnSelectedTagToGroup, showSelectedTag and requestSubjectTag inside them matters.
     */
    private var selectedChip: Chip? = null

    /**
     * Created lazily through the factory from DoubtTagComponent and scoped to this fragment.
     */
    private val viewModel: DoubtTagViewModel by viewModels { DoubtTagComponent.provideViewModelFactory() }

    /**
     * The previous selection goes back to its group first, then the tapped tag becomes the
     * selected chip and leaves the suggested group. requestSubjectTag runs after showSelectedTag
     * so it reads the new selection, and a subject tag then triggers a related-tag fetch.
     */
    private val suggestedTagClick = View.OnClickListener { view ->
        returnSelectedTagToGroup()
        val doubtTag = view.tag as DoubtTag
        showSelectedTag(doubtTag)
        removeSuggestedChip(view as Chip)
        requestSubjectTag()
        Common.hideKeyboard(requireActivity())
        updateSelectedLabel(true)
        updatePostButton(true)
    }

    /**
     * Same swap for an "other" chip, but no related fetch is made, and every tag group and the
     * search view are hidden, leaving the selected chip and the enabled post button.
     */
    private val otherTagClick = View.OnClickListener { view ->
        returnSelectedTagToGroup()
        val doubtTag = view.tag as DoubtTag
        showSelectedTag(doubtTag)
        removeOtherChip(view as Chip)
        Common.hideKeyboard(requireActivity())
        updateSelectedLabel(true)
        hideAllTagGroups()
        updatePostButton(true)
    }

    /**
     * For a search result, the search group and heading are hidden and the chip removed before a
     * possible related fetch. The search view is hidden too, so the next step is the related list
     * or posting.
     */
    private val searchTagClick = View.OnClickListener { view ->
        returnSelectedTagToGroup()
        val doubtTag = view.tag as DoubtTag
        showSelectedTag(doubtTag)
        requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.search_tag_heading_tv).visibility = View.GONE
        removeSearchChip(view as Chip)
        requestSubjectTag()
        Common.hideKeyboard(requireActivity())
        updateSelectedLabel(true)
        setSearchViewVisible(false)
        updatePostButton(true)
    }

    /**
     * A related chip is not removed from its group; the whole related group is hidden instead.
     * selectedChip still holds the earlier pick when showSelectedTag runs, so a chapter tag gets
     * that pick as ancestor in createSelectedChip.
     */
    private val relatedTagClick = View.OnClickListener { view ->
        returnSelectedTagToGroup()
        val doubtTag = view.tag as DoubtTag
        showSelectedTag(doubtTag)
        requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.related_tag_heading_tv).visibility = View.GONE
        Common.hideKeyboard(requireActivity())
        updateSelectedLabel(true)
        setChapterPrefixVisible(false)
        setSearchViewVisible(false)
        updatePostButton(true)
    }

    /**
     * Tapping the selected chip deselects it. The query is cleared first so updateSearchVisibility
     * takes its empty-query branch and shows the suggested and other groups again.
     */
    private val selectedChipClick = View.OnClickListener { view ->
        val doubtTag = view.tag as DoubtTag
        requireView().findViewById<SearchView>(ViewIds.search_view).setQuery("", false)

        // returnSelectedTagToGroup has no RELATED case, so a related tag is dropped here; other
        // tag types are copied back to their source group before the selected chip is removed.
        if (doubtTag.tagType == "RELATED") {
            clearSelectedChip()
            selectedChip = null
            updateSearchVisibility()
        } else {
            returnSelectedTagToGroup()
            clearSelectedChip()
            selectedChip = null
            updateSearchVisibility()
        }

        Common.hideKeyboard(requireActivity())
        updateSelectedLabel(false)
        setSearchViewVisible(true)
        setChapterPrefixVisible(false)
        // With no selection the post button is disabled and its click listener removed.
        updatePostButton(false)
    }

    /**
     * Holds the search debounce subscription; cleared in onDestroyView and disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loading and Error go to handlers that do nothing, so only Success changes the screen.
     */
    private fun handleSuggestionsResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> showSuggestionsLoading()
            is Resource.Success -> showSuggestionTags(resource)
            is Resource.Error -> showSuggestionsError()
        }
    }

    /**
     * The payload is an untyped list mixing DoubtTagTitle and DoubtTagGroup items: titles set
     * heading text from a string resource and groups add chips. A null payload returns with no
     * change. Suggested and other chips are appended to what their groups already hold, while the
     * related and search lists clear their group first.
     */
    private fun showSuggestionTags(resource: Resource.Success<*>) {
        val tagAndGroupList = resource.data?.let { it as ArrayList<*> }
        tagAndGroupList ?: return
        for (tagAndGroup in tagAndGroupList) {
            if (tagAndGroup is DoubtTagTitle) {
                if (tagAndGroup.titleType == "SUGGESTION") {
                    requireView().findViewById<TextView>(ViewIds.suggested_tag_heading_tv).text = getString(tagAndGroup.titleRes)
                } else if (tagAndGroup.titleType == "OTHER") {
                    requireView().findViewById<TextView>(ViewIds.other_tag_heading_tv).text = getString(tagAndGroup.titleRes)
                }
            }
            if (tagAndGroup is DoubtTagGroup) {
                if (tagAndGroup.groupType == "SUGGESTION") {
                    showSuggestedTagChips(tagAndGroup.tags)
                } else if (tagAndGroup.groupType == "OTHER") {
                    showOtherTags(tagAndGroup.tags)
                }
            }
        }
    }

    private fun handleRelatedResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> onRelatedLoading()
            is Resource.Success -> showRelatedTags(resource)
            is Resource.Error -> onRelatedError()
        }
    }

    /**
     * Only RELATED items are used. showRelatedLayout first makes the related group and heading
     * visible. An empty payload then empties the group and hides the heading and chapter texts
     * again, while a non-empty one shows the chapter prefix and suffix. The search view is hidden
     * in both cases.
     */
    private fun showRelatedTags(resource: Resource.Success<*>) {
        val tagAndGroupList = resource.data?.let { it as ArrayList<*> }
        tagAndGroupList ?: return
        for (tagAndGroup in tagAndGroupList) {
            if (tagAndGroup is DoubtTagTitle) {
                if (tagAndGroup.titleType == "RELATED") {
                    requireView().findViewById<TextView>(ViewIds.related_tag_heading_tv).text = getString(tagAndGroup.titleRes)
                }
            } else if (tagAndGroup is DoubtTagGroup) {
                if (tagAndGroup.groupType == "RELATED") {
                    showRelatedTagChips(tagAndGroup.tags)
                }
            }
        }
        showRelatedLayout()
        // The size counts the whole payload, titles included, so a list holding just a title
        // counts as non-empty.
        if (tagAndGroupList.size == 0) {
            requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).removeAllViews()
            setSearchViewVisible(false)
            setRelatedHeadingVisible(false)
            setChapterPrefixVisible(false)
        } else {
            setSearchViewVisible(false)
            setRelatedHeadingVisible(true)
            setChapterPrefixVisible(true)
        }
    }

    private fun handleSearchResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> onSearchLoading()
            is Resource.Success -> showSearchTags(resource)
            is Resource.Error -> onSearchError()
        }
    }

    /**
     * Only SEARCH items are used; showSearchTagChips replaces earlier results, then
     * showSearchLayout hides the suggested, other and related groups.
     */
    private fun showSearchTags(resource: Resource.Success<*>) {
        val tagAndGroupList = resource.data?.let { it as ArrayList<*> }
        tagAndGroupList ?: return
        for (tagAndGroup in tagAndGroupList) {
            if (tagAndGroup is DoubtTagTitle) {
                if (tagAndGroup.titleType == "SEARCH") {
                    requireView().findViewById<TextView>(ViewIds.search_tag_heading_tv).text = getString(tagAndGroup.titleRes)
                }
            } else if (tagAndGroup is DoubtTagGroup) {
                if (tagAndGroup.groupType == "SEARCH") {
                    showSearchTagChips(tagAndGroup.tags)
                }
            }
        }
        showSearchLayout()
    }

    private fun handlePostResult(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> onPostLoading()
            is Resource.Success -> onDoubtPosted(resource)
            is Resource.Error -> onPostError()
        }
    }

    /**
     * Acts only on a non-null payload: it shows a success toast, posts a DoubtEvent with
     * "post_doubt" on the default EventBus for its subscribers, and finishes the host activity.
     */
    private fun onDoubtPosted(resource: Resource.Success<*>) {
        resource.data?.let {
            Common.showToast(requireContext(), getString(R.string.doubt_posted_success))
            EventBus.getDefault().post(DoubtEvent("post_doubt"))
            requireActivity().finish()
        }
    }

    /**
     * These eight handlers do nothing, so loading and error states leave the current chips and
     * layout as they are.
     */
    private fun showSuggestionsLoading() = Unit

    private fun showSuggestionsError() = Unit

    private fun onRelatedLoading() = Unit

    private fun onRelatedError() = Unit

    private fun onSearchLoading() = Unit

    private fun onSearchError() = Unit

    private fun onPostLoading() = Unit

    private fun onPostError() = Unit

    /**
     * Returning false leaves the touch unconsumed, so the view still gets its normal handling
     * after the keyboard is hidden.
     */
    private fun hideKeyboardOnTouch(view: View) {
        view.setOnTouchListener { _, _ ->
            Common.hideKeyboard(requireActivity())
            false
        }
    }

    private fun removeOtherChip(chip: Chip) {
        requireView().findViewById<ChipGroup>(ViewIds.other_tag_cg).removeView(chip)
    }

    private fun removeSearchChip(chip: Chip) {
        requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).removeView(chip)
    }

    /**
     * Callers set selectedChip to null right after this removal.
     */
    private fun clearSelectedChip() {
        requireView().findViewById<ChipGroup>(ViewIds.selected_chip_cg).removeView(selectedChip)
    }

    private fun removeSuggestedChip(chip: Chip) {
        requireView().findViewById<ChipGroup>(ViewIds.suggested_tags_cg).removeView(chip)
    }

    private fun clearPostClickListener() {
        requireView().findViewById<Button>(ViewIds.post_bt).setOnClickListener(null)
    }

    /**
     * Appends without clearing, and each chip is wired to otherTagClick.
     */
    private fun showOtherTags(tagList: ArrayList<DoubtTag>?) {
        tagList?.forEach { doubtTag ->
            val tagChip = createTagChip(doubtTag)
            requireView().findViewById<ChipGroup>(ViewIds.other_tag_cg).addView(tagChip)
            tagChip.setOnClickListener(otherTagClick)
        }
    }

    /**
     * Clears the group first, so each related response replaces the earlier chips rather than
     * adding to them.
     */
    private fun showRelatedTagChips(tagList: ArrayList<DoubtTag>?) {
        requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).removeAllViews()
        tagList?.forEach { doubtTag ->
            val tagChip = createTagChip(doubtTag)
            requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).addView(tagChip)
            tagChip.setOnClickListener(relatedTagClick)
        }
    }

    /**
     * Clears the group first, so each debounced query replaces the earlier results.
     */
    private fun showSearchTagChips(tagList: ArrayList<DoubtTag>?) {
        requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).removeAllViews()
        tagList?.forEach { doubtTag ->
            val tagChip = createTagChip(doubtTag)
            requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).addView(tagChip)
            tagChip.setOnClickListener(searchTagClick)
        }
    }

    private fun showSuggestedTagChips(tagList: ArrayList<DoubtTag>?) {
        tagList?.forEach { doubtTag ->
            val tagChip = createTagChip(doubtTag)
            requireView().findViewById<ChipGroup>(ViewIds.suggested_tags_cg).addView(tagChip)
            tagChip.setOnClickListener(suggestedTagClick)
        }
    }

    private fun setRelatedHeadingVisible(visible: Boolean) {
        requireView().findViewById<TextView>(ViewIds.related_tag_heading_tv).visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSearchViewVisible(visible: Boolean) {
        requireView().findViewById<SearchView>(ViewIds.search_view).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Within this method the prefix and suffix texts change together.
     */
    private fun setChapterPrefixVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<TextView>(ViewIds.add_chapter_tag_prefix_tv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.add_chapter_tag_suffix_tv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(ViewIds.add_chapter_tag_suffix_tv).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.add_chapter_tag_prefix_tv).visibility = View.GONE
        }
    }

    /**
     * True after any pick and false after a deselection, switching between the two label strings.
     */
    private fun updateSelectedLabel(active: Boolean) {
        val label = requireView().findViewById<TextView>(ViewIds.selected_tag_tv)
        if (active) {
            label.text = getString(R.string.selected_tags)
        } else {
            label.text = getString(R.string.select_relevant_tags)
        }
    }

    /**
     * selectedChip must be non-null here for the cast, which holds because callers run this right
     * after showSelectedTag. A tag of type "subject" with a non-null id calls fetchRelatedTags,
     * and the results come back through relatedTags to handleRelatedResult.
     */
    private fun requestSubjectTag() {
        val selectedTag = selectedChip?.tag as DoubtTag
        if (selectedTag.type == "subject") {
            selectedTag.id?.let { id ->
                viewModel.fetchRelatedTags(id)
            }
        }
    }

    /**
     * Switches to related-only mode: the suggested, other and search groups and their headings are
     * hidden and the related group and heading are shown.
     */
    private fun showRelatedLayout() {
        // Suggestion
        requireView().findViewById<ChipGroup>(ViewIds.suggested_tags_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.suggested_tag_heading_tv).visibility = View.GONE
        // Other Suggestion
        requireView().findViewById<ChipGroup>(ViewIds.other_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.other_tag_heading_tv).visibility = View.GONE
        // Search
        requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.search_tag_heading_tv).visibility = View.GONE
        // Related
        requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.related_tag_heading_tv).visibility = View.VISIBLE
    }

    /**
     * Mirror of showRelatedLayout that leaves only the search group and heading visible.
     */
    private fun showSearchLayout() {
        // Suggestion
        requireView().findViewById<ChipGroup>(ViewIds.suggested_tags_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.suggested_tag_heading_tv).visibility = View.GONE
        // Other Suggestion
        requireView().findViewById<ChipGroup>(ViewIds.other_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.other_tag_heading_tv).visibility = View.GONE
        // Search
        requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.search_tag_heading_tv).visibility = View.VISIBLE
        // Related
        requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.related_tag_heading_tv).visibility = View.GONE
    }

    /**
     * Arguments are read first so bundle is set, observers are registered before the first fetch,
     * and the post button starts disabled until a tag is picked.
     */
    private fun init() {
        readArguments()
        initViewModelObservers()
        initViews()
        loadDoubtTags()
        updatePostButton(false)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are added again on
     * each onViewCreated.
     */
    private fun initViewModelObservers() {
        viewModel.doubtTags.observe(viewLifecycleOwner, Observer {
            handleSuggestionsResult(it)
        })
        viewModel.relatedTags.observe(viewLifecycleOwner, Observer {
            handleRelatedResult(it)
        })
        viewModel.searchTags.observe(viewLifecycleOwner, Observer {
            handleSearchResult(it)
        })
        viewModel.postResult.observe(viewLifecycleOwner, Observer {
            handlePostResult(it)
        })
    }

    /**
     * Each of these looks up views through requireView or view, so this runs from onViewCreated.
     */
    private fun initViews() {
        setupToolbar()
        setupSearchView()
        setupSearchDebounce()
    }

    /**
     * Enabling attaches the post click listener and disabling removes it, so a disabled button has
     * no handler; alpha 0.5 dims it.
     */
    private fun updatePostButton(isEnabled: Boolean) {
        val postButton = requireView().findViewById<Button>(ViewIds.post_bt)
        if (isEnabled) {
            postButton.isEnabled = true
            postButton.alpha = 1f
            setupPostButton()
        } else {
            postButton.isEnabled = false
            postButton.alpha = 0.5f
            clearPostClickListener()
        }
    }

    /**
     * Keeps at most one chip in selected_chip_cg: the old chip is removed before the new one is
     * added, then selectedChip points to the new chip. createSelectedChip runs while selectedChip
     * still holds the old chip, which its ancestor step relies on.
     */
    private fun showSelectedTag(doubtTag: DoubtTag) {
        selectedChip?.let {
            requireView().findViewById<ChipGroup>(ViewIds.selected_chip_cg).removeView(it)
        }
        val tagChip = createSelectedChip(doubtTag)
        requireView().findViewById<ChipGroup>(ViewIds.selected_chip_cg).addView(tagChip)
        tagChip.setOnClickListener(selectedChipClick)
        selectedChip = tagChip
    }

    /**
     * Adds a fresh copy of the selected tag to the group matching its tagType, with that group's
     * listener. It neither clears selectedChip nor removes the selected chip; showSelectedTag or
     * clearSelectedChip do that afterwards. A tagType other than the three listed is not returned
     * to any group.
     */
    private fun returnSelectedTagToGroup() {
        selectedChip?.let {
            val tag = it.tag as DoubtTag
            val tagChip = createTagChip(tag)
            when (tag.tagType) {
                "OTHER" -> {
                    requireView().findViewById<ChipGroup>(ViewIds.other_tag_cg).addView(tagChip)
                    tagChip.setOnClickListener(otherTagClick)
                }
                "SUGGESTION" -> {
                    requireView().findViewById<ChipGroup>(ViewIds.suggested_tags_cg).addView(tagChip)
                    tagChip.setOnClickListener(suggestedTagClick)
                }
                "SEARCH" -> {
                    requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).addView(tagChip)
                    tagChip.setOnClickListener(searchTagClick)
                }
            }
        }
    }

    /**
     * Inflated without a parent and attached by the caller's addView. The DoubtTag is stored as
     * the view tag, which every click listener casts back.
     */
    private fun createTagChip(doubtTag: DoubtTag): Chip {
        val chip = layoutInflater.inflate(R.layout.doubt_tag_chip, null) as Chip
        chip.text = doubtTag.name
        chip.tag = doubtTag
        return chip
    }

    private fun loadDoubtTags() {
        viewModel.fetchDoubtTags()
    }

    /**
     * Builds the tag list sent with the post: the tag itself, then its direct ancestor if set.
     * Chapter Algebra under subject Maths gives [Algebra, Maths]; a tag with no ancestor gives a
     * one-item list. Only one level of ancestry is followed.
     */
    private fun buildTagHierarchy(doubtTag: DoubtTag): ArrayList<DoubtTag> {
        val hierarchy = ArrayList<DoubtTag>()
        hierarchy.add(doubtTag)
        doubtTag.ancestorTag?.let { parent ->
            hierarchy.add(parent)
        }
        return hierarchy
    }

    private fun createSelectedChip(doubtTag: DoubtTag): Chip {
        val isChapterTag = doubtTag.type == "chapter"
        // This must run before the new chip replaces selectedChip: for a chapter tag, the tag
        // still held by the current chip becomes its ancestor unless it is itself a chapter, so
        // picking subject "Maths" and then chapter "Algebra" gives the label "Maths > Algebra".
        // It changes the passed DoubtTag in place.
        if (isChapterTag) selectedChip?.tag?.let {
            if ((it as DoubtTag).type != "chapter") doubtTag.ancestorTag = it
        }

        val chip = layoutInflater.inflate(R.layout.doubt_tag_selected_chip, null) as Chip
        // A non-null ancestorTag gives the "ancestor > name" label; otherwise the plain name is
        // shown.
        doubtTag.ancestorTag?.let {
            chip.text = "${it.name} > ${doubtTag.name}"
        } ?: run {
            chip.text = doubtTag.name
        }
        chip.tag = doubtTag
        return chip
    }

    /**
     * Picks the layout from the search text: non-empty shows the search results, while empty shows
     * the suggested and other groups and hides search results. The related group and heading are
     * hidden either way.
     */
    private fun updateSearchVisibility() {
        val isTyping = requireView().findViewById<SearchView>(ViewIds.search_view).query.isNotEmpty()
        if (isTyping) {
            requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.search_tag_heading_tv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ChipGroup>(ViewIds.suggested_tags_cg).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.suggested_tag_heading_tv).visibility = View.VISIBLE
            requireView().findViewById<ChipGroup>(ViewIds.other_tag_cg).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.other_tag_heading_tv).visibility = View.VISIBLE
            requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.search_tag_heading_tv).visibility = View.GONE
        }

        requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.related_tag_heading_tv).visibility = View.GONE
    }

    /**
     * Used after an "other" tag is picked: hides every group and heading, the search view and the
     * chapter texts.
     */
    private fun hideAllTagGroups() {
        requireView().findViewById<ChipGroup>(ViewIds.suggested_tags_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.suggested_tag_heading_tv).visibility = View.GONE
        requireView().findViewById<ChipGroup>(ViewIds.other_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.other_tag_heading_tv).visibility = View.GONE
        requireView().findViewById<ChipGroup>(ViewIds.search_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.search_tag_heading_tv).visibility = View.GONE
        requireView().findViewById<ChipGroup>(ViewIds.related_tag_cg).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.related_tag_heading_tv).visibility = View.GONE
        setSearchViewVisible(false)
        setChapterPrefixVisible(false)
    }

    /**
     * Reads the extras under the "bundle" key that newInstance writes; if arguments or extras are
     * missing, bundle stays unassigned.
     */
    private fun readArguments() {
        arguments?.let {
            val extras = it.getParcelable<AddDoubtCategoryActivity.AddDoubtCategoryStartExtras>("bundle")
            extras?.let { ex ->
                bundle = ex
            }
        }
    }

    /**
     * Search text changes are debounced by 300 ms and handled on the main thread. A query of two
     * or more characters fetches search tags, and a shorter one, including a cleared field,
     * restores the default layout. Typing "alg" quickly makes one request for "alg" once input
     * pauses for 300 ms.
     */
    private fun setupSearchDebounce() {
        val observable = SearchFragment.SearchQueries.queryChanges(requireView().findViewById(ViewIds.search_view))
            .debounce(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> { query ->
                if (query.isNotEmpty() && query.length > 1) {
                    viewModel.fetchSearchTags(query)
                } else {
                    updateSearchVisibility()
                }
            })
        // The subscription is held until onDestroyView, so it lives as long as the view.
        RxUtils.addDisposable(disposables, observable)
    }

    private fun setupSearchView() {
        val searchView = requireView().findViewById<SearchView>(ViewIds.search_view)
        // The SearchView's inner text field and close button are looked up by their platform id
        // names so their colors and click handling can be set here.
        val searchTextId = searchView.context.resources.getIdentifier("android:id/search_src_text", null, null)
        val searchEditText = searchView.findViewById<View>(searchTextId) as EditText
        searchEditText.setTextColor(requireContext().resources.getColor(R.color.black))
        searchEditText.setHintTextColor(context?.resources?.getColor(R.color.grey)!!)

        requireView().findViewById<SearchView>(ViewIds.search_view).setOnClickListener {
            requireView().findViewById<SearchView>(ViewIds.search_view).setIconified(false)
            updateSearchVisibility()
        }

        requireView().findViewById<SearchView>(ViewIds.search_view).queryHint = getString(R.string.search_for_subject_or_chap)
        val searchCloseButtonId = requireView().findViewById<SearchView>(ViewIds.search_view).context.resources.getIdentifier("android:id/search_close_btn", null, null)
        val closeButton = requireView().findViewById<SearchView>(ViewIds.search_view).findViewById<View>(searchCloseButtonId) as ImageView
        // Clears the query without submitting it and restores the default layout.
        closeButton.setOnClickListener {
            requireView().findViewById<SearchView>(ViewIds.search_view).setQuery("", false)
            updateSearchVisibility()
        }
        // Expands the search view so its text field is open from the start.
        requireView().findViewById<SearchView>(ViewIds.search_view).setIconified(false)
    }

    /**
     * Uses the nullable view and optional lookups, so a missing toolbar, title or back view is
     * skipped without error.
     */
    private fun setupToolbar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar_actionbar)
        toolbar?.let {
            toolbar.findViewById<TextView>(R.id.title_tv)?.apply {
                text = getString(R.string.tell_us_about_your_doubt)
            }
            toolbar.findViewById<ImageView>(R.id.back_bt)?.apply {
                setOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Each call replaces the earlier listener. On click, the selected tag and its ancestor are
     * sent to postGlobalDoubt with source type "global" and the text and attachments from bundle,
     * where a missing text or attachment list becomes an empty value. The result comes back
     * through postResult to handlePostResult.
     */
    private fun setupPostButton() {
        requireView().findViewById<Button>(ViewIds.post_bt).setOnClickListener {
            val entityId = bundle.entityId ?: ""
            val tag = selectedChip?.tag
            if (tag != null) {
                val sourceType = "global"
                val message = bundle.doubtText.orEmpty()
                val imageLinks = bundle.doubtAttachments ?: arrayListOf()
                viewModel.postGlobalDoubt(
                    entityId,
                    buildTagHierarchy(tag as DoubtTag),
                    sourceType,
                    message,
                    imageLinks
                )
            } else {
                Common.showErrorToast(requireContext(), "Please select a tag to post your doubt")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.doubt_tag_fragment, container, false)
    }

    /**
     * dispose ends the container for good when the fragment is destroyed, and anything added to it
     * afterwards is disposed at once.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Keyboard hiding goes on the root view, then init wires the rest; init relies on requireView,
     * so it runs only once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardOnTouch(view)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscription but keeps the container usable, so a recreated
        // view can add a new debounce subscription.
        disposables.clear()
    }

    companion object Factory {
        /**
         * Stores the extras under "bundle", the key readArguments reads.
         */
        fun newInstance(doubtBundle: AddDoubtCategoryActivity.AddDoubtCategoryStartExtras): DoubtTagFragment {
            val bundle = Bundle().apply {
                putParcelable("bundle", doubtBundle)
            }
            return DoubtTagFragment().apply {
                arguments = bundle
            }
        }
    }
}
