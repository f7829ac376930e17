/*
 * Shows blog categories as a tree up to three levels deep inside a swipe-to-refresh list and lets
 * the user follow or unfollow them, with followed ids kept in BlogPrefs. The presenter drives the
 * screen: onResume, pull-to-refresh and both retry buttons call start, and the presenter answers
 * through setLoading, showCategories, showError or showNoNetwork. Those methods switch visibility
 * between the progress bar, the two empty-state containers and the refresh layout. showCategories
 * rebuilds every row and, for each second-level category with children, records that category's
 * child buttons and ids so that parent and child follow buttons can update each other. Follow
 * state is never cached in the views; each check reads the followed list from BlogPrefs again.
 */
package com.dornerio.tbapp.android.blog.category

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.SwipeListBinding
import blog.category.BlogCategoryPresenterContract
import blog.category.BlogCategoryView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.models.misc.BlogCategory
import com.dornerio.tbapp.ui.R.id as UiIds
import app.config.BlogPrefs

/**
 * Serves as the view in the blog category contract and as the click listener for both retry
 * buttons wired in onViewCreated.
 */
class BlogCategoryFragment : BaseFragment(), BlogCategoryView, View.OnClickListener {

    /**
     * Set through setPresenter; it is lateinit, so onResume, onDestroyView, refresh or retry
     * before that call throws.
     */
    private lateinit var presenter: BlogCategoryPresenterContract

    /**
     * Assigned in onCreateView; onViewCreated, showCategories and the state methods all read it,
     * so they depend on onCreateView having run first.
     */
    private lateinit var binding: SwipeListBinding

    /**
     * Reassigned to binding.listLayout on every showCategories call; all top-level rows are added
     * to it and cleared from it.
     */
    lateinit var categoryLayout: LinearLayout

    /**
     * Maps a second-level category ttid to the follow buttons and ids of its third-level children.
     * showCategories writes entries and overwrites them when the same ttid is built again; entries
     * are never removed. bindParentFollowButton and toggleChildFollow read it.
     */
    private var childAttributesByTtid: HashMap<String, ChildAttributes> = HashMap()

    override fun setPresenter(presenter: BlogCategoryPresenterContract) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container, because the fragment returns the root and
        // the fragment manager attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_blog_category,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the presenter when the view goes away, pairing with the start calls made while the
        // view exists.
        presenter.stop()

    }

    override fun onResume() {
        super.onResume()

        // start runs on every resume, not only the first, so returning to this screen asks the
        // presenter again.
        presenter.start()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setColorSchemeResources(
            com.dornerio.tbapp.analytics.R.color.testbook_blue,
            com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_1,
            com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_2
        )

        // Pull-to-refresh reuses the same start call; showCategories clears the spinner by setting
        // isRefreshing to false.
        binding.refreshLayout.setOnRefreshListener { presenter.start() }

        // Both empty-state containers hold a view with the same retry id, so each is looked up
        // inside its own container; onClick then treats either one as the same retry action. A
        // missing container or button is skipped by the null checks.
        val noNetworkContainer = this.view?.findViewById<View>(UiIds.empty_state_no_network_container)
        if (noNetworkContainer != null) {
            noNetworkContainer.findViewById<TextView>(AppIds.retry)?.setOnClickListener(this)
        }

        val errorContainer = this.view?.findViewById<View>(UiIds.empty_state_error_container)
        if (errorContainer != null) {
            errorContainer.findViewById<TextView>(AppIds.retry)?.setOnClickListener(this)
        }
    }

    /**
     * Only restyles the button as followed; followCategory writes the stored state.
     */
    private fun showFollowingState(button: Button) {
        button.text = getString(com.dornerio.tbapp.resource_module.R.string.following)
        button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.dornerio.tbapp.resource_module.R.color.white
            )
        )
        button.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.selector_bg_button_secondary)
    }

    private fun showFollowState(button: Button) {
        button.text = getString(com.dornerio.tbapp.resource_module.R.string.follow)
        button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.dornerio.tbapp.resource_module.R.color.gray_600
            )
        )
        button.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.bg_white_border_button)
    }

    /**
     * Writes the ttid to BlogPrefs first and then restyles the button, so the label matches the
     * change just stored.
     */
    private fun followCategory(ttid: String, button: Button) {
        BlogPrefs(context).addFollowing(ttid)
        showFollowingState(button)
    }

    private fun unfollowCategory(ttid: String, button: Button) {
        BlogPrefs(context).unfollow(ttid)
        showFollowState(button)
    }

    /**
     * Reads the full followed list from BlogPrefs on each call and compares exact strings; an
     * empty ttid is never reported as followed. Example: with a stored list ["a","b"], ttid "b"
     * gives true and ttid "" gives false.
     */
    private fun isFollowing(ttid: String): Boolean {
        val followedCategories = BlogPrefs(context).getFollowing()
        followedCategories.forEach { id ->
            if (!TextUtils.isEmpty(ttid) && !TextUtils.isEmpty(id) && ttid == id) {
                return true
            }
        }
        return false
    }

    /**
     * For a category without children: the stored state, not the button label, decides whether a
     * click follows or unfollows.
     */
    private fun toggleFollow(ttid: String, button: Button) {
        if (isFollowing(ttid)) {
            unfollowCategory(ttid, button)
        } else {
            followCategory(ttid, button)
        }
    }

    /**
     * Parent click: the parent's own stored state decides the direction, and every child is then
     * forced to match. Example: parent not followed, child x followed and child y not; the click
     * follows the parent, and both x and y end up followed.
     */
    private fun toggleParentFollow(ttid: String, button: Button, childAttributes: ChildAttributes) {

        if (isFollowing(ttid)) {
            unfollowCategory(ttid, button)
            // Walks buttons and ids together by index; showCategories fills both lists in the same
            // loop, so they have equal length and order.
            var index = 0
            childAttributes.childButtons.forEach { childButton ->
                unfollowCategory(childAttributes.childTtids[index], childAttributes.childButtons[index])
                index += 1
            }
        } else {
            followCategory(ttid, button)
            var index = 0
            childAttributes.childButtons.forEach { childButton ->
                followCategory(childAttributes.childTtids[index], childAttributes.childButtons[index])
                index += 1
            }
        }
    }

    /**
     * Child click: flips the child's stored state, then works out the parent's state again from
     * all of its siblings.
     */
    private fun toggleChildFollow(ttid: String, button: Button, parentTtid: String, parentButton: Button) {

        // button click
        if (isFollowing(ttid)) {
            unfollowCategory(ttid, button)
        } else {
            followCategory(ttid, button)
        }

        // if all siblings are following, follow the parent too, otherwise unfollow it
        if (childAttributesByTtid.containsKey(parentTtid)) {
            // Example: siblings x, y and z with x and y followed. Clicking z follows it, all three
            // are then followed, and the parent is followed too. Clicking x afterwards unfollows x
            // and the parent.
            var allFollowing = true
            // The !! cannot fail, because containsKey on the same map was checked just above.
            val childAttributes = childAttributesByTtid[parentTtid]!!
            childAttributes.childTtids.forEach { childTtid ->
                if (!isFollowing(childTtid)) {
                    allFollowing = false
                }
            }
            if (allFollowing) {
                followCategory(parentTtid, parentButton)
            } else {
                unfollowCategory(parentTtid, parentButton)
            }
        }
    }

    /**
     * Used for second-level categories without children and for top-level categories shown as
     * plain rows.
     */
    private fun bindFollowButton(isFollowAlready: Boolean, button: Button, ttid: String) {

        if (isFollowAlready) {
            showFollowingState(button)
        } else {
            showFollowState(button)
        }
        // The listener captures this button, so toggleFollow restyles the same button that was
        // tapped.
        button.setOnClickListener { toggleFollow(ttid, button) }
    }

    /**
     * Binds a second-level button that has third-level children; a click sends those children to
     * toggleParentFollow.
     */
    private fun bindParentFollowButton(
        isFollowAlready: Boolean,
        button: Button,
        ttid: String,
        childAttributes: ChildAttributes
    ) {

        // the parent counts as followed when every one of its children is followed
        var allFollowing = true
        // showCategories stores this ttid's entry just before calling here, so the lookup finds
        // the children that were just built.
        if (childAttributesByTtid.containsKey(ttid)) {
            val childAttributes = childAttributesByTtid[ttid]!!
            childAttributes.childTtids.forEach { childId ->
                if (!isFollowing(childId)) {
                    allFollowing = false
                }
            }
        }

        // show the parent as followed if it is followed itself or all of its children are
        if (isFollowAlready || allFollowing) {
            // The button can read "following" while the parent id itself is not stored, when all
            // children are. A click then goes by stored state: isFollowing(parent) is false, so
            // the parent and all children get followed, and the label stays "following".
            showFollowingState(button)
        } else {
            showFollowState(button)
        }
        // childAttributes here is the same object showCategories put into the map for this ttid.
        button.setOnClickListener { toggleParentFollow(ttid, button, childAttributes) }
    }

    /**
     * A third-level button shows as followed when either it or its parent is stored as followed;
     * its click goes through toggleChildFollow, which can also restyle parentButton.
     */
    private fun bindChildFollowButton(
        isFollowAlready: Boolean,
        button: Button,
        ttid: String,
        parentTtid: String,
        parentButton: Button
    ) {

        // if parent is followed then childs should be followed
        if (isFollowAlready || isFollowing(parentTtid)) {
            showFollowingState(button)
        } else {
            showFollowState(button)
        }
        button.setOnClickListener {
            toggleChildFollow(ttid, button, parentTtid, parentButton)
        }
    }

    /**
     * Rebuilds the whole tree from the given list; a null list shows the error state instead. In
     * both cases the refresh spinner stops at the end.
     */
    override fun showCategories(list: List<BlogCategory>?) {

        categoryLayout = binding.listLayout
        if (categoryLayout != null) {
            // Removes rows from any earlier call so that a refresh does not duplicate them.
            categoryLayout.removeAllViews()

            if (list != null) {

                // root view, name + children
                for (rootBlogCategory in list) {

                    // Only top-level names equal to "Uncategorized" or "Quiz" are skipped; names
                    // at the second and third level are not filtered.
                    val categoryName = rootBlogCategory.name

                    // these categories are not listed
                    if (categoryName.equals("Uncategorized") || rootBlogCategory.name.equals("Quiz")) {
                        continue
                    }

                    // A top-level category with children becomes an expandable level1 row; one
                    // without children becomes a single level2 row with a follow button, in the
                    // else branch.
                    if (rootBlogCategory.children != null && rootBlogCategory.children.size > 0) {

                        val level1 = LayoutInflater.from(context)
                            .inflate(
                                R.layout.list_item_blog_category_level1,
                                categoryLayout,
                                false
                            ) as RelativeLayout

                        val nameTv = level1.findViewById<TextView>(AppIds.name_tv)!!
                        val expander = level1.findViewById<ImageView>(AppIds.expander)!!
                        val subCategory = level1.findViewById<LinearLayout>(AppIds.category_level2_container)!!

                        nameTv.text = rootBlogCategory.name
                        // Tapping a top-level name hands the name to the hosting activity through
                        // finishWithTab instead of opening an article list.
                        nameTv.setOnClickListener { openBlogCategory(rootBlogCategory.name) }
                        expander.setOnClickListener {
                            toggleExpanded(subCategory, rootBlogCategory, expander)
                        }

                        subCategory.removeAllViews()
                        subCategory.visibility = View.VISIBLE

                        // inner view, name + follow button + children
                        for (childBlogCategory in rootBlogCategory.getChildren()) {

                            // level1 supplies layout params only; the row is not attached here but
                            // added to subCategory at the end of this loop pass.
                            val level2 = LayoutInflater.from(context)
                                .inflate(
                                    R.layout.list_item_blog_category_level2,
                                    level1,
                                    false
                                ) as RelativeLayout

                            val childName = level2.findViewById<TextView>(AppIds.name_tv)!!
                            val childFollow = level2.findViewById<Button>(AppIds.followBtn)!!
                            val thirdLevelContainer = level2.findViewById<LinearLayout>(AppIds.category_level3_container)!!

                            childName.text = childBlogCategory.name
                            childName.setOnClickListener { openCategoryArticles(childBlogCategory) }

                            // fetch category id and check following categories
                            val categoryId = childBlogCategory.ttid
                            // This second-level category's own stored state is read once here and
                            // passed to bindParentFollowButton or bindFollowButton.
                            val alreadyFollowing = isFollowing(categoryId)

                            // children get their own follow buttons, collected so the parent button can follow them all

                            if (childBlogCategory.children != null && childBlogCategory.children.size > 0) {
                                thirdLevelContainer.removeAllViews()

                                // Filled in the same order, so button i belongs to id i.
                                val childButtonArrayList = ArrayList<Button>()
                                val childIdArrayList = ArrayList<String>()

                                for (child in childBlogCategory.getChildren()) {

                                    val level3 = LayoutInflater.from(context)
                                        .inflate(
                                            R.layout.list_item_blog_category_level3,
                                            thirdLevelContainer,
                                            false
                                        ) as RelativeLayout

                                    val child3Name = level3.findViewById<TextView>(AppIds.name_tv)!!
                                    val child3Follow = level3.findViewById<Button>(AppIds.followBtn)!!

                                    childButtonArrayList.add(child3Follow)
                                    childIdArrayList.add(child.ttid)

                                    child3Name.text = child.name
                                    child3Name.setOnClickListener { openChildCategoryArticles(child) }

                                    // check isFollowing
                                    val child3CategoryId = child.ttid
                                    val alreadyFollowingChild3 = isFollowing(child3CategoryId)
                                    // childFollow is the second-level button above this row;
                                    // passing it lets a child click restyle its parent.
                                    bindChildFollowButton(alreadyFollowingChild3, child3Follow, child.ttid, childBlogCategory.ttid, childFollow)
                                    thirdLevelContainer.addView(level3)
                                    thirdLevelContainer.visibility = View.VISIBLE
                                }
                                val childAttributes = ChildAttributes(childButtonArrayList, childIdArrayList)
                                // Stored before bindParentFollowButton, which looks this entry up
                                // by the same ttid.
                                childAttributesByTtid[childBlogCategory.ttid] = childAttributes

                                bindParentFollowButton(alreadyFollowing, childFollow, childBlogCategory.ttid, childAttributes)
                            } else {

                                bindFollowButton(alreadyFollowing, childFollow, childBlogCategory.ttid)
                            }
                            subCategory.addView(level2)
                        }
                        categoryLayout.addView(level1)

                        // isExpanded is set to true so that the toggleExpanded call below flips it
                        // to false and collapses the group. After each rebuild every group
                        // therefore starts collapsed, with its arrow rotated from -180 to 0.
                        rootBlogCategory.isExpanded = true
                        toggleExpanded(subCategory, rootBlogCategory, expander)
                    } else {

                        // A top-level category without children reuses the level2 layout; only its
                        // name and follow button are bound.
                        val level2 = LayoutInflater.from(context)
                            .inflate(
                                R.layout.list_item_blog_category_level2,
                                categoryLayout,
                                false
                            ) as RelativeLayout

                        val childName = level2.findViewById<TextView>(AppIds.name_tv)!!
                        val childFollow = level2.findViewById<Button>(AppIds.followBtn)!!

                        childName.text = rootBlogCategory.name
                        childName.setOnClickListener { openBlogCategory(rootBlogCategory.name) }

                        val ttid = rootBlogCategory.ttid
                        val alreadyFollowing = isFollowing(ttid)
                        bindFollowButton(alreadyFollowing, childFollow, rootBlogCategory.ttid)

                        categoryLayout.addView(level2)
                    }
                }
            } else {
                // A null list gets the same visibility set as showError: the error container is
                // shown and the list is hidden.
                view?.findViewById<View>(UiIds.progress_bar)?.visibility = View.GONE
                view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility =
                    View.VISIBLE
                view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility =
                    View.GONE

                binding.refreshLayout.visibility = View.GONE

                AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
            }
        }
        // Runs after both branches, so a pull-to-refresh spinner always stops once showCategories
        // is called.
        binding.refreshLayout.isRefreshing = false
    }

    /** Expand animation utility methods */
    private fun toggleExpanded(
        menuSubGroup: LinearLayout,
        categoryItem: BlogCategory,
        expander: ImageView
    ) {

        // The flag lives on the BlogCategory object, so each click flips the state left by the
        // previous one.
        if (categoryItem.isExpanded) {
            categoryItem.isExpanded = false
            collapseView(menuSubGroup, 1)
            // The arrow turns from -180 to 0 on collapse and from 0 to -180 on expand, so the two
            // branches undo each other.
            AnimUtils.rotate(expander, -180, 0)
        } else {
            categoryItem.isExpanded = true
            // Made visible before the expand animation starts, so the animated container can be
            // seen.
            menuSubGroup.visibility = View.VISIBLE
            expandView(menuSubGroup, 1)
            AnimUtils.rotate(expander, 0, -180)
        }
    }

    /**
     * The listener's callbacks are all empty, so no code in this fragment runs when the animation
     * ends.
     */
    private fun collapseView(viewToCollapse: View, duration: Int) {
        val animationListener = CollapseAnimationListener()

        AnimUtils.animateOut(
            viewToCollapse,
            animationListener,
            duration
        )
    }

    private fun expandView(view: View, duration: Int) {
        val animationListener = ExpandAnimationListener()

        AnimUtils.animateIn(view, animationListener, duration)
    }

    /**
     * Every callback is empty; the class only fills the listener argument that
     * AnimUtils.animateOut takes.
     */
    class CollapseAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            /* no op */
        }

        override fun onAnimationEnd(animation: Animation) {
            /* no op */
        }

        override fun onAnimationRepeat(animation: Animation) {
            /* no op */
        }
    }

    /**
     * Every callback is empty; the class only fills the listener argument that AnimUtils.animateIn
     * takes.
     */
    class ExpandAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            /* no op */
        }

        override fun onAnimationEnd(animation: Animation) {
            /* no op */
        }

        override fun onAnimationRepeat(animation: Animation) {
            /* no op */
        }
    }

    /**
     * Loading shows only the progress bar; finishing shows only the refresh layout. Each branch
     * hides the other three views.
     */
    override fun setLoading(isLoading: Boolean) {

        if (isLoading) {
            view?.findViewById<View>(UiIds.progress_bar)?.visibility = View.VISIBLE
            view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE

            binding.refreshLayout.visibility = View.GONE

            AnimUtils.animateView(view?.findViewById<View>(UiIds.progress_bar))
        } else {
            view?.findViewById<View>(UiIds.progress_bar)?.visibility = View.GONE
            view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
            view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE

            binding.refreshLayout.visibility = View.VISIBLE

            AnimUtils.animateView(binding.refreshLayout)
        }
    }

    override fun onClick(v: View?) {
        // Both retry buttons share this id, so either one restarts the presenter; clicks on other
        // views are ignored.
        if (v?.id == AppIds.retry) {
            presenter.start()
        }
    }

    /**
     * Shows only the error container, hiding the progress bar, the no-network container and the
     * list.
     */
    override fun showError() {
        view?.findViewById<View>(UiIds.progress_bar)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE

        binding.refreshLayout.visibility = View.GONE

        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
    }

    /**
     * Same pattern as showError, but here the no-network container is the only view left visible.
     */
    override fun showNoNetwork() {
        view?.findViewById<View>(UiIds.progress_bar)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE

        binding.refreshLayout.visibility = View.GONE

        // This animates the no-network container that was made visible.
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_no_network_container))
    }

    private fun openBlogCategory(categoryName: String) {

        // The hosting activity must be a BlogCategoryActivity, otherwise this cast throws
        // ClassCastException.
        val activity = activity as BlogCategoryActivity

        activity.finishWithTab(categoryName)
    }

    /**
     * Opens the articles screen for a second-level category; the follow flag is read from
     * BlogPrefs at tap time, not taken from the button label.
     */
    private fun openCategoryArticles(categoryItem: BlogCategory) {
        BlogCategoryArticlesActivity.start(requireContext(), categoryItem.name,
                categoryItem.id, isFollowing(categoryItem.ttid), false)
    }

    /**
     * Same call for third-level categories, also reading the follow flag at tap time.
     */
    private fun openChildCategoryArticles(categoryItem: BlogCategory) {
        BlogCategoryArticlesActivity.start(context, categoryItem.name, categoryItem.id,
                isFollowing(categoryItem.ttid), false)
    }

    /**
     * Holds two lists kept in step: childButtons[i] is the follow button for childTtids[i].
     */
    class ChildAttributes(
        childButtonArrayList: ArrayList<Button>,
        childTTIDArrayList: ArrayList<String>
    ) {

        var childButtons: ArrayList<Button> = childButtonArrayList

        var childTtids: ArrayList<String> = childTTIDArrayList
    }

    companion object {

        /**
         * Creates the fragment without arguments; setPresenter must still be called before it
         * resumes.
         */
        fun newInstance(): BlogCategoryFragment {
            return BlogCategoryFragment()
        }
    }
}
