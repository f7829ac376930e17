/*
 * Hosts the screen for a purchased course as three swipeable tabs under a tab strip, with
 * language, help and discuss actions in the options menu. onCreate reads the launch arguments into
 * fields. setupViewPager then builds the child pages and their titles from those fields and hands
 * both to a pager adapter. The language fields move between loadLanguage, toggleLanguage,
 * setEnglishMode and the menu-icon helpers, which read and write isEnglish, language and the two
 * icon ids. Child dashboards call back through selectTab to switch pages.
 */
package com.dornerio.tbapp.android.home.courses.purchasedState

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.tb_super.landingScreenV3.TabPagerAdapter
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.discuss.DiscussActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.PageTransformer
import com.dornerio.tbapp.general.UserSession

/**
 * Implements the callback interface of both dashboard variants, so whichever dashboard page is
 * built can ask this fragment to change tab.
 */
class PurchasedStateFragment : BaseFragment(), SelvoLiaDashboardFragment.SelvoLiaDashboardCallback, PurchasedPocketCourseDashboardFragment.SelvoLiaDashboardCallback {
    private var productId = ""
    private var classFrom = ""
    private var postNote = ""
    private var isPaidCourse = false
    private var isEnrolledCourse = false
    /**
     * Only the exact value "Self Paced" read in onCreate switches the first page to the
     * pocket-course dashboard; this default leaves the live-class layout.
     */
    private var courseType = "Live Class"
    private var isSelfPaced = false
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var discussId = ""
    private var toolbarTitleView: TextView? = null
    private var languageMenuItem: MenuItem? = null
    private var discussMenuItem: MenuItem? = null
    /**
     * Gates both the menu item's visibility and whether tapping it toggles the language; only
     * setLanguageMenuVisible sets it.
     */
    private var languageItemVisible: Boolean = false
    /**
     * Drawable ids chosen by updateLanguageIcons; they stay 0 until that runs.
     */
    private var toLocalLanguageIcon: Int = 0
    private var toEnglishLanguageIcon: Int = 0
    private var isEnglish = false
    /**
     * Name of the local language, matched against the cases in updateLanguageIcons; when empty,
     * the Hindi message and icons are used and onStart leaves the language item hidden.
     */
    private var language = ""

    private var fragments: MutableList<Fragment>? = null
    private var pageTitles: MutableList<String>? = null

    /**
     * Tab to open first, taken from the launch arguments; setupViewPager replaces an index past
     * the last page with 0.
     */
    private var initialTabIndex = 0

    private var autoScrollModule = ""

    /**
     * Builds the three pages in a fixed order: dashboard, curriculum, announcements.
     * createPageTitles must keep the same order, because the adapter pairs page and title by list
     * position.
     */
    private fun createFragments(): List<Fragment> {
        fragments = mutableListOf()

        // Each child gets its own Bundle with only the values it reads, under the companion-object
        // keys.
        val dashboardArguments = Bundle()
        dashboardArguments.putString(productIdKey, productId)
        dashboardArguments.putString(classFromKey, classFrom)
        dashboardArguments.putBoolean(isPaidCourseKey, isPaidCourse)
        dashboardArguments.putBoolean(isEnrolledCourseKey, isEnrolledCourse)
        dashboardArguments.putString(autoScrollToModuleKey, autoScrollModule)

        val scheduleArguments = Bundle()
        scheduleArguments.putString(productIdKey, productId)
        scheduleArguments.putString(postNoteKey, postNote)
        scheduleArguments.putBoolean(isSelfPacedKey, isSelfPaced)

        val announcementArguments = Bundle()
        announcementArguments.putString(productIdKey, productId)

        // Self-paced courses use the pocket-course dashboard; every other course type uses the
        // live-class dashboard.
        if (isSelfPaced) {
            fragments!!.add(PurchasedPocketCourseDashboardFragment.newInstance(dashboardArguments, this))
        } else {
            fragments!!.add(SelvoLiaDashboardFragment.newInstance(dashboardArguments, this))
        }

        fragments!!.add(SelvoLiaCurriculumFragment.newInstance(scheduleArguments))

        fragments!!.add(SelvoLiaAnnouncementsFragment.newInstance(announcementArguments))

        return fragments as ArrayList<Fragment>
    }

    /**
     * Titles in the same order as createFragments; the tab strip shows the title at each position
     * above the page at that position.
     */
    private fun createPageTitles(): List<String> {
        pageTitles = mutableListOf()

        if (isSelfPaced) {
            pageTitles!!.add(PurchasedPocketCourseDashboardFragment.getDashboardTitle())
        } else {
            pageTitles!!.add(SelvoLiaDashboardFragment.getScreenName())
        }

        pageTitles!!.add(SelvoLiaCurriculumFragment.getScheduleTitle())

        pageTitles!!.add(SelvoLiaAnnouncementsFragment.getAnnouncementsTitle())

        return pageTitles as ArrayList<String>
    }

    private fun loadLanguage() {
        // Only the exact string "english" counts as English; any other stored value, including
        // none, starts in local-language mode.
        isEnglish = UserSession.getSelectedLanguage() == "english"
        updateLanguageMenuIcon()
    }

    /**
     * Uses the inflated view, so it can run only after onCreateView, which is why onViewCreated
     * calls it.
     */
    private fun setupViewPager() {
        viewPager = view?.findViewById<View>(R.id.view_pager) as ViewPager
        val adapter =
            TabPagerAdapter(childFragmentManager, createFragments(), createPageTitles())
        viewPager!!.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive on either side of the current one,
        // so switching tabs does not rebuild a page.
        viewPager!!.offscreenPageLimit = 2
        viewPager!!.setPageTransformer(true, PageTransformer())
        viewPager!!.addOnPageChangeListener(PageChangeListener())
        // Give the TabLayout the ViewPager
        tabLayout = view?.findViewById(R.id.tabs)
        // The tab strip takes its labels from the adapter's page titles and stays in sync with
        // swipes.
        tabLayout!!.setupWithViewPager(viewPager)
        // Bounds check on the requested tab: index 2 with three pages passes (3 > 2); index 3
        // fails (3 > 3 is false), so the pager opens on page 0.
        if (createFragments().size > initialTabIndex) {
            viewPager!!.currentItem = initialTabIndex
        } else {
            viewPager!!.currentItem = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A null bundle leaves every field at its default; when present, each string key must hold
        // a value, because the !! operator throws if one is absent.
        val bundle = arguments
        if (bundle != null) {
            productId = bundle.getString(PurchasedStateActivity.product_id_key)!!
            classFrom = bundle.getString(PurchasedStateActivity.class_from_key)!!
            postNote = bundle.getString(PurchasedStateActivity.post_note_key)!!
            isPaidCourse = bundle.getBoolean(PurchasedStateActivity.is_paid_course_key)
            isEnrolledCourse = bundle.getBoolean(PurchasedStateActivity.is_enrolled_course_key)
            courseType = bundle.getString(PurchasedStateActivity.class_type_key)!!
            discussId = bundle.getString(PurchasedStateActivity.discuss_url_key)!!
            initialTabIndex = bundle.getInt(PurchasedStateActivity.default_tab_key)
            autoScrollModule = bundle.getString(PurchasedStateActivity.auto_scroll_to_this_module_key)!!
            // Exact, case-sensitive match; a value like "self paced" leaves isSelfPaced false.
            if (courseType == "Self Paced") {
                isSelfPaced = true
            }
        }
    }

    /**
     * Flips the mode and picks the toast text for the new mode. Example: from local mode
     * (isEnglish false) the target is English, so the English message is shown. From English with
     * language "Tamil", the message is the "changed to" text followed by "Tamil". With language
     * empty it is the Hindi message.
     */
    private fun toggleLanguage() {
        val english = !isEnglish
        val toMessageId = when {
            english -> R.string.language_changed_to_english
            !TextUtils.isEmpty(language) -> R.string.language_changed_to

            else -> R.string.language_changed_to_hindi
        }
        val toMessage = when {
            english -> getString(toMessageId)
            !TextUtils.isEmpty(language) -> getString(toMessageId) + language
            else -> getString(toMessageId)
        }
        Common.showToast(context, toMessage)
        // Mode is set before the icon update, because updateLanguageMenuIcon reads isEnglish to
        // pick the icon.
        setEnglishMode(english)
        updateLanguageMenuIcon()
    }

    private fun openDiscuss(discussUrl: String) {
        // Skips the launch when the fragment has no context, since requireContext would throw.
        if (context != null) {
            DiscussActivity.launch(requireContext(), discussUrl)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.course_menu, menu)
        // Keeps references to the items so later calls can change them; until this runs, those
        // calls find null and do nothing.
        languageMenuItem = menu.findItem(R.id.action_language)
        discussMenuItem = menu.findItem(R.id.action_discuss)

        // Reapplies the icon and visibility already computed, since earlier calls ran while the
        // items were still null.
        updateLanguageMenuIcon()
        languageMenuItem?.isVisible = languageItemVisible

        // The discuss action appears only when a discuss id came with the launch arguments.
        if (TextUtils.isEmpty(discussId)) {
            discussMenuItem?.isVisible = false
        } else {
            discussMenuItem?.isVisible = true
        }
    }

    private fun updateLanguageIcons() {
        // Maps a language name to its pair of toggle icons; any name not listed, including an
        // empty one, falls back to the Hindi pair.
        when (language) {
            "Malayalam" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_malayalam
                toEnglishLanguageIcon = R.drawable.ic_malayalam_to_english
            }
            "Telugu" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_telegu
                toEnglishLanguageIcon = R.drawable.ic_telegu_to_english
            }
            "Gujarati" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_gujrati
                toEnglishLanguageIcon = R.drawable.ic_gujrati_to_english
            }
            "Assamese" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_assamese
                toEnglishLanguageIcon = R.drawable.ic_assamese_to_english
            }
            "Odia" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_odia
                toEnglishLanguageIcon = R.drawable.ic_odia_to_english
            }
            "Urdu" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_urdu
                toEnglishLanguageIcon = R.drawable.ic_urdu_to_english
            }
            "Tamil" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_tamil
                toEnglishLanguageIcon = R.drawable.ic_tamil_to_english
            }
            "Manipuri" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_manipuri
                toEnglishLanguageIcon = R.drawable.ic_manipuri_to_english
            }
            "Kannada" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_kannada
                toEnglishLanguageIcon = R.drawable.ic_kannada_to_english
            }
            "Konkani" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_konkani
                toEnglishLanguageIcon = R.drawable.ic_konkani_to_english
            }
            "Punjabi" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_punjabi
                toEnglishLanguageIcon = R.drawable.ic_punjabi_to_english
            }
            "Bengali" -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_bengali
                toEnglishLanguageIcon = R.drawable.ic_bengali_to_english
            }
            else -> {
                toLocalLanguageIcon = R.drawable.ic_english_to_hindi
                toEnglishLanguageIcon = R.drawable.ic_hindi_to_english
            }
        }
    }

    private fun setLanguageMenuVisible(visible: Boolean) {
        // Does nothing while the menu is not yet created. The stored flag updates whenever the
        // item exists, but visibility is applied only if the item has an icon; alpha 255 makes
        // that icon fully opaque.
        languageMenuItem?.let {
            languageItemVisible = visible
            if (it.icon != null) {
                it.icon?.alpha = 255
                it.isVisible = languageItemVisible
            }
        }
    }

    private fun updateLanguageMenuIcon() {
        languageMenuItem?.let {
            // The icon shows the switch a tap would make: in English mode it shows
            // English-to-local, otherwise local-to-English.
            if (isEnglish) {
                it.setIcon(toLocalLanguageIcon)
            } else {
                it.setIcon(toEnglishLanguageIcon)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.courses_purchased_state_frag, container, false)
        setHasOptionsMenu(true)
        // Adds a title to the activity's toolbar; onDestroyView removes it, so each new view of
        // this fragment leaves one title.
        addTitleView(inflater)
        return root
    }

    fun selectPage(page: Int) {
        // Ignored until setupViewPager has assigned the pager.
        if (viewPager != null) {
            viewPager!!.currentItem = page
        }
    }

    fun setEnglishMode(isEnglish: Boolean) {
        // Only stores the mode; it does not write the choice back to UserSession. The language
        // dialog appears only when prompting is enabled and no local language name is set.
        this.isEnglish = isEnglish
        if (UserSession.isLanguagePromptEnabled() && TextUtils.isEmpty(this.language)) {
            Common.showLanguageDialog(context, getString(R.string.yes), getString(R.string.no), isEnglish)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is set up before the language state loads.
        setupViewPager()
        loadLanguage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Assumes the host activity has a Toolbar with this id; the cast throws otherwise.
        val toolbar = activity?.findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        toolbar.removeView(toolbarTitleView)
    }

    fun addTitleView(inflater: LayoutInflater) {
        val toolbar = activity?.findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // Inflated with attachToRoot false so that addView can attach it exactly once.
        toolbarTitleView = inflater.inflate(R.layout.toolbar_textview, toolbar, false) as TextView
        toolbarTitleView!!.text = resources.getString(R.string.title_activity_courses_purchased_state)
        toolbar.addView(toolbarTitleView)
    }

    override fun onStart() {
        super.onStart()
        // Hidden first, then shown again only when a local language name is set; before the menu
        // exists languageMenuItem is null and this whole block does nothing.
        languageMenuItem?.isVisible = false
        if (!TextUtils.isEmpty(language)) {
            languageMenuItem?.let {
                it.isVisible = true
                updateLanguageIcons()
                updateLanguageMenuIcon()
                setLanguageMenuVisible(true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_language -> {
                // The tap is consumed even when the item is flagged hidden, but the language
                // toggles only when the flag is set.
                if (languageItemVisible) {
                    toggleLanguage()
                }
                return true
            }
            R.id.action_help -> {
                Common.openHelp(activity, Common.ENUM_HELP_ID.BLOG)
            }
            R.id.action_discuss -> {
                openDiscuss(discussId)
            }
        }
        // Help and discuss run their action and then still fall through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the dashboard page through the callback interface; forwards to selectPage.
     */
    override fun selectTab(position: Int) {
        selectPage(position)
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {

        /**
         * Argument keys shared with the child pages; the getters below let other classes build
         * matching bundles.
         */
        private val productIdKey = "product_id"
        private val classFromKey = "class_from"
        private val postNoteKey = "post_note"
        private val isPaidCourseKey = "is_paid_course"
        private val isEnrolledCourseKey = "is_enrolled_course"
        private val isSelfPacedKey = "is_self_paced"
        private val autoScrollToModuleKey = "auto_scroll_to_this_module"

        /**
         * Indices of the pager's tabs; fourthTabIndex is 3, which is past the three pages built,
         * so setupViewPager opens page 0 for it.
         */
        private val firstTabIndex = 0
        private val secondTabIndex = 1
        private val thirdTabIndex = 2
        private val fourthTabIndex = 3

        /**
         * The bundle should carry the keys that onCreate reads, each string key with a value.
         */
        fun newInstance(packageBundle: Bundle): PurchasedStateFragment {
            val fragment = PurchasedStateFragment()
            fragment.arguments = packageBundle
            return fragment
        }

        fun getPostNoteKey(): String {
            return postNoteKey
        }

        fun getClassFromKey(): String {
            return classFromKey
        }

        fun getIsPaidCourseKey(): String {
            return isPaidCourseKey
        }

        fun getProductIdKey(): String {
            return productIdKey
        }

        fun getIsEnrolledCourseKey(): String {
            return isEnrolledCourseKey
        }

        fun getIsSelfPacedKey(): String {
            return isSelfPacedKey
        }

        fun getAutoScrollToModuleKey(): String {
            return autoScrollToModuleKey
        }

        fun getFirstTabIndex(): Int {
            return firstTabIndex
        }

        fun getSecondTabIndex(): Int {
            return secondTabIndex
        }

        fun getThirdTabIndex(): Int {
            return thirdTabIndex
        }

        fun getFourthTabIndex(): Int {
            return fourthTabIndex
        }
    }
}
