/*
 * Binds one test series card in a RecyclerView list, either from a PopularTestSeries through bind
 * or from a TestSeries through bindTestSeries. bind first installs the click handlers, then fills
 * the card: a background shape chosen by list position, the icon through Glide, test counts, and a
 * two-language summary whose tap shows the full language list for five seconds. A card tap fans
 * out, in a fixed order, to the optional callbacks, analytics, EventBus search events and
 * BaseTestSeriesModule.sendTriple. The tap also writes isSuper, goalId and goalTitle back onto the
 * bound PopularTestSeries.
 */
package app.testseries.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.EventWrapper
import app.analytics.events.ProductClickedEvent
import app.config.AppPreferences
import app.statetest.explore.TestSeriesSectionListener
import app.testseries.adapters.ProductClickCallback
import app.offline.downloads.CourseClickListener
import clicks.onDebouncedClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.SearchResultClickedEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.search.SearchClickedEvent
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import de.greenrobot.event.EventBus
import livetest.LiveTestActionListener
import testseries.AccessInfoUseCase
import testseries.databinding.TestCardBaseBinding

class PopularTestSeriesViewHolder(val binding: TestCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * Every collaborator is optional, and the click handlers skip a null listener, so
	 * bindWithPosition can call this with the data alone.
	 */
	fun bind(
	    testSeriesData: PopularTestSeries, isSuper: Boolean = false, goalId: String? = null, goalTitle: String? = null,
	    source: String? = "", clickListener: LiveTestActionListener? = null,
	    courseClickListener: CourseClickListener? = null, listener: ProductClickCallback? = null,
	    sectionListener: TestSeriesSectionListener? = null,
	) {
		setClickListeners(testSeriesData, isSuper, goalId, goalTitle, source, clickListener, courseClickListener, listener, sectionListener)
		bindCardUi(testSeriesData)
	}

	/**
	 * Picks the EventBus tag from the page the result came from; any other searchPage, including
	 * null, posts nothing.
	 */
	fun trackSearchClick(res: PopularTestSeries) {
		if (res.searchPage == "IndividualTestSeriesSearchPage") {
			EventBus.getDefault().post(EventWrapper(res, "search_test_series_click"))
		} else if (res.searchPage == "AllResultsPage") {
			EventBus.getDefault().post(EventWrapper(res, "search"))
		}
	}

	/**
	 * Sends two independent events: the product click only when isSuper is false, and the search
	 * result click only when searchType is "search". One tap can therefore send none, one or both.
	 * searchTerm is the source value that setClickListeners passes in.
	 */
	fun sendClickAnalytics(testSeriesInfo: PopularTestSeries, searchTerm: String?, isSuper: Boolean) {
		if (!isSuper) {
			val attributes = ProductClickedEventAttributes()
			attributes.productName = testSeriesInfo.name.toString()
			attributes.productId = testSeriesInfo.id.toString()
			attributes.productType = "TestSeries"
			attributes.source = "TestSeriesSuggestions"
			// The reported position is one below the adapter position, so adapter position 3 is
			// sent as 2.
			attributes.position = this.getAdapterPosition() - 1
			attributes.listTitle = "All Test Series"
			Analytics.trackEvent(ProductClickedEvent(attributes), this.itemView.getContext())
		}
		if (testSeriesInfo.searchType == "search") {
			val searchAttributes = SearchResultClickedEventAttributes()
			// The goal comes from the stored selected goal, not from the goalId passed to bind.
			val goalId = AppPreferences.getSelectedGoalId()
			val goalTitle = RepoUtil.getGoalTitle(goalId)
			searchAttributes.setBatchId(goalId)
			searchAttributes.setTeacherName(goalTitle)
			searchAttributes.setExamId(testSeriesInfo.searchTerm)
			searchAttributes.setSectionName(testSeriesInfo.id ?: "")
			searchAttributes.setResultUrl(testSeriesInfo.name ?: "")
			searchAttributes.setSearchQuery(if (searchTerm != null) searchTerm else "")
			val subjectName = this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test_series)
			searchAttributes.setSubjectName(subjectName)
			Analytics.trackEvent(SearchResultClickedEvent(searchAttributes), this.itemView.getContext())
		}
	}

	/**
	 * Sets or resets every view on each call, because a reused holder still carries the texts and
	 * visibilities of its previous item.
	 */
	fun bindCardUi(testSeriesData: PopularTestSeries) {
		// The first item gets the top-rounded shape, the last the bottom-rounded and all others
		// the middle one; an item flagged both first and last takes the top shape, since that
		// branch is tested first.
		val testSCardBg = if (testSeriesData.isFirstItem) {
			ThemeAttributeUtils.resolveThemeResourceId(
			            itemView.context,
			            com.dornerio.tbapp.resource_module.R.attr.bg_test_card_top_rounded
			        )
		} else if (testSeriesData.isLastItem) {
			ThemeAttributeUtils.resolveThemeResourceId(
			            itemView.context,
			            com.dornerio.tbapp.resource_module.R.attr.bg_test_card_bottom_rounded
			        )
		} else {
			ThemeAttributeUtils.resolveThemeResourceId(itemView.context, com.dornerio.tbapp.resource_module.R.attr.bg_test_card_middle)
		}
		// The last card hides dividerTop and every other card shows it, so a holder reused from
		// the last position gets its divider back.
		if (testSeriesData.isLastItem) {
			binding.dividerTop.visibility = View.GONE
		} else {
			binding.dividerTop.visibility = View.VISIBLE
		}

		itemView.background = ContextCompat.getDrawable(itemView.context, testSCardBg)
		// The icon URL is icon with "https:" in front; default_logo_exam shows while loading and
		// if the load fails.
		if (testSeriesData.icon?.length != 0) {
			Glide.with(itemView)
			        .load("https:" + testSeriesData.icon)
			        .apply(RequestOptions().placeholder(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam).error(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam))
			        .into(binding.arrowIv)
		} else {
			Glide.with(itemView)
			        .load("https:" + testSeriesData.icon)
			        .apply(RequestOptions().placeholder(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam).error(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam))
			        .into(binding.arrowIv)
		}

		binding.tagTv.text = testSeriesData.name
		// Both count texts are cleared first, so a reused holder shows neither when either count
		// is null.
		binding.footerTv.text = ""
		binding.titleTv.text = ""
		// Counts show only when both are non-null. With paid 8 and free 2, the footer reads "10
		// <total_test> | " and the title "2 <free_tests>"; with free 0 the footer has no separator
		// and the title stays empty.
		if (testSeriesData.paidTestCount != null && testSeriesData.freeTestCount != null) {
			val totalTests = (testSeriesData.paidTestCount ?: 0) + (testSeriesData.freeTestCount ?: 0)
			val totalTestsStr = totalTests.toString()

			binding.footerTv.text = totalTestsStr + " " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.total_test)
			binding.titleTv.text = ""
			val calviVik: Int = (testSeriesData.freeTestCount ?: 0)
			if (calviVik != 0) {
				binding.footerTv.text = totalTestsStr + " " + binding.getRoot().getContext()
				            .getString(com.dornerio.tbapp.resource_module.R.string.total_test) + " | "
				binding.titleTv.text = calviVik.toString() + " " + binding.getRoot().getContext()
				            .getString(com.dornerio.tbapp.resource_module.R.string.free_tests)
			}
		}

		// The subtitle and popup start hidden, and the subtitle reappears only when languages is
		// non-null.
		binding.subtitleTv.visibility = View.GONE
		binding.buttonsLl.visibility = View.GONE
		val languageText = StringBuilder()
		testSeriesData.languages?.let { languages ->
			// Full list for the popup, the card itself shows at most two
			var allLanguages = ""
			// allLanguages gets ", " after every entry, including the last; the popup text later
			// cuts that trailing pair off.
			for (lang in languages) {
				allLanguages = allLanguages + lang + ", "
			}
			var position = 0
			// position ends equal to the list size, and only the first two names are appended. For
			// Hindi, English, Tamil, Urdu the subtitle reads "Hindi, English +2 more".
			for (lang in languages) {
				position++
				if (position <= 2) {
					if (position == 1) {
						languageText.append(lang)
					} else {
						languageText.append(", ").append(lang)
					}
				}
			}
			if (position > 2) {
				languageText.append(" +").append(position - 2).append(" more")
			}
			binding.subtitleTv.text = languageText
			binding.subtitleTv.visibility = View.VISIBLE
			binding.subtitleTv.onDebouncedClick {
				// The emptiness check keeps subSequence from running on an empty string, where
				// length - 2 would be negative. For the four-language example the popup reads "•
				// In Hindi, English, Tamil, Urdu".
				if (!languages.isNullOrEmpty()) {
					binding.ctaTv.text = "\u2022 In " + allLanguages.subSequence(0, allLanguages.length - 2)
					binding.buttonsLl.visibility = View.VISIBLE
					// Hides the popup after 5000 ms; each tap schedules its own hide.
					binding.buttonsLl.postDelayed({
						binding.buttonsLl.visibility = View.GONE
					},             5000)
				}
			}
		}
	}

	/**
	 * Fills the same card from TestSeries.details, using its counts as plain Ints with no null
	 * check; it leaves the background and divider unchanged.
	 */
	fun bindDetails(testSeriesSections: TestSeries) {
		if (testSeriesSections.details.icon.length == 0) {
			Glide.with(itemView)
			        .load("https:" + testSeriesSections.details.icon)
			        .apply(RequestOptions().placeholder(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam).error(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam))
			        .into(binding.arrowIv)
		} else {
			Glide.with(itemView)
			        .load("https:" + testSeriesSections.details.icon)
			        .apply(RequestOptions().placeholder(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam).error(com.dornerio.tbapp.resource_module.R.drawable.default_logo_exam))
			        .into(binding.arrowIv)
		}

		binding.tagTv.text = testSeriesSections.details.name
		val paidCount = testSeriesSections.details.paidTestCount
		val freeCount = testSeriesSections.details.freeTestCount
		// With paid 5 and free 0, the footer reads "5 <total_test>" and the title stays empty.
		val totalTests = testSeriesSections.details.paidTestCount + testSeriesSections.details.freeTestCount
		val totalTestsStr = totalTests.toString()
		binding.footerTv.text = totalTestsStr + " " + binding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.total_test)
		binding.titleTv.text = ""
		if (freeCount != 0) {
			binding.footerTv.text = totalTestsStr + " " + binding.getRoot().getContext()
			            .getString(com.dornerio.tbapp.resource_module.R.string.total_test) + " | "
			binding.titleTv.text = testSeriesSections.details.freeTestCount.toString() + " " + binding.getRoot()
			            .getContext().getString(com.dornerio.tbapp.resource_module.R.string.free_tests)
		}

		binding.subtitleTv.visibility = View.GONE
		binding.buttonsLl.visibility = View.GONE
		val languageText = StringBuilder()
		// Builds the same two-name summary and full-list popup as bindCardUi.
		testSeriesSections.details.languages?.let { languages ->
			// Full list for the popup, the card itself shows at most two
			var allLanguages = ""
			for (lang in languages) {
				allLanguages = allLanguages + lang + ", "
			}
			var position = 0
			for (lang in languages) {
				position++
				if (position <= 2) {
					if (position == 1) {
						languageText.append(lang)
					} else {
						languageText.append(", ").append(lang)
					}
				}
			}
			if (position > 2) {
				languageText.append(" +").append(position - 2).append(" more")
			}
			binding.subtitleTv.text = languageText
			binding.subtitleTv.visibility = View.VISIBLE
			binding.subtitleTv.onDebouncedClick {
				if (!languages.isNullOrEmpty()) {
					binding.ctaTv.text = "\u2022 In " + allLanguages.subSequence(0, allLanguages.length - 2)
					binding.buttonsLl.visibility = View.VISIBLE
					binding.buttonsLl.postDelayed({
						binding.buttonsLl.visibility = View.GONE
					},             5000)
				}
			}
		}
	}

	/**
	 * In this path a tap anywhere on the card only calls AccessInfoUseCase.onTestSeriesClick, and
	 * the icon gets no handler of its own.
	 */
	fun bindTestSeries(testSeries: TestSeries, clickListener: AccessInfoUseCase) {
		bindDetails(testSeries)
		setClickListener(clickListener, testSeries)
	}

	fun setClickListener(clickListener: AccessInfoUseCase, testSeries: TestSeries) {
		binding.root.setOnClickListener { clickListener.onTestSeriesClick(testSeries) }
	}

	fun setClickListeners(
	        testSeriesData: PopularTestSeries, isSuper: Boolean, goalId: String?, goalTitle: String?,
	        source: String?, clickListener: LiveTestActionListener?, courseClickListener: CourseClickListener?,
	        listener: ProductClickCallback?, sectionListener: TestSeriesSectionListener?,
	) {
		// A card tap runs in this order: product and section callbacks, analytics, the search
		// click event, the live test action, search tracking, and finally navigation and the
		// course callback.
		binding.root.setOnClickListener {
			listener?.onProductClicked(testSeriesData)
			sectionListener?.onSectionSelected(testSeriesData)
			sendClickAnalytics(testSeriesData, source, isSuper)
			// The SearchClickedEvent carries the layout position, while the product analytics use
			// the adapter position minus one.
			if (testSeriesData.searchId != null && testSeriesData.searchPage != null) {
				EventBus.getDefault().post(SearchClickedEvent(
				            testSeriesData.searchId.toString(),
				            testSeriesData.id.toString(),
				            testSeriesData.name.toString(),
				            testSeriesData.searchPage.toString(),
				            this.getLayoutPosition(),
				            "TestSeries"))
			}

			clickListener?.onLiveTestAction(binding.root.context)
			trackSearchClick(testSeriesData)
			val id = testSeriesData.id
			// The three values are written onto the bound model object, so they stay on it after
			// the tap.
			testSeriesData.isSuper = isSuper
			testSeriesData.goalId = goalId
			testSeriesData.goalTitle = goalTitle
			val context = binding.getRoot().getContext()
			// Navigation to the section screen happens only when the item has an id; the course
			// callback runs even without one and then receives an empty string.
			if (id != null) {
				BaseTestSeriesModule.sendTriple(
				            Triple(context, id, BaseTestSeriesModule.StartTarget.START_TEST_SERIES_SECTION_ACTIVITY))
			}

			if (courseClickListener != null) {
				val itemContext = this.itemView.getContext()
				courseClickListener.onCourseClick(testSeriesData.id ?: "")
			}
		}
		// A tap on the icon repeats only search tracking, navigation and the course callback; it
		// sends no analytics and calls none of the other listeners.
		binding.arrowIv.setOnClickListener {
			trackSearchClick(testSeriesData)
			val id = testSeriesData.id
			val context = binding.getRoot().getContext()
			if (id != null) {
				BaseTestSeriesModule.sendTriple(
				            Triple(context, id, BaseTestSeriesModule.StartTarget.START_TEST_SERIES_SECTION_ACTIVITY))
			}

			if (courseClickListener != null) {
				val itemContext = this.itemView.getContext()
				courseClickListener.onCourseClick(testSeriesData.id ?: "")
			}
		}
	}

	/**
	 * Stores the position on the model and binds with every optional argument at its default, so
	 * the card still navigates, posts search events and sends product analytics, but no callbacks
	 * run.
	 */
	fun bindWithPosition(testSeriesData: PopularTestSeries, position: Int) {
		testSeriesData.position = position
		bind(testSeriesData)
	}

	companion object ViewHolderFactory {
		private val LAYOUT_ID = R.layout.item_your_exams

		/**
		 * Inflates item_your_exams without attaching it, since RecyclerView attaches holder views
		 * itself, and gives the root an elevation of 4.
		 */
		fun create(inflater: LayoutInflater, viewGroup: ViewGroup): PopularTestSeriesViewHolder {
			val binding = DataBindingUtil.inflate<TestCardBaseBinding>(inflater, R.layout.item_your_exams, viewGroup, false)
			ViewCompat.setElevation(binding.getRoot(), 4.0f)
			return PopularTestSeriesViewHolder(binding)
		}

		/**
		 * Returns the same layout that create inflates.
		 */
		fun getLayoutId(): Int {
			return LAYOUT_ID
		}
	}
}
