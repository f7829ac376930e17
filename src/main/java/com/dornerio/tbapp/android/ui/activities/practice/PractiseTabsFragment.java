/*
 * Hosts a two-page ViewPager for one course: a chapter practice list and a practice analysis page.
 * When the view is created, it starts chapter, stats and bookmark fetches through PracticeApi, and
 * results come back as EventBus events while the fragment is registered between onStart and
 * onStop. Once both chapters and stats have succeeded, buildSections groups the chapters into
 * sections and the pager adapter pushes them to whichever child fragments exist. Child fragments
 * that are created later receive the data in getItem or instantiateItem. LoadingController tracks
 * loaded flags and retry counts, retrying a failed load up to three times. An exam change clears
 * the data and fetches again for the new exam.
 */
package com.dornerio.tbapp.android.ui.activities.practice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.ScreenViewEvent;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.practise.PracticeAnalysisFragment;
import com.dornerio.tbapp.android.practise.PracticeListFragment;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.constants.Constants;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.events.EventExamChange;
import com.dornerio.tbapp.events.EventGeneral;
import com.dornerio.tbapp.events.EventGsonChaptersResponse;
import com.dornerio.tbapp.events.EventGsonPracticeStatsResponse;
import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.models.misc.PracticeSection;
import com.dornerio.tbapp.models.misc.PracticeStat;
import com.dornerio.tbapp.models.practice.models.CourseInfo;

import de.greenrobot.event.EventBus;

import tracking.BlogViewTracker;

import app.api.PracticeApi;

import app.config.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import de.greenrobot.event.SubscriberExceptionEvent;

import crash.CrashReporter;

import pager.FragmentTabsAdapter;

@Deprecated(
        since = "changed long back to use GalveVanFragment, should be removed."
)
public class PractiseTabsFragment extends BaseFragment {
	// Two tabs: no file holds a fragment for the third ("saved") tab, and a null page throws in the pager.
	public final int TAB_COUNT = 2;
	/**
	 * Holds the label of the previously selected tab, so each navigation analytics event records a
	 * from-to pair.
	 */
	public String tabName = "Practice Tab";
	public String lastTrackedTab = "";
	public ViewPager viewPager;
	public TabLayout tabLayout;
	public PracticePagerAdapter pagerAdapter;
	public View toolbarView;
	public String examId;
	public LoadingController loadingController;
	public PracticeApi dataLoader;
	public Chapter[] chapters;
	public HashMap<String, PracticeStat> statsByChapter;
	public ArrayList<PracticeSection> sections;
	public HashMap<String, Chapter> chaptersById;
	public String subjectTitle = "";
	public CourseInfo courseInfo;

	public static PractiseTabsFragment newInstance(Bundle bundle) {
		PractiseTabsFragment fragment = new PractiseTabsFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Requires arguments to be set; newInstance is the only place shown that sets them. Without a
	 * "course_info" entry courseInfo stays null, and onCreateView fails when it reads the exam id.
	 */
	public void readArguments() {
		Bundle bundle = getArguments();
		if (bundle.containsKey("course_info")) {
			courseInfo = bundle.getParcelable("course_info");
		}

		if (bundle.containsKey("subject_title")) {
			subjectTitle = bundle.getString("subject_title");
		}
	}

	/**
	 * Called after each successful chapter or stats response; whichever of the two arrives second
	 * does the work. It rebuilds sections and chaptersById from scratch each time.
	 */
	public final void buildSections() {
		// build only once both loads have finished and chapters are present
		if (loadingController.isReady() && chapters != null) {

			HashMap<String, PracticeSection> mapSections = new HashMap<>();
			sections = new ArrayList<>();
			chaptersById = new HashMap<>();

			int completedCount = 0;
			int ongoingCount = 0;
			int totalCount = 0;
			//Go through list and find chapters
			//with qCount >= 5 and goes in sections
			for (Chapter chapter : chapters) {
				if (chapter.qcount >= 5) {
					chaptersById.put(chapter.chapterId, chapter);
					// statsByChapter is non-null here: isReady needs analysisLoaded, and the stats
					// handler always stores a map, replacing a null one with an empty map.
					PracticeStat stat = statsByChapter.get(chapter.chapterId);
					if (stat != null) {
						chapter.stat = stat;
					}

					// Sections keep the order in which their names first appear. For example,
					// chapters with qcount 3, 5 and 8 in sections A, A and B give [A with one
					// chapter, B with one chapter] and a total of 2, because the first chapter is
					// skipped.
					PracticeSection section = mapSections.get(chapter.section);
					if (section == null) {
						section = new PracticeSection(chapter.section);
						mapSections.put(chapter.section, section);
						sections.add(section);
					}

					section.addChapter(chapter);
					// A chapter is checked separately for completed and ongoing, so a chapter that
					// is both adds to both counts. Only chapters that passed the question filter
					// are counted.
					if (chapter.isCompleted()) {
						completedCount++;
					}

					if (chapter.isOngoing()) {
						ongoingCount++;
					}

					totalCount++;
				}
			}

			pagerAdapter.distributeData(sections, chaptersById);
			// The three counts are sent under the current examId after the data has gone to the
			// pages.
			BlogViewTracker blogViewTracker = new BlogViewTracker(getActivity());
			blogViewTracker.trackCompleted(completedCount, examId);
			blogViewTracker.trackOngoing(ongoingCount, examId);
			blogViewTracker.trackTotal(totalCount, examId);
		}
	}

	/**
	 * Collects the mapped display names of registered exams that pass the blocked-language check
	 * and have a non-empty name, sorted alphabetically.
	 */
	public void buildSubjectList(LayoutInflater inflater) {
		ArrayList<String> subjectNamesList = new ArrayList<>();

		for (String subject : AppPreferences.getRegisteredExams()) {
			// Add only if the exam is not blocked
			if (Common.isNotBlockedLanguage(subject)) {
				String subjectName = Constants.CourseMappings.subjectNames.get(subject);
				if (!TextUtils.isEmpty(subjectName)) {
					subjectNamesList.add(subjectName);
				}
			}
		}
		Collections.sort(subjectNamesList);

	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read here, before onCreateView, because onCreateView needs courseInfo for
		// the exam id.
		readArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		//inflate layout
		View v = inflater.inflate(R.layout.fragment_practise_tabs, container, false);
		//set up data loader
		dataLoader = new PracticeApi(AppPreferences.getUserId());

		loadingController = new LoadingController();
		// examId must be set before refreshAll, because every fetch is keyed by it.
		examId = courseInfo.get_id();
		loadingController.refreshAll();

		//obtain the page number passed in arguments
		int page = 0;
		Bundle args = getArguments();
		if (args != null) {
			page = args.getInt("page", 0);
		}

		viewPager = v.findViewById(R.id.practice_fragments_pager);
		tabLayout = v.findViewById(R.id.practice_fragments_tabs);
		pagerAdapter = new PracticePagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// With two tabs the limit is 1, so both pages stay alive and distributeData can reach both
		// fragments.
		viewPager.setOffscreenPageLimit(TAB_COUNT - 1);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				String tab;
				switch (position) {
					case 1:
						tab = "Analysis Tab";
						break;

					case 2:
						tab = "Bookmark Tab";
						break;

					case 0:
					default:
						tab = "Practice Tab";
						break;
				}
				setLastTrackedTab(tab);
				// tabName still holds the previous tab at this point. Moving from page 0 to page 1
				// logs the pair ("Practice Tab", "Analysis Tab"), and tabName is then updated for
				// the next change.
				Analytics.trackEvent(new AnalyticsEvent("Practice", tabName, "Navigate Tabs", lastTrackedTab), getActivity());
				tabName = lastTrackedTab;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
			                           int positionOffsetPixels) {
			}
		});

		tabLayout.setupWithViewPager(viewPager);
		// setupWithViewPager runs first so the tabs follow the initial page set from the "page"
		// argument, which defaults to 0.
		viewPager.setCurrentItem(page);
		return v;
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(EventGsonChaptersResponse response) {
		// On failure, the retry runs only while the retry count is below the limit, and the pages
		// are told to refresh either way so they can redraw their state.
		if (response.success) {
			loadingController.markListLoaded();
			chapters = Chapter.from(response.data);
			buildSections();
		} else {
			loadingController.retryList();
			pagerAdapter.refreshFragments();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Analytics.trackScreen(new ScreenViewEvent("Practice", "Practice", false), getActivity());
		buildSubjectList(getActivity().getLayoutInflater());
		// Registration starts here, so responses are handled only between onStart and onStop.
		EventBus.getDefault().register(this);

		// A reload requested through markPendingReload is carried out at the next start: all flags
		// and counters are cleared, then all three fetches run again.
		if (loadingController.pendingReload) {
			loadingController.pendingReload = false;
			LoadingController.resetState(loadingController);
			loadingController.refreshAll();
		}
	}

	@Override
	public void onStop() {
		// Unregisters before super.onStop so that no responses are handled once the fragment has
		// stopped.
		EventBus.getDefault().unregister(this);
		((Toolbar) getActivity().findViewById(R.id.toolbar_actionbar)).removeView(toolbarView);
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(EventGsonPracticeStatsResponse event) {
		if (event.success) {
			loadingController.markAnalysisLoaded();
			statsByChapter = event.data;
			// A successful response with no data is stored as an empty map, so buildSections can
			// look up stats without a null check.
			if (statsByChapter == null) {
				statsByChapter = new HashMap<>();
			}
			buildSections();
		} else {
			loadingController.retryAnalysis();
			pagerAdapter.refreshFragments();
		}
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(EventExamChange event) {
		// Clears the cached data and sends nulls to the pages so they drop the old exam's content
		// before the new fetches finish.
		sections = null;
		chaptersById = null;
		pagerAdapter.distributeData(null, null);
		examId = event.currentExam;
		// The reset clears listLoaded and analysisLoaded; otherwise requestListLoad and
		// requestAnalysisLoad would skip the fetches for the new exam.
		LoadingController.resetState(loadingController);
		loadingController.refreshAll();
	}

	@SuppressWarnings("unused")
	public void onEvent(SubscriberExceptionEvent event) {
		// Logs exceptions thrown inside any EventBus subscriber, which EventBus reports as this
		// event.
		CrashReporter.getInstance().log(event.throwable);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(EventGeneral event) {
		switch (event.type) {
			case GO_TO_PRACTICE_LIST:
				viewPager.setCurrentItem(0);
				break;
		}
	}

	private void setLastTrackedTab(String lastTrackedTab) {
		this.lastTrackedTab = lastTrackedTab;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Caches the page fragments by position so that data can be pushed to them after they are
	 * created. Position 0 always holds a PracticeListFragment and position 1 a
	 * PracticeAnalysisFragment.
	 */
	public class PracticePagerAdapter extends FragmentTabsAdapter {
		/**
		 * Sized from getCount(), which reads TAB_COUNT of the enclosing fragment; that field is
		 * already set when the adapter is built in onCreateView.
		 */
		public Fragment[] fragments = new Fragment[getCount()];

		public PracticePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Pages that have not been created yet are skipped; they receive the data when getItem or
		 * instantiateItem creates them.
		 */
		public void distributeData(ArrayList<PracticeSection> sections, HashMap<String,
				Chapter> chaptersById) {
			if (fragments[0] != null) {
				((PracticeListFragment) fragments[0]).setPracticeData(sections, chaptersById,
						examId, subjectTitle);
			}

			if (fragments[1] != null) {
				((PracticeAnalysisFragment) fragments[1]).setData(sections, chaptersById);
			}
		}

		/**
		 * Null slots fail both instanceof checks and are skipped.
		 */
		public void refreshFragments() {
			for (Fragment fragment : fragments) {
				if (fragment instanceof PracticeListFragment) {
					((PracticeListFragment) fragment).refreshList(true);
				} else if (fragment instanceof PracticeAnalysisFragment) {
					((PracticeAnalysisFragment) fragment).updateViews();
				}
			}
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					// Builds each page once, links it to loadingController, and fills it at once
					// if sections were already built.
					if (fragments[position] == null) {

						fragments[position] = new PracticeListFragment();
						((PracticeListFragment) fragments[position])
								.setTabsListener(loadingController);

						if (sections != null && chaptersById != null) {
							((PracticeListFragment) fragments[position]).setPracticeData
									(sections, chaptersById, examId, subjectTitle);
						}
					}

					return fragments[position];
				case 1:
					if (fragments[position] == null) {
						fragments[position] = new PracticeAnalysisFragment();
						((PracticeAnalysisFragment) fragments[position])
								.setCallback(loadingController);
						if (sections != null && chaptersById != null) {
							((PracticeAnalysisFragment) fragments[position])
									.setData(sections, chaptersById);
						}
					}

					return fragments[position];
				default:
					return null;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object item = super.instantiateItem(container, position);
			// If the superclass returns a fragment other than the cached one, the cache is
			// replaced and the fragment is linked and filled again. This keeps distributeData
			// pointed at the live instance.
			if (item instanceof Fragment && fragments[position] != item) {
				fragments[position] = (Fragment) item;
				if (item instanceof PracticeListFragment) {
					((PracticeListFragment) item).setTabsListener(loadingController);
					if (sections != null && chaptersById != null) {
						((PracticeListFragment) item).setPracticeData(sections, chaptersById, examId, subjectTitle);
					}
				} else if (item instanceof PracticeAnalysisFragment) {
					((PracticeAnalysisFragment) item).setCallback(loadingController);
					if (sections != null && chaptersById != null) {
						((PracticeAnalysisFragment) item).setData(sections, chaptersById);
					}
				}
			}
			return item;
		}

		@Override
		public int getCount() {
			return TAB_COUNT;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
				case 0:
					return getString(com.dornerio.tbapp.resource_module.R.string.practice);
				case 1:
					return getString(com.dornerio.tbapp.resource_module.R.string.analysis);
				case 2:
					return getString(com.dornerio.tbapp.resource_module.R.string.saved);
				default:
					return "";
			}
		}
	}

	@SuppressWarnings("unused")
	public class LoadingController {
		/**
		 * Caps the fetch attempts for each load between resets.
		 */
		public final int MAX_RETRIES = 3;
		public boolean pendingReload;
		public int analysisRetryCount;
		public int listRetryCount;
		public int loadingRetryCount;
		public boolean loadingStarted;
		public boolean analysisLoaded;

		public boolean listLoaded;
		public LoadingInterface loadingInterface;

		/**
		 * Each request is skipped once its own flag shows it has loaded or started, so calling
		 * this again only repeats the missing fetches.
		 */
		public void refreshAll() {
			requestListLoad();
			requestAnalysisLoad();
			requestLoading(null);
		}

		public void requestListLoad() {
			//no need for loading again if already loaded
			if (!listLoaded) {
				// The count goes up before the fetch, so it counts attempts rather than failures.
				listRetryCount++;
				dataLoader.fetchChapters(getActivity(), examId, LoadingInterface.DUMMY);
			}
		}

		public void requestAnalysisLoad() {
			//no need for loading again if already loaded
			if (!analysisLoaded) {
				analysisRetryCount++;
				dataLoader.fetchAnalysis(getActivity(), examId, LoadingInterface.DUMMY);
			}
		}

		/**
		 * Stores the caller's interface, replacing any earlier one; refreshAll passes null.
		 */
		public void requestLoading(LoadingInterface loadingInterface) {
			//the particular request requested will use this event
			this.loadingInterface = loadingInterface;
			if (!loadingStarted) {
				loadingRetryCount++;
				dataLoader.fetchBookmarkChapters(getActivity(), examId, LoadingInterface.DUMMY);
			}
		}

		public final void resetAll() {
			resetLoading();
			resetListState();
			resetAnalysisState();
		}

		public void resetListState() {
			listLoaded = false;
			listRetryCount = 0;
		}

		public void retryList() {
			// With MAX_RETRIES at 3, the first request makes the count 1, two retries make it 3,
			// and the next failure stops because 3 < 3 is false. That allows at most three fetches
			// until a success or a reset sets the count back to 0.
			if (listRetryCount < MAX_RETRIES) {
				requestListLoad();
			}
		}

		public void resetAnalysisState() {
			analysisLoaded = false;
			analysisRetryCount = 0;
		}

		public void retryAnalysis() {
			if (analysisRetryCount < MAX_RETRIES) {
				requestAnalysisLoad();
			}
		}

		public void markListLoaded() {
			listLoaded = true;
			listRetryCount = 0;
		}

		public void markAnalysisLoaded() {
			analysisLoaded = true;
			analysisRetryCount = 0;
		}

		public void resetLoading() {
			loadingStarted = false;
			loadingRetryCount = 0;
			loadingInterface = null;
		}

		/**
		 * True only after both the chapter list and the stats have loaded; buildSections waits on
		 * this.
		 */
		public boolean isReady() {
			return analysisLoaded && listLoaded;
		}

		public int getListRetryCount() {
			return listRetryCount;
		}

		public int getAnalysisRetryCount() {
			return analysisRetryCount;
		}

		public static void resetState(LoadingController loadingController) {
			loadingController.resetAll();
		}

		/**
		 * Only sets the flag; onStart performs the reload.
		 */
		public void markPendingReload() {
			pendingReload = true;
		}
	}

}
