/*
 * Shows one day's current-affairs news cards in a ViewPager, lets the user step between dates and
 * page languages, mixes quiz cards in at a fixed interval and reports reading analytics. A date or
 * language change clears the adapter and calls viewModel.updateDateLang, then observeNewsState
 * subscribes again to newsCards, and onNewsStateChanged fills the adapter, places the pager and
 * adds question cards. The selected date lives in calendar, while currentNoteId and several
 * pending flags carry a request from its trigger to the next loaded result. Setup order matters:
 * pageLanguage is set in onCreate, binding and the deeplink arguments in onCreateView, and the
 * view model before the adapter that receives it.
 */
package com.dornerio.tbapp.ca_module.views

import analyticsdata.NewsAnalyticsData
import analytics.events.AnalysisBinding
import analytics.events.PageEvent
import app.analytics.events.NewsTranslatedEvent
import analyticsevents.ReadNewsBatchEvent
import app.analytics.events.ReadNewsEvent
import analyticsevents.StartNewsEvent
import android.animation.Animator
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.NewsTranslatedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReadNewsBatchEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReadNewsEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.StartNewsEventAttributes
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.ca_module.CustomTabLauncher
import com.dornerio.tbapp.ca_module.SavedNewsActivity
import com.dornerio.tbapp.ca_module.customViews.CAAppGradientToast
import com.dornerio.tbapp.ca_module.model.MyDateUtils
import com.dornerio.tbapp.ca_module.model.OnFragmentChangeListener
import com.dornerio.tbapp.ca_module.model.QuestionCard
import com.dornerio.tbapp.ca_module.model.Status
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.bundles.CABundle
import com.dornerio.tbapp.models.currentAffair.NewsCard
import com.dornerio.tbapp.resource_module.R
import app.currentaffairs.events.CurrentAffairsExploreEvent
import language.LanguageHelper
import kotlin.Pair
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.RequestResult
import news.NewsBookmarkListener
import profile.ProfileModule
import app.currentaffairs.adapter.BookmarkViewContract
import app.currentaffairs.adapter.NewsCardPagerAdapter
import app.savednews.DataBindingBase
import app.bookmarks.NewsCardsViewModel
import app.config.AppPreferences
import viewmodelfactory.ViewModelFactory
import java.util.Calendar
import java.util.Date

class NewsCardsFragment : Fragment(), BookmarkViewContract,
    SwipeRefreshLayout.OnRefreshListener, OnFragmentChangeListener {
    /**
     * Set by an empty successful response; the next non-empty success reads it to keep the
     * next-day button invisible, then clears it.
     */
    private var isEmptyState = false
    private lateinit var viewModel: NewsCardsViewModel
    private lateinit var adapter: NewsCardPagerAdapter
    private var currentPosition = 0
    /**
     * Set by changeLanguage so the next loaded list jumps back to the card whose id is
     * currentNoteId.
     */
    private var pendingScrollToCurrent = false
    private lateinit var pageLanguage: String
    /**
     * Becomes true when the hide animation in hideToolbar ends and false when the slide-back in
     * onSingleTap ends; onSingleTap chooses its branch on this value.
     */
    private var toolbarVisible = false
    /**
     * Set by every changeDateAndReload; while true, the today button reloads today's news instead
     * of scrolling to the first card.
     */
    private var pendingDateChange = false
    private var dateChanged = false
    private var presenter: NewsBookmarkListener? = null
    private lateinit var customTab: CustomTabLauncher
    private var lastReadPosition = 0
    private var translationToastShown = false
    /**
     * Set by changeLanguage and used up by the next non-empty success, which logs one translated
     * event.
     */
    private var pendingTranslatedEvent = false
    /**
     * These three are filled by readArguments and drive the deeplink date jump and card scroll.
     */
    private var dateString: String? = null
    private var articleId: String? = null
    private var openedFrom: String? = null
    /**
     * These keep the deeplink date jump and the deeplink scroll to one time each for this fragment
     * instance.
     */
    private var deeplinkHandled = false
    private var deeplinkScrolled = false
    private lateinit var binding: DataBindingBase
    /**
     * The selected date; the arrows, the date picker, linked-note arguments, deeplinks and the
     * error branch of onNewsStateChanged all replace or move it.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Seeded from AppPreferences in onCreateView, moved forward only by onPageSelected(Int,
     * String), and used as the date of every inserted QuestionCard.
     */
    private var lastSentDate: String = ""
    /**
     * Id of the last selected NewsCard; findPositionOfCurrentNote uses it to put the pager back on
     * the same card after a reload.
     */
    private var currentNoteId = ""
    /**
     * Makes the start and read analytics events fire only for the first non-empty result.
     */
    private var firstLoad = true
    private var initialLoad = true
    /**
     * Read from remote config once per instance; a value of zero or less turns quiz-card insertion
     * off.
     */
    private var questionInterval =
        RemoteConfigManager2.getInstance().getShowQuizCardAfterXNumber()
            .toInt()
    /**
     * The language in use before the last changeLanguage, reported as the source language of the
     * translated event.
     */
    private var previousLanguage = ""
    /**
     * Index at which the next QuestionCard goes into adapter.items; the value 1 means no card has
     * been placed since the last reset.
     */
    private var nextQuestionIndex = 1

    /**
     * Gives the fragment an empty Bundle, so arguments is never null and missing keys fall back to
     * defaults, e.g. linkedNoteDate reads null and the label shows today.
     */
    companion object Factory {
        fun createInstance(): NewsCardsFragment {
            return NewsCardsFragment().apply {
                arguments = Bundle()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
        }
        initPageLanguage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // readArguments must run here, before onViewCreated, because setupViewPager reads
        // openedFrom and dateString for the deeplink jump.
        val webEventSentDate = AppPreferences.getCurrentDate()
        lastSentDate = webEventSentDate
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater, com.dornerio.tbapp.ca_module.R.layout.fragment_news_card, container,
                false
            ) as DataBindingBase

        this.readArguments()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * The view model comes first because the adapter is built with it, and loading comes last
     * because setupViewPager may replace calendar with a linked-note or deeplink date that
     * loadNewsForSelectedDate then reads.
     */
    private fun initViews(view: View) {
        initViewModel()
        setupCalendarButton()
        initCustomTabHelper()
        setupViewPager(view)
        setupRefresh()
        this.loadNewsForSelectedDate() //inital date and lang
    }

    /**
     * Builds a dashed date from calendar's year, month and day and asks the view model for that
     * date in pageLanguage.
     */
    private fun loadNewsForSelectedDate() {
        val initialDate =
            MyDateUtils.getDateInDashedFormat(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        viewModel.updateDateLang(initialDate, pageLanguage, true)
        observeNewsState()

        // The toast appears at most once per language change, because translationToastShown is
        // reset only by changeLanguage.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { isTranslationAvailable ->
            if (isTranslationAvailable == true && !translationToastShown) {
                val languageName = LanguageHelper.getDisplayName(pageLanguage)
                CAAppGradientToast().show(requireContext(), "$languageName translation not available")
                translationToastShown = true
            }
        }
    }

    /**
     * The host activity must be a CAActivity: the TTS lines cast to it whenever activity is
     * non-null.
     */
    private fun setupViewPager(view: View) {

        adapter = NewsCardPagerAdapter(this, true, activity as Context, viewModel)
        binding.newsPager.adapter = adapter


        // A linked note date replaces the calendar and the label text; without one the label
        // shows today.
        if (arguments != null) {
            arguments?.getString("linkedNoteDate")?.let {
                calendar = MyDateUtils.convertStringToCalendar(it, MyDateUtils.dateFormatDash)
                updateDateLabel(it)
            }
        }
        if (arguments?.getString("linkedNoteDate") == null) showTodayLabel()
        if (activity != null && (activity as CAActivity).ttsHandler != null) {
            adapter.handleTtsSwap((activity as CAActivity).ttsHandler!!.currentNoteNum)
        }

        // The listener keeps its own drag state and lastDate, so each label update and toolbar
        // hide happens once per change, not on every scroll frame.
        binding.newsPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var dragging = false
            private var pendingHide = false
            private var videoPending = false
            private val ratio = 0.5f //when you want to trigger hide


            var lastDate = ""

            // Redraws the label only when the selected card's date differs from the last one
            // shown; e.g. moving from a card serving one date to a card serving the previous date
            // updates the label once, and crossing into a QuestionCard of another date also stops
            // TTS playback.
            private fun onPageDateChange(position: Int) {
                val item = adapter.getItemAt(position)
                when (item) {
                    is NewsCard -> {
                        if (item.servesOn != lastDate) {
                            updateDateLabel(item.servesOn)
                            lastDate = item.servesOn
                        }
                    }

                    is QuestionCard -> {
                        if (item.date != lastDate) {
                            updateDateLabel(item.date)
                            lastDate = item.date
                            if (activity != null) {
                                (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
                            }
                        }
                    }
                }
            }

            // The first DRAGGING state arms pendingHide; any other state clears dragging so the
            // next drag can arm it again. Every state change also tells the TTS handler to swap.
            override fun onPageScrollStateChanged(state: Int) {
                if (!dragging && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragging = true
                    pendingHide = true
                }
                else
                    dragging = false
                if (activity != null && (activity as CAActivity).ttsHandler != null) {
                    (activity as CAActivity).ttsHandler?.setSwap(true)
                }
            }

            // The toolbar hides once per drag, on the first scroll callback after dragging starts,
            // whatever the offset.
            override fun onPageScrolled(position: Int, offset: Float, p2: Int) {
                if (pendingHide) {

                    if (ratio > offset) {
                        hideToolbar()
                    }
                    else { hideToolbar() }
                    pendingHide = false
                }
            }

            // Records the position for the adapter and TTS, logs the read, keeps the card id for
            // later restores, hides the chrome on quiz cards, then updates the date label.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                adapter.currentPosition = position
                adapter.handleTtsSwap(position)

                if (videoPending) {
                    videoPending = false
                }
                trackReadNews(position)

                if (adapter.getItemAt(currentPosition) is NewsCard){
                    currentNoteId = (adapter.getItemAt(currentPosition) as NewsCard)._id
                }

                if (adapter.getItemAt(currentPosition) is NewsCard) {
                    val isVideo = !(adapter.getItemAt(currentPosition) as NewsCard).video.isNullOrEmpty()
                    if (isVideo) {
                        videoPending = true
                    }
                }

                if (adapter.getItemAt(currentPosition) is QuestionCard && activity != null) {
                    (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
                    hideLoadingIndicator()
                    hideNavigationButton()
                }

                onPageDateChange(position)
            }
        })

        binding.todayButton.visibility = View.GONE
        // Starts hidden; onSingleTap shows it again.
        binding.todayButton.setOnClickListener {
            // While a date change is pending, the button reloads today's news and calls the
            // presenter's resetDate instead of scrolling to the first card.
            if (pendingDateChange) {
                val today = Calendar.getInstance()
                changeDateAndReload(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
                pendingDateChange = false
                // This must follow changeDateAndReload, which sets pendingDateChange to true
                // again.
                presenter?.resetDate()
            } else if (adapter.getCount() != 0) {
                // With no date change pending and cards loaded, the button resets calendar to now,
                // labels the first card's date and scrolls back to card 0.
                calendar = Calendar.getInstance()
                val item = adapter.getItemAt(0)
                when (item) {
                    is NewsCard -> {
                        updateDateLabel(item.servesOn)
                    }

                    is QuestionCard -> {
                        updateDateLabel(item.date)
                    }
                }
                binding.newsPager.setCurrentItem(0, true, 0)
                // The toolbar hides 1.5 seconds after the jump, giving the scroll time to finish.
                Handler().postDelayed({
                    hideToolbar()
                }, 1500)

                binding.todayButton.visibility = View.GONE
            }
        }

        binding.attemptQuizButton.setOnClickListener {
            trackAnalyticsEvent("attemptQuiz", binding.attemptQuizButton.text.toString())
            startQuiz("")
        }

        binding.savedNewsButton.setOnClickListener {
            trackAnalyticsEvent("savedNewsOpened", binding.savedNewsButton.text.toString())
            openSavedNews()
        }

        binding.previousDayButton.setOnClickListener {
            moveToPreviousDay()
        }

        binding.dateLabel.setOnClickListener {
            if (activity != null) {
                (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
            }
            showDatePicker()
        }

        binding.nextDayButton.setOnClickListener {
            // Moves calendar forward one day, then onDateSelected logs the batch for the date
            // being left and reloads.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            if (activity != null) {
                (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
            }
            onDateSelected(year, month, day, " Right")

            binding.todayButton.visibility = View.GONE
        }

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        // dateString is parsed as ddMMyyyy and only dates up to now are opened; a parse failure is
        // printed and the default date stays. Because initViews calls loadNewsForSelectedDate
        // after this, that call requests the deeplink date again from calendar.
        if ("Deeplink".equals(openedFrom, false) && !deeplinkHandled) {
            try {
                val targetDate =
                    dateString?.let { MyDateUtils.convertStringToDate(it, "ddMMyyyy") }
                if (targetDate != null && !targetDate.after(Date())) {
                    val cal = Calendar.getInstance()
                    cal.setTime(targetDate)
                    changeDateAndReload(
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                    )
                    deeplinkHandled = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Scoped to this fragment, so the same NewsCardsViewModel built by ViewModelInitializer
     * survives view recreation within the fragment's store.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(NewsCardsViewModel::class, ViewModelInitializer)
            ).get(NewsCardsViewModel::class.java)
    }

    /**
     * Removing first keeps repeated calls, one per date or language change, from stacking
     * duplicate callbacks on the same LiveData.
     */
    private fun observeNewsState() {
        viewModel.newsCards.removeObservers(viewLifecycleOwner)
        viewModel.newsCards.observe(viewLifecycleOwner, {
            onNewsStateChanged(it)
        })
    }

    /**
     * Runs on every emission while observed: SUCCESS with cards fills the pager, LOADING with
     * cached cards shows them early, ERROR may step the date forward, and SUCCESS without cards
     * steps the date back.
     */
    private fun onNewsStateChanged(result: common.Resource<List<NewsCard>>) {
        if (view == null) return

        if (result.status == Status.SUCCESS && !result.data.isNullOrEmpty()) {
            initialLoad = false
            setLoadingState(false)

            val newItems = result.data!!
            adapter.updateNewsItems(newItems.toMutableList())

            currentPosition = findPositionOfCurrentNote(newItems)
            // Holds -1 unless this result performs the one-time deeplink scroll.
            // findPositionByNoteId returns 0 for an unknown id, so such a deeplink lands on the
            // first card and still counts as done.
            val foundPosition = if ("Deeplink".equals(openedFrom, false) && !deeplinkScrolled) {
                val newsList: List<NewsCard>? = result.data
                if (!articleId.isNullOrEmpty() && newsList != null) {
                    findPositionByNoteId(newsList, articleId ?: "").also {
                        deeplinkScrolled = true
                        binding.newsPager.setCurrentItem(it)
                    }
                } else -1
            } else -1

            // The restored-card scroll runs only when no deeplink scroll happened for this result.
            if (pendingScrollToCurrent && foundPosition == -1) {
                binding.newsPager.setCurrentItem(currentPosition)
                pendingScrollToCurrent = false
            }

            // Quiz cards go in after updateNewsItems, so they are mixed into the freshly set list
            // before the pager is notified.
            insertQuestionCards()
            binding.swipeRefresh.isRefreshing = false

            // Track analytics
            if (firstLoad) {
                trackStartNews(result.data)
                trackReadNews(currentPosition)
                firstLoad = false
            }

            if (pendingTranslatedEvent) {
                trackNewsTranslated(currentPosition)
                pendingTranslatedEvent = false
            }

            // Stops listening after the first non-empty success; later emissions are ignored until
            // a date or language change calls observeNewsState again.
            viewModel.newsCards.removeObservers(viewLifecycleOwner)

            if (isEmptyState) {
                binding.nextDayButton.visibility = View.INVISIBLE
            } else {
                binding.nextDayButton.visibility = View.VISIBLE
            }

            // The flag serves only the empty response just before this success.
            isEmptyState = false

        } else if (result.status == Status.LOADING) { // set items if data already there
            // Cached cards are shown while loading, but the observer stays attached, so the later
            // SUCCESS still arrives and finishes setup.
            if (!result.data.isNullOrEmpty()) {
                initialLoad = false
                setLoadingState(false)

                val newItems = result.data!!
                adapter.updateNewsItems(newItems.toMutableList())

                currentPosition = findPositionOfCurrentNote(newItems)
                if (pendingScrollToCurrent) {
                    binding.newsPager.setCurrentItem(currentPosition)
                    pendingScrollToCurrent = false
                }

                binding.swipeRefresh.isRefreshing = false


                // Scroll to the linked notes
                arguments?.getString("linkedNoteId")?.let { noteId ->
                    scrollToNoteId(adapter.items, noteId)
                }
            }

        } else if (result.status == Status.ERROR) {
            // When MyDateUtils.compareDate matches the selected date against now, calendar moves
            // to the next URL date and that date is requested; return skips the offline check
            // below.
            val currentCalTime = calendar.time
            if (MyDateUtils.compareDate(
                    currentCalTime,
                    Calendar.getInstance().time
                )
            ) {
                val currentDate = MyDateUtils.javaToServerDate(calendar.time)
                val nextDate = MyDateUtils.getNextUrlDate(currentDate)
                calendar = MyDateUtils.convertStringToCalendar(nextDate, MyDateUtils.dateFormatDash)
                viewModel.updateDateLang(nextDate, pageLanguage, true)
                binding.nextDayButton.visibility = View.VISIBLE
                return
            }
        }
        // The offline message is shown at most once per adapter flag, and only when the device
        // reports no network.
        if (result.status == Status.ERROR && !adapter.internetErrorShown) {
            if (!NetworkUtils.isOnline(context))
                adapter.showInternetError()

        } else if (result.status == Status.SUCCESS && result.data.isNullOrEmpty()) { // hide the next button if empty state
            // An empty day moves back one day, and does so again for each empty response until a
            // day has cards or the minimum date is reached.
            isEmptyState = true
            // Each empty response moves back one day until a day has cards or the date is no
            // longer after getMinDate.
            if (calendar.time.after(getMinDate())) moveToPreviousDay()
            binding.nextDayButton.visibility = View.INVISIBLE
        }
    }

    private fun setLoadingState(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            showContent()
        }
    }

    /**
     * The refresh flag is set although the swipe layout itself is hidden; showContent clears both.
     */
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.swipeRefresh.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = true
    }

    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Inserts a QuestionCard every questionInterval slots, counting already inserted cards. With
     * interval 5 and 12 items: index 1 becomes 5, a card goes in at 5 (13 items, next 10), one at
     * 10 (14 items, next 15), then 15 is not below 14 and the loop stops.
     */
    private fun insertQuestionCards() {
        if (nextQuestionIndex == 1) {
            nextQuestionIndex = questionInterval
        }

        while (questionInterval > 0 && nextQuestionIndex < adapter.items.size) {
            val questionCard =
                QuestionCard(lastSentDate)
            adapter.items.add(nextQuestionIndex, questionCard)
            nextQuestionIndex += questionInterval
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * The quiz button passes an empty date; the date is wrapped in CABundle and sent with the
     * context to ProfileModule.launch.
     */
    override fun startQuiz(date: String) {
        val bundle = CABundle(date);
        val launchRequest = Pair(requireContext(), bundle);

        ProfileModule.launch(launchRequest)
    }

    /**
     * An empty or null noteId does nothing, and no match leaves the pager where it is.
     */
    private fun scrollToNoteId(
        items: ArrayList<Any>,
        noteId: String?
    ) {
        if (!TextUtils.isEmpty(noteId)) {
            var index = 0
            // index grows only on NewsCard entries, so it counts news cards and skips any other
            // items.
            for (`object` in items) {
                if (`object` is NewsCard) {
                    if (`object`._id == noteId) {
                        binding.newsPager.setCurrentItem(index)
                        break
                    }
                    index++
                }
            }
        }
    }

    /**
     * The toggle goes to the view model and the adapter redraws at once.
     */
    override fun updateBookmark(noteId: String, isBookMarked: Boolean) {
        viewModel.toggleBookmark(noteId, isBookMarked)
        adapter.notifyDataSetChanged()
    }

    /**
     * The picker starts at the selected date and is limited to the range from getMinDate to now; a
     * choice goes through onDateSelected like the arrow buttons.
     */
    private fun showDatePicker() {
        val activity = activity ?: return

        val themeResId = R.style.datepicker
        val datePickerDialog = DatePickerDialog(
            activity as Context, themeResId, { _, year, month, dayOfMonth ->
                onDateSelected(year, month, dayOfMonth, "click Date Select")
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                Calendar.DAY_OF_MONTH
            )
        )

        // Limits and the title feature are set before show(), when the dialog is still being
        // built.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTime().time)
        datePickerDialog.getDatePicker().setMinDate(getMinDate().getTime())
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        datePickerDialog.show()

        val outValue = TypedValue()
        context?.theme?.resolveAttribute(
            androidx.appcompat.R.attr.selectableItemBackgroundBorderless,
            outValue, true
        )

        // Buttons are styled after show() because AlertDialog creates them only when the dialog is
        // shown; getButton returns null before that.
        val okButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
        okButton.setBackgroundResource(outValue.resourceId)
        okButton.setTextColor(
            ThemeAttributeUtils.getColorFromAttr(
                getActivity(),
                R.attr.color_accent
            )
        )

        val cancelButton = datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
        cancelButton.setBackgroundResource(outValue.resourceId)
        cancelButton.setTextColor(
            ThemeAttributeUtils.getColorFromAttr(
                getActivity(),
                R.attr.color_accent
            )
        )
    }

    /**
     * Calendar months start at 0, so month 11 is December: the result is 1 December 2015 at the
     * current time of day.
     */
    private fun getMinDate(): Date {
        val calendar = Calendar.getInstance()
        calendar[2015, 11] = 1
        return calendar.time
    }

    /**
     * TTS playback stops once the article is opened in the custom tab.
     */
    override fun openArticle(url: String, noteId: String) {
        customTab.open(url, noteId)
        if (activity != null) {
            (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
        }
    }

    /**
     * Passes the selected date in URL (slash) format to openLanguageChangeSheet.
     */
    private fun setupCalendarButton() {
        binding.calendarButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                ImageUtils.getCalendarIcon(),
                null
            )
        )
        binding.calendarButton.setOnClickListener {
            openLanguageChangeSheet(
                MyDateUtils.getDateInUrlFormat(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            )
        }
    }

    /**
     * Converts the slash date to dash format and hands it with pageLanguage to the bottom sheet
     * under the keys "language" and "date".
     */
    private fun openLanguageChangeSheet(date: String) {
        val langDashFormatDate =
            MyDateUtils.dateFormatChange(date, MyDateUtils.dateFormatSlash, MyDateUtils.dateFormatDash)
        val bundle = Bundle().apply {
            putString("language", pageLanguage)
            putString("date", langDashFormatDate)
        }

        val fragment: BaseBottomSheetDialogFragment =
            CANewsLanguageChangeBottomSheetFragment.newInstance(bundle)
        childFragmentManager?.let {
            fragment.show(it, "CALanguageChangeFragment")
        }
    }

    fun loadMore() {
        presenter?.loadMore()
    }

    override fun retry() {
    }

    /**
     * The host must be a FragmentActivity; the launcher receives its support fragment manager.
     */
    private fun initCustomTabHelper() {
        customTab = CustomTabLauncher(context, (activity as FragmentActivity).supportFragmentManager)
    }

    /**
     * Missing keys become empty strings; with no arguments the fields stay null.
     */
    private fun readArguments() {
        arguments?.let {
            dateString = it.getString("date_string", "")
            articleId = it.getString("article_id", "")
            openedFrom = it.getString("opened_from", "")
        }
    }


    override fun reviewQuiz(date: String) {
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * The loading view is shown and replaced within the same call, and the "News updated" toast
     * follows one second later.
     */
    override fun onRefresh() {
        setLoadingState(true)
        Handler().postDelayed(
            { showNewsUpdatedToast() },
            1000
        )
        if (activity != null) {
            (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
        }
        showContent()
    }

    private fun showNewsUpdatedToast() {
        activity?.let {
            ErrorUtils.showToast(it, "News updated")
        }
    }

    /**
     * Returns the index of the first card with that id, or 0 if none; e.g. ids [a, b, c] give 2
     * for "c" and 0 for "z".
     */
    private fun findPositionByNoteId(list: List<NewsCard>, noteId: String): Int {
        var listPos = -1
        var pos = 0
        for (card in list) {
            if (card._id == noteId) {
                listPos = pos
                break
            }
            pos++
        }
        return if (listPos != -1) listPos else 0
    }

    /**
     * Same search for currentNoteId, which stays empty until a NewsCard is selected, so the first
     * load returns 0 unless a card has an empty id.
     */
    private fun findPositionOfCurrentNote(list: List<NewsCard>): Int {
        var listPos = -1
        var pos = 0
        for (card in list) {
            if (card._id == currentNoteId) {
                listPos = pos
                break
            }
            pos++
        }
        return if (listPos != -1) listPos else 0
    }

    /**
     * Slides the toolbar up by its own height over 200 ms and hides the bottom container and today
     * button with it.
     */
    private fun hideToolbar() {
        binding.toolbar.animate().translationY(-binding.toolbar.height.toFloat()).setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    toolbarVisible = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).start()

        hideLoadingIndicator()
        hideNavigationButton()
    }

    /**
     * Each stop logs an exit batch event for the card in view, keyed by its place within its date
     * group.
     */
    override fun onStop() {
        super.onStop()
        trackReadNewsBatch(currentPosition, PageEvent.exit)
    }

    override fun reattemptQuiz(date: String) {
    }

    fun scrollToPosition(position: Int) {
        binding.newsPager.setCurrentItem(position)
    }

    /**
     * When the flag is false the toolbar hides; otherwise the toolbar slides back to 0 and the
     * bottom container and today button appear.
     */
    override fun onSingleTap() {
        if (!toolbarVisible) {
            hideToolbar()
        } else {
            if (binding.newsPager.currentItem != 0) binding.todayButton.visibility = View.VISIBLE
            showBottomContainer()
            showNavigationButton()
            binding.toolbar.animate().translationY(0f).setDuration(200).setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        toolbarVisible = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
                .start()
        }
    }

    /**
     * A saved page language takes priority; otherwise the app language is used.
     */
    fun initPageLanguage() {
        pageLanguage = AppPreferences.getPageLanguage() ?: AppPreferences.getLanguage()
    }

    /**
     * The first card's title and servesOn value describe the session; with no cards only language
     * and category are sent.
     */
    private fun trackStartNews(newsCards: List<NewsCard>?) {
        val attrs = StartNewsEventAttributes()
        attrs.setLanguage(pageLanguage)
        if (!newsCards.isNullOrEmpty()) {
            attrs.setTitle(newsCards[0].title)
            attrs.setNewsId(newsCards[0].servesOn)
        }
        attrs.setCategory("Current Affairs")
        Analytics.trackEvent(StartNewsEvent(attrs), context)
    }

    /**
     * Only NewsCard positions are reported, and an empty adapter returns before any lookup.
     */
    private fun trackReadNews(position: Int) {
        if (adapter.items.isEmpty()) return

        val `object` = adapter.getItemAt(position)
        if (`object` is NewsCard) {
            val attrs = ReadNewsEventAttributes()
            attrs.setCategory("Current Affairs")
            attrs.setSourceScreen(pageLanguage)
            attrs.setNewsTitle(`object`.title)
            attrs.setNewsId(`object`.servesOn)
            Analytics.trackEvent(ReadNewsEvent(attrs), context)
        }
    }

    /**
     * The status is Failed when the card has no translation and Success otherwise, with
     * previousLanguage as the source.
     */
    private fun trackNewsTranslated(position: Int) {
        if (adapter.items.isEmpty()) return

        val `object` = adapter.getItemAt(position)
        if (`object` is NewsCard) {
            val attrs = NewsTranslatedEventAttributes()
            attrs.setSource("Current Affairs")
            attrs.setLanguage(previousLanguage)
            attrs.setTitle(`object`.title)
            attrs.setNewsId(`object`.servesOn)
            attrs.setTargetLanguage(pageLanguage)
            attrs.setTranslationStatus(if (!`object`.translationAvailable) AnalysisBinding.Failed else AnalysisBinding.Success)
            Analytics.trackEvent(NewsTranslatedEvent(attrs), context)
        }
    }

    /**
     * Any exception during the item lookup drops the event silently, and then lastReadPosition is
     * not updated either.
     */
    private fun trackReadNewsBatch(position: Int, status: PageEvent) {
        val attrs = ReadNewsBatchEventAttributes()
        try {
            val `object` = adapter.getItemAt(position)
            if (`object` is NewsCard) {
                attrs.setNewsId(`object`.servesOn)
                attrs.setNewsTitle(`object`.title)
                // batchComplete counts the cards sharing this servesOn, exit uses the 1-based
                // place within the date group, and other statuses use position + 1.
                val batchKey = when (status) {
                    PageEvent.batchComplete -> adapter.countCardsForServesOn(`object`.servesOn)
                    PageEvent.exit -> getBatchStartOffset() + 1
                    else -> position + 1
                }
                attrs.setBatchKey(batchKey.toString())
            } else if (`object` is QuestionCard) {
                attrs.setNewsId(`object`.date)
            }
        } catch (e: Exception) {
            return
        }
        attrs.setCategory("Current Affairs")
        lastReadPosition = position
        attrs.setSourceScreen(pageLanguage)
        attrs.setBatchStatus(status)
        Analytics.trackEvent(ReadNewsBatchEvent(attrs), context)
    }

    /**
     * Distance of currentPosition from the first card with the same servesOn, e.g. a group
     * starting at index 10 with currentPosition 13 gives 3; non-news items give 0.
     */
    private fun getBatchStartOffset(): Int {
        val obj = adapter.getItemAt(currentPosition)
        if (obj is NewsCard) {
            val firstPosition = adapter.indexOfServesOn(obj.servesOn)
            return currentPosition - firstPosition
        }
        return 0
    }

    /**
     * getDateInUrlFormat gives the slash format, which is why dateFormatSlash is passed on to
     * loadNewsForDate.
     */
    private fun changeDateAndReload(year: Int, month: Int, day: Int) {
        val serverDate = MyDateUtils.getDateInUrlFormat(year, month, day)
        pendingDateChange = true

        adapter.clearItems()
        nextQuestionIndex = 1
        // Setting the adapter again after clearing makes the pager rebuild its pages from the
        // start.
        binding.newsPager.adapter = adapter

        updateDateLabel(serverDate)
        loadNewsForDate(
            serverDate,
            MyDateUtils.dateFormatSlash
        )
    }

    /**
     * Moves calendar back one day, stops TTS, and reloads through onDateSelected; the empty-day
     * branch of onNewsStateChanged calls this repeatedly.
     */
    private fun moveToPreviousDay() {
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        if (activity != null) {
            (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
        }
        onDateSelected(year, month, day, " Left")
        binding.todayButton.visibility = View.GONE
    }

    /**
     * Accepts dash or slash dates, since dashes are turned into slashes before parsing, and picks
     * one label style by comparing the date with today and getMinDate.
     */
    fun updateDateLabel(date: String) {

        val savedDate =
            DateUtil.parseShortDate(date.replace("-", "/"))
        val currentDate =
            DateUtil.parseShortDate(MyDateUtils.currentDate)

        // Branches run in order: today, then on or before the minimum date (compareTo below 1
        // means not after), then any earlier day, then later days. Nothing is changed if either
        // parse returns null.
        if (savedDate != null && currentDate != null) {
            if (savedDate.compareTo(currentDate) == 0) {
                showTodayLabel()
            } else if (savedDate.compareTo(getMinDate()) < 1) {
                updateDateLabelPrevDisabled(date)
            } else if (savedDate.compareTo(currentDate) < 0) {
                updateDateLabelEnabled(date)
            } else {
                updateDateLabelNextDisabled(date)
            }
        }
    }

    fun showBottomContainer() {
        binding.bottomContainer.visibility = View.VISIBLE
    }

    fun showNavigationButton() {
        binding.todayButton.visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        binding.bottomContainer.visibility = View.GONE
    }

    fun hideNavigationButton() {
        binding.todayButton.visibility = View.GONE
    }

    /**
     * The quoted comma is a literal in the output pattern, so a 15 March 2024 date renders as "15
     * Mar, 24" in an English locale.
     */
    private fun updateDateLabelNextDisabled(date: String) {
        val savedDate = if (date.contains("/")) {
            MyDateUtils.dateFormatChange(
                date,
                "yy/MM/dd",
                "dd MMM',' yy"
            )
        } else {
            MyDateUtils.dateFormatChange(
                date,
                "yy-MM-dd",
                "dd MMM',' yy"
            )
        }

        binding.dateLabel.text = savedDate
        binding.nextDayButton.alpha = 0.2f
        binding.nextDayButton.isEnabled = false
    }

    private fun updateDateLabelPrevDisabled(date: String) {
        val savedDate: String
        if (date.contains("/")) {
            savedDate = MyDateUtils.dateFormatChange(
                date,
                "yy/MM/dd",
                "dd MMM',' yy"
            )
        } else {
            savedDate = MyDateUtils.dateFormatChange(
                date,
                "yy-MM-dd",
                "dd MMM',' yy"
            )
        }
        binding.dateLabel.text = savedDate
        binding.previousDayButton.alpha = 0.2f
        binding.previousDayButton.isEnabled = false
    }

    private fun updateDateLabelEnabled(date: String) {
        var savedDate = ""
        savedDate = if (date.contains("/")) {
            MyDateUtils.dateFormatChange(
                date,
                "yy/MM/dd",
                "dd MMM',' yy"
            )
        } else {
            MyDateUtils.dateFormatChange(
                date,
                "yy-MM-dd",
                "dd MMM',' yy"
            )
        }
        binding.dateLabel.text = savedDate
        binding.nextDayButton.alpha = 1f
        binding.nextDayButton.isEnabled = true
        binding.previousDayButton.alpha = 1f
        binding.previousDayButton.isEnabled = true
    }

    /**
     * Today has no later date, so only the next-day arrow is disabled.
     */
    private fun showTodayLabel() {
        binding.dateLabel.text = context?.getString(R.string.today) ?: ""
        binding.nextDayButton.alpha = 0.2f
        binding.nextDayButton.isEnabled = false
    }

    /**
     * Removing dashes turns year-first, fixed-width dates into numbers that sort by date, e.g.
     * 2024-03-09 → 20240309 < 20240310. A non-numeric string throws NumberFormatException.
     */
    private fun isDateBefore(
        savedDate: String,
        currentDate: String
    ): Boolean {
        if (savedDate == "") return false

        val savedDateInt: Int = savedDate.replace("-", "").toInt()
        val currentInt: Int = currentDate.replace("-", "").toInt()

        return savedDateInt < currentInt
    }

    /**
     * Saves a date as the current one only once the user is past the first card, and afterwards
     * only when it is later than lastSentDate, so the saved date never moves back.
     */
    override fun onPageSelected(currentListPosition: Int, nextDate: String) {
        if (lastSentDate == "") {
            if (currentListPosition >= 1) {
                AppPreferences.saveCurrentDate(nextDate)
                lastSentDate = nextDate
            }
        }

        if (isDateBefore(
                lastSentDate,
                nextDate
            ) && currentListPosition >= 1
        ) {
            AppPreferences.saveCurrentDate(nextDate)
            lastSentDate = nextDate
            dateChanged = false
        }
    }

    /**
     * The batch event must be logged before changeDateAndReload clears the adapter, while
     * currentPosition still points at a loaded card.
     */
    private fun onDateSelected(year: Int, month: Int, day: Int, openedFrom: String) {
        trackReadNewsBatch(currentPosition, PageEvent.dateChanged)
        changeDateAndReload(year, month, day)
    }

    fun onDateChanged(date: String, format: String) {
        calendar = MyDateUtils.convertStringToCalendar(date, format)
        val selectedDate =
            MyDateUtils.dateFormatChange(date, MyDateUtils.dateFormatSlash, MyDateUtils.dateFormatDash)
        viewModel.updateDateLang(selectedDate, pageLanguage, false)
        observeNewsState()
    }

    /**
     * The input is converted from slash to dash format for the view model, so callers pass
     * slash-format dates; format is used only to parse calendar.
     */
    override fun loadNewsForDate(date: String, format: String) {
        calendar = MyDateUtils.convertStringToCalendar(date, format)
        val selectedDate =
            MyDateUtils.dateFormatChange(date, MyDateUtils.dateFormatSlash, MyDateUtils.dateFormatDash)
        viewModel.updateDateLang(selectedDate, pageLanguage, false)
        observeNewsState()
    }

    override fun onSpanClicked() {
    }

    override fun moveToNextDay() {
    }

    override fun onFragmentChanged() {
        if (activity != null) {
            (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
        }
    }

    /**
     * Only logs a batchComplete event for the given position; no data is requested here.
     */
    override fun loadMoreNews(nextDate: String, position: Int) {
        trackReadNewsBatch(position, PageEvent.batchComplete)
    }

    /**
     * Saves the language, clears the pager, and reloads the selected date; the flags set below
     * make the next result restore the current card, log a translated event and allow the
     * unavailable toast again.
     */
    fun changeLanguage(updatedLanguage: String) {
        previousLanguage = pageLanguage
        pageLanguage = updatedLanguage
        if (activity != null) {
            (activity as CAActivity).ttsHandler?.stopMediaPlayingCompletely(true)
        }
        AppPreferences.savePageLanguage(pageLanguage)
        viewModel.setLanguage(pageLanguage)

        setLoadingState(true)

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val targetDate = MyDateUtils.getDateInUrlFormat(year, month, day)

        adapter.clearItems()
        nextQuestionIndex = 1
        binding.newsPager.adapter = adapter

        pendingScrollToCurrent = true

        translationToastShown = false
        pendingTranslatedEvent = true

        loadNewsForDate(targetDate, MyDateUtils.dateFormatSlash)
    }

    private fun openSavedNews() {
        startActivity(Intent(requireContext(), SavedNewsActivity::class.java))
    }

    /**
     * Category defaults to "Current Affairs" for the explore buttons.
     */
    private fun trackAnalyticsEvent(tag: String, title: String, cat: String = "Current Affairs") {

        val data =  NewsAnalyticsData(tag,title,cat);
        Analytics.trackEvent(CurrentAffairsExploreEvent(data), context);
    }

}
