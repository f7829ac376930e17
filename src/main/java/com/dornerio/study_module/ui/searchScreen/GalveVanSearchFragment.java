/*
 * Runs a search screen: submitting the SearchView stores the query and asks an activity-scoped
 * SearchViewModel for results, whose LiveData flows back through onResult into loading, success or
 * error states. A successful list becomes ViewPager2 tabs: an "All" page plus one page per
 * recognised section title, with a parallel titles list that the tab mediator reads. Loading,
 * no-network and error panels are toggled by id lookups on the fragment view, and searches, result
 * counts and failures are sent as analytics events. EventBus messages record card clicks that
 * choose the page shown after the next result, or resubmit the query.
 */
package com.dornerio.study_module.ui.searchScreen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.events.SearchEvent;
import app.analytics.events.SearchExceptionEvent;
import app.analytics.events.SearchResultsEvent;

import app.binding.BaseSearchResultTabsBinding;

import app.config.AppPreferences;

import app.errors.ApiErrorUtils;
import app.errors.NetworkUtils;

import app.repo.galvevan.GalveVanSearchRepository;

import analytics.EventWrapper;

import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KClass;

import viewmodelfactory.ViewModelInitializer;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.databinding.DataBindingUtil;

import study.module.config.StudyModule;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.study_module.ui.searchScreen.searchTab.AllSearchTabFragment;
import com.dornerio.study_module.ui.searchScreen.searchTab.SearchTabCategoryFragment;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchExceptionEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewSearchResultsEventAttributes;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.models.events.EventLessonExplore;
import com.dornerio.tbapp.models.events.EventStudyPractice;
import com.dornerio.tbapp.models.events.EventStudySearch;
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle;
import com.dornerio.tbapp.models.galveVan.bundle.GalveVanSearchBundle;
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition;
import com.dornerio.tbapp.models.galveVan.components.SimpleCard;
import com.dornerio.tbapp.models.galveVan.components.VerticalCard;
import com.dornerio.tbapp.models.galveVan.request.SearchRequest;
import com.dornerio.tbapp.network.RequestResult;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import studysubject.SearchTabAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.HttpException;


public final class GalveVanSearchFragment extends BaseFragment {
   public static final Companion Companion = new Companion(null);
   /**
    * Set to 8 in the static block, the same value as View.GONE.
    */
   public static final int GONE;
   /**
    * The fully qualified class name, exposed through Companion.getTag().
    */
   public static final String TAG;
   /**
    * Set once in onCreateView and read through getBinding(), which throws while it is still null.
    */
   public BaseSearchResultTabsBinding binding;
   /**
    * Taken from the page bundle by readArguments and passed as the last SearchRequest argument; it
    * stays null when the fragment has no bundle.
    */
   public Integer singleScreen;
   public SearchTabAdapter pagerAdapter;
   /**
    * Assigned in initViewModel; each use checks it and throws UninitializedPropertyAccessException
    * if init has not run yet.
    */
   public SearchViewModel viewModel;
   /**
    * fromCardClick, cardType and cardPosition are written by the card-click EventBus handler and
    * used once by onSuccess, which clears fromCardClick after switching to page cardType.
    */
   public boolean fromCardClick;
   public int cardType;
   public int cardPosition;
   /**
    * Changes only when the SearchView submits, so it stays "" until then; an empty query stops
    * both the request and the search analytics event.
    */
   public String query = "";
   public String subjectId = "";
   public final ArrayList<Fragment> fragments = new ArrayList<>();
   public final ArrayList<String> titles = new ArrayList<>();
   /**
    * Replaced with the view model's section map on each non-empty successful result.
    */
   public HashMap<Integer, List<Object>> sectionItems = new HashMap<>();
   public final Set<String> categories = new LinkedHashSet<>();
   public String clickType = "";
   /**
    * The mediator and page callback from the last setupTabs call are kept so that the next call
    * can detach and unregister them before it builds new tabs.
    */
   private TabLayoutMediator tabMediator;
   private ViewPager2.OnPageChangeCallback pageCallback;

   static {
      GONE = 8;
      String name = GalveVanSearchFragment.class.getName();
      Intrinsics.checkNotNullExpressionValue(name, "GalveVanSearchFragment::class.java.name");
      TAG = name;
   }

   /**
    * Clears the query only when it is non-empty; tapping close on an empty field does nothing.
    * Clearing does not submit, so the shown results stay until the next search.
    */
   public static final void onSearchCloseClick(GalveVanSearchFragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CharSequence currentQuery = this$0.getBinding().searchToolbar.searchView.getQuery();
      Intrinsics.checkNotNullExpressionValue(currentQuery, "it.query");
      if (currentQuery.length() > 0) {
         this$0.clearQuery();
      }
   }

   /**
    * Goes back through the activity, then replaces the pending transition with a fade in and fade
    * out. requireActivity throws if the fragment is no longer attached at that point.
    */
   public static final void onBackClick(GalveVanSearchFragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ComponentActivity activity = this$0.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }
      this$0.requireActivity().overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.fade_in,
            com.dornerio.tbapp.resource_module.R.anim.fade_out);
   }

   /**
    * Called with a source label, such as "enterKey" from the SearchView. An empty query sends no
    * request, and sendSearchEvent makes the same check, so nothing happens in that case.
    */
   public final void submitSearch(String source) {
      if (this.query.length() > 0) {
         SearchRequest request = new SearchRequest("", this.query, 0, 100, "", "", "", this.singleScreen);
         SearchViewModel searchViewModel = this.viewModel;
         if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            searchViewModel = null;
         }
         searchViewModel.fetchSearchResponse(request);
         // The results layout is hidden at once; hideLoading or onSuccess makes it visible again
         // when the view model posts a result.
         View rootLayout = this.getBinding().rootLayout;
         if (rootLayout != null) {
            rootLayout.setVisibility(View.GONE);
         }
      }
      this.sendSearchEvent(source);
   }

   // Lists the categories that have no result, comma separated.
   public final String getMissingCategories(ArrayList<?> searchResults) {
      // Worked example: results whose cards all carry "lessons" leave {chapters, practice}. The
      // list prints as "[chapters, practice]", and trimming the brackets returns "chapters,
      // practice". The LinkedHashSet keeps the insertion order. Items of other types, such as
      // section titles, remove nothing.
      Set set = new LinkedHashSet<>();
      set.add("lessons");
      set.add("chapters");
      set.add("practice");
      for (Object item : searchResults) {
         if (item instanceof SimpleCard) {
            set.remove(((SimpleCard) item).getCategory());
            continue;
         }
         if (item instanceof VerticalCard) {
            set.remove(((VerticalCard) item).getCategory());
            continue;
         }
         if (item instanceof LanneVexCard) {
            set.remove(((LanneVexCard) item).getCategory());
         }
      }
      // When every category was found the answer is "", the same value onSuccess uses for non-list
      // data.
      if (set.size() == 0) {
         return "";
      }
      return StringsKt.removeSuffix(StringsKt.removePrefix(CollectionsKt.toList(CollectionsKt.toList(set)).toString(), "["), "]");
   }

   /**
    * Fills the adapter created in setupTabs and the titles list in step. The first entry is "All".
    * Each section title that matches the chapters, practice or PDF string resource then adds one
    * category page, built from the title's position and a type string, in result order. Titles
    * that match none of these resources get no page. configureTab reads titles by page index, so
    * both lists must grow together.
    */
   public final void addTabs(ArrayList<?> searchResults) {
      this.titles.clear();
      SearchTabAdapter adapter = this.pagerAdapter;
      if (adapter != null) {
         adapter.addFragment(AllSearchTabFragment.Companion.newInstance());
      }
      this.titles.add("All");
      for (Object item : searchResults) {
         if (item instanceof LandingScreenTitleWithPosition) {
            LandingScreenTitleWithPosition position = (LandingScreenTitleWithPosition) item;
            if (Intrinsics.areEqual(position.getTitle(),
                  this.getResources().getString(com.dornerio.tbapp.resource_module.R.string.chapters))) {
               SearchTabAdapter tabAdapter = this.pagerAdapter;
               if (tabAdapter != null) {
                  tabAdapter.addFragment(SearchTabCategoryFragment.Companion.newInstance(position.getPosition(), "galveVanChapter"));
               }
               this.titles.add(position.getTitle());
            }
            if (Intrinsics.areEqual(position.getTitle(),
                  this.getResources().getString(com.dornerio.tbapp.resource_module.R.string.practice))) {
               SearchTabAdapter tabAdapter = this.pagerAdapter;
               if (tabAdapter != null) {
                  tabAdapter.addFragment(SearchTabCategoryFragment.Companion.newInstance(position.getPosition(), "galveVanPractice"));
               }
               this.titles.add(position.getTitle());
            }
            if (Intrinsics.areEqual(position.getTitle(),
                  this.getResources().getString(com.dornerio.tbapp.resource_module.R.string.pdfs_title))) {
               SearchTabAdapter tabAdapter = this.pagerAdapter;
               if (tabAdapter != null) {
                  tabAdapter.addFragment(SearchTabCategoryFragment.Companion.newInstance(position.getPosition(), "galveVanNote"));
               }
               this.titles.add(position.getTitle());
            }
         }
      }
   }

   /**
    * Reads the "pageBundle" parcelable written by Companion.newInstance, using the typed
    * getParcelable overload from API 33 on. With no arguments or no bundle, subjectId stays "" and
    * singleScreen stays null.
    */
   public final void readArguments() {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         GalveVanSearchBundle bundle = (GalveVanSearchBundle) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
               ? (Parcelable) arguments.getParcelable("pageBundle", GalveVanSearchBundle.class)
               : arguments.getParcelable("pageBundle"));
         if (bundle != null) {
            this.subjectId = bundle.getSubjectId();
            this.singleScreen = bundle.getSingleScreen();
         }
      }
   }

   // Counts the results, leaving out the section titles.
   public final int countResults(ArrayList<?> searchResults) {
      // Starts from the full size and subtracts one per section title; for example, [title, card,
      // card, title, card] gives 5 - 2 = 3.
      int size = searchResults.size();
      Iterator<?> iterator = searchResults.iterator();
      while (iterator.hasNext()) {
         if (iterator.next() instanceof LandingScreenTitleWithPosition) {
            size--;
         }
      }
      return size;
   }

   public final String getFileLineNo() {
      String fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
      Intrinsics.checkNotNullExpressionValue(fullClassName, "fullClassName");
      // lastIndexOf returns -1 for a name without a dot, so adding 1 keeps the whole name.
      String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
      Intrinsics.checkNotNullExpressionValue(className, "this as java.lang.String).substring(startIndex)");
      return className + "." + Thread.currentThread().getStackTrace()[2].getMethodName() + "():"
            + Thread.currentThread().getStackTrace()[2].getLineNumber();
   }

   /**
    * Hides the divider, the progress panel and both empty-state panels, then shows the results
    * layout. Each panel is looked up on getView() every time; when there is no view or an id is
    * missing, that step is skipped. getBinding still throws if the binding was never set.
    */
   public final void hideLoading() {
      View dividerView = this.getBinding().dividerView;
      if (dividerView != null) {
         dividerView.setVisibility(View.GONE);
      }
      View root = this.getView();
      View errorContainer = null;
      View progressContainer;
      if (root != null) {
         progressContainer = root.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      } else {
         progressContainer = null;
      }
      if (progressContainer != null) {
         progressContainer.setVisibility(View.GONE);
      }
      View root2 = this.getView();
      View noNetworkContainer;
      if (root2 != null) {
         noNetworkContainer = root2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      } else {
         noNetworkContainer = null;
      }
      if (noNetworkContainer != null) {
         noNetworkContainer.setVisibility(View.GONE);
      }
      View root3 = this.getView();
      if (root3 != null) {
         errorContainer = root3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      }
      if (errorContainer != null) {
         errorContainer.setVisibility(View.GONE);
      }
      this.getBinding().rootLayout.setVisibility(View.VISIBLE);
   }

   /**
    * Order matters. The view model must exist before its observers are attached, and those
    * observers use getViewLifecycleOwner, so this must run after onCreateView. The query listener
    * is set last, so no submit reaches submitSearch before the view model is ready.
    */
   public final void init() {
      this.readArguments();
      this.initViewModel();
      this.initViewModelObservers();
      this.initViews();
      this.setQueryHint();
      this.initClickListeners();
      this.initNetworkContainer();
      this.setupSearchView();
   }

   /**
    * search_close_btn is the SearchView's own close button, found by id. Setting a listener on it
    * replaces its default clear behaviour with onSearchCloseClick.
    */
   public final void initClickListeners() {
      GalveVanSearchFragment fragment = this;
      ((ImageView) this.getBinding().searchToolbar.searchView.findViewById(com.dornerio.study_module.R.id.search_close_btn))
            .setOnClickListener(clicked -> onSearchCloseClick(fragment, clicked));
      this.getBinding().searchToolbar.toolbarNavigationIcon.setOnClickListener(clicked -> onBackClick(fragment, clicked));
   }

   /**
    * Both empty-state panels contain a view with id retry. Each is wired to retry(), which
    * resubmits the current query; panels missing from the layout are skipped.
    */
   public final void initNetworkContainer() {
      this.getBinding().dividerView.setVisibility(View.GONE);
      View root = this.getView();
      View errorContainer = null;
      View noNetworkContainer;
      if (root != null) {
         noNetworkContainer = root.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      } else {
         noNetworkContainer = null;
      }
      if (noNetworkContainer != null) {
         View retryButton = (TextView) noNetworkContainer.findViewById(com.dornerio.tbapp.ui.R.id.retry);
         if (retryButton != null) {
            GalveVanSearchFragment fragment = this;
            retryButton.setOnClickListener(clicked -> onNoNetworkRetryClick(fragment, clicked));
         }
      }
      View root2 = this.getView();
      if (root2 != null) {
         errorContainer = root2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      }
      if (errorContainer != null) {
         View retryButton = (TextView) errorContainer.findViewById(com.dornerio.tbapp.ui.R.id.retry);
         if (retryButton != null) {
            GalveVanSearchFragment fragment = this;
            retryButton.setOnClickListener(clicked -> onErrorRetryClick(fragment, clicked));
         }
      }
   }

   /**
    * The provider is scoped to the activity, so fragments in the same activity share one
    * SearchViewModel. The creator, which builds a GalveVanSearchRepository from this fragment's
    * Resources, is needed only when the activity's store has no instance yet.
    */
   public final void initViewModel() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
      final class ViewModelCreator extends Lambda<SearchViewModel> implements Function0<SearchViewModel> {
         public ViewModelCreator() {
            super(0);
         }

         @Override
         public final SearchViewModel invoke() {
            Resources resources = GalveVanSearchFragment.this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            GalveVanSearchRepository repository = new GalveVanSearchRepository(resources);
            return new SearchViewModel(repository);
         }
      }
      ViewModelCreator creator = new ViewModelCreator();
      ViewModelInitializer factory = new ViewModelInitializer<>(viewModelClass, creator);
      this.viewModel = new ViewModelProvider(activity, factory).get(SearchViewModel.class);
   }

   /**
    * Attaches three observers bound to the view lifecycle, so they stop when the view is
    * destroyed. Results go to onResult, the view-more position selects a pager page, and every
    * loading-data emission opens the subscription screen, whatever Boolean it carries.
    */
   public final void initViewModelObservers() {
      SearchViewModel resultModel = this.viewModel;
      SearchViewModel subscriptionModel = null;
      if (resultModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         resultModel = null;
      }
      LiveData resultData = resultModel.getResultLiveData();
      LifecycleOwner resultOwner = this.getViewLifecycleOwner();
      final class ResultObserver extends Lambda implements Function1 {
         public ResultObserver() {
            super(1);
         }

         public final void handle(RequestResult<? extends Object> result) {
            GalveVanSearchFragment fragment = GalveVanSearchFragment.this;
            Intrinsics.checkNotNullExpressionValue(result, "it");
            GalveVanSearchFragment.access$onResult(fragment, result);
         }

         @Override
         public Object invoke(Object value) {
            handle((RequestResult) value);
            return Unit.INSTANCE;
         }
      }
      ResultObserver resultObserver = new ResultObserver();
      resultData.observe(resultOwner, new GalveVanSearchFragment$FunctionObserver(resultObserver));
      SearchViewModel positionModel = this.viewModel;
      if (positionModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         positionModel = null;
      }
      LiveData positionData = positionModel.getViewMorePosition();
      LifecycleOwner positionOwner = this.getViewLifecycleOwner();
      final class PositionObserver extends Lambda implements Function1 {
         public PositionObserver() {
            super(1);
         }

         public final void handle(Integer position) {
            GalveVanSearchFragment fragment = GalveVanSearchFragment.this;
            Intrinsics.checkNotNullExpressionValue(position, "it");
            GalveVanSearchFragment.access$selectTab(fragment, position);
         }

         @Override
         public Object invoke(Object value) {
            handle((Integer) value);
            return Unit.INSTANCE;
         }
      }
      PositionObserver positionObserver = new PositionObserver();
      positionData.observe(positionOwner, new GalveVanSearchFragment$FunctionObserver(positionObserver));
      SearchViewModel currentModel = this.viewModel;
      if (currentModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      } else {
         subscriptionModel = currentModel;
      }
      LiveData subscriptionData = subscriptionModel.getLoadingLiveData();
      LifecycleOwner subscriptionOwner = this.getViewLifecycleOwner();
      final class SubscriptionObserver extends Lambda implements Function1 {
         public SubscriptionObserver() {
            super(1);
         }

         public final void handle(Boolean open) {
            GalveVanSearchFragment.access$openProSubscription(GalveVanSearchFragment.this);
         }

         @Override
         public Object invoke(Object value) {
            handle((Boolean) value);
            return Unit.INSTANCE;
         }
      }
      SubscriptionObserver subscriptionObserver = new SubscriptionObserver();
      subscriptionData.observe(subscriptionOwner, new GalveVanSearchFragment$FunctionObserver(subscriptionObserver));
   }

   public final void initViews() {
      this.getBinding().searchToolbar.toolbarNavigationIcon.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_menu_back);
      this.getBinding().searchToolbar.searchView.requestFocus();
   }

   public final void setQueryHint() {
      this.getBinding().searchToolbar.searchView.setQueryHint(this.getString(com.dornerio.tbapp.resource_module.R.string.study_tab_search_hint));
   }

   /**
    * Rebuilds the pager on every non-empty result. The old mediator is detached and the old
    * callback unregistered first, so repeated searches do not stack them; then a fresh adapter
    * replaces the previous pages. addTabs must run before attach, because attach creates one tab
    * per adapter page and asks configureTab for each title.
    */
   public final void setupTabs(ArrayList<?> searchResults) {
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
      Lifecycle lifecycle = this.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
      if (this.tabMediator != null) {
         this.tabMediator.detach();
      }
      if (this.pageCallback != null) {
         this.getBinding().viewPager.unregisterOnPageChangeCallback(this.pageCallback);
      }
      this.pagerAdapter = new SearchTabAdapter(childFragmentManager, lifecycle);
      this.getBinding().viewPager.setAdapter(this.pagerAdapter);
      this.addTabs(searchResults);
      TabLayout tabLayout = this.getBinding().tabLayout;
      ViewPager2 viewPager = this.getBinding().viewPager;
      GalveVanSearchFragment fragment = this;
      TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> configureTab(fragment, tab, position);
      this.tabMediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
      this.tabMediator.attach();
      this.pageCallback = new GalveVanSearchFragment$PageChangeCallback();
      this.getBinding().viewPager.registerOnPageChangeCallback(this.pageCallback);
   }

   /**
    * Passing false sets the text without submitting, so no request or analytics event follows.
    */
   public final void clearQuery() {
      this.getBinding().searchToolbar.searchView.setQuery("", false);
      this.getBinding().searchToolbar.searchView.requestFocus();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.init();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.dornerio.study_module.R.layout.study_tab_search_fragment,
            container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf\u2026          false\n        )");
      this.setBinding((BaseSearchResultTabsBinding) inflated);
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   /**
    * Records a card click for the next onSuccess. When the source is "specific", the card class
    * picks page 1, 2 or 3 (SimpleCard, VerticalCard, LanneVexCard); when it is "all", page 0. Any
    * other source or data type keeps the previous cardType. Position and click type are stored
    * whatever the source.
    */
   public final void onEventMainThread(EventStudySearch.OnClick event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.fromCardClick = true;
      this.cardPosition = event.getCardPosition();
      this.clickType = event.getType();
      if (Intrinsics.areEqual(event.getFrom(), "specific")) {
         Object data = event.getData();
         if (data instanceof SimpleCard) {
            this.cardType = 1;
         } else if (data instanceof VerticalCard) {
            this.cardType = 2;
         } else if (data instanceof LanneVexCard) {
            this.cardType = 3;
         }
      } else if (Intrinsics.areEqual(event.getFrom(), "all")) {
         this.cardType = 0;
      }
   }

   /**
    * Shows the no-network panel, hides the error and progress panels, animates the no-network
    * panel and shows the network_not_found message. The results layout is not touched here.
    */
   public final void onNetworkError(Throwable error) {
      error.printStackTrace();
      View root = this.getView();
      View fallback = null;
      View noNetworkContainer;
      if (root != null) {
         noNetworkContainer = root.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      } else {
         noNetworkContainer = null;
      }
      if (noNetworkContainer != null) {
         noNetworkContainer.setVisibility(View.VISIBLE);
      }
      View root2 = this.getView();
      View errorContainer;
      if (root2 != null) {
         errorContainer = root2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      } else {
         errorContainer = null;
      }
      if (errorContainer != null) {
         errorContainer.setVisibility(View.GONE);
      }
      View root3 = this.getView();
      View progressContainer;
      if (root3 != null) {
         progressContainer = root3.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      } else {
         progressContainer = null;
      }
      if (progressContainer != null) {
         progressContainer.setVisibility(View.GONE);
      }
      View root4 = this.getView();
      AnimUtils.animateView(root4 != null ? root4.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            : fallback);
      ErrorUtils.showError(this.requireContext(), this.getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
   }

   @Override
   public void onPause() {
      super.onPause();
      this.getBinding().searchToolbar.searchView.clearFocus();
   }

   /**
    * The counterpart of onNetworkError for the error panel. The message comes from
    * NetworkUtils.getErrorDetails for this error, and the failure is also sent to analytics
    * through postServerError.
    */
   public final void onServerError(Throwable error) {
      error.printStackTrace();
      View root = this.getView();
      View fallback = null;
      View errorContainer;
      if (root != null) {
         errorContainer = root.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      } else {
         errorContainer = null;
      }
      if (errorContainer != null) {
         errorContainer.setVisibility(View.VISIBLE);
      }
      View root2 = this.getView();
      View noNetworkContainer;
      if (root2 != null) {
         noNetworkContainer = root2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      } else {
         noNetworkContainer = null;
      }
      if (noNetworkContainer != null) {
         noNetworkContainer.setVisibility(View.GONE);
      }
      View root3 = this.getView();
      View progressContainer;
      if (root3 != null) {
         progressContainer = root3.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      } else {
         progressContainer = null;
      }
      if (progressContainer != null) {
         progressContainer.setVisibility(View.GONE);
      }
      View root4 = this.getView();
      AnimUtils.animateView(root4 != null ? root4.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container) : fallback);
      String message = NetworkUtils.INSTANCE.getErrorDetails(this.requireContext(), error);
      ErrorUtils.showError(this.requireContext(), message);
      this.postServerError(error);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Registered only between onStart and onStop, so card clicks, close events and analytics
      // events posted while the fragment is stopped do not reach its onEventMainThread handlers.
      EventBus.getDefault().register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }

   /**
    * The branch depends on connectivity when the error arrives, not on the error type. Any error
    * while online is shown as a server error and sent to analytics; an error while offline only
    * shows the no-network panel.
    */
   public final void onRequestError(RequestResult.Error<? extends Object> result) {
      Throwable error = result.getError();
      if (NetworkUtils.isOnline(this.requireContext())) {
         this.onServerError(error);
      } else {
         this.onNetworkError(error);
      }
   }

   /**
    * Builds error analytics from the screen name, the error details and a stack frame. The search
    * exception event is sent before the constant attributes are filled, and the error event after
    * them. For an HttpException the code falls back to "-1" when none can be read and the api to
    * ""; other errors leave both unset.
    */
   public final void postServerError(Throwable error) {
      ErrorStateEventAttributes attributes = new ErrorStateEventAttributes();
      String screenName = Analytics.getCurrentScreenName();
      Intrinsics.checkNotNullExpressionValue(screenName, "getCurrentScreenName()");
      attributes.setScreen(screenName);
      attributes.setErrorMsg(NetworkUtils.INSTANCE.getErrorDetails(this.getContext(), error));
      attributes.setFileLineNo(this.getFileLineNo());
      this.sendExceptionEvent(attributes.getErrorMsg());
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      attributes.setConstantAttributes(context);
      if (error instanceof HttpException) {
         HttpException apiException = (HttpException) error;
         Integer errorCode = ApiErrorUtils.getErrorCode(apiException);
         attributes.setErrorCode(String.valueOf(errorCode != null ? errorCode.intValue() : -1));
         String api = ApiErrorUtils.getApi(apiException);
         attributes.setApi(api == null ? "" : api);
      }
      this.postErrorEvent(attributes, error);
   }

   /**
    * Dispatches by RequestResult subtype; any other subtype is ignored.
    */
   public final void onResult(RequestResult<? extends Object> result) {
      if (result instanceof RequestResult.Loading) {
         this.showLoading();
      } else if (result instanceof RequestResult.Success) {
         this.onSuccess((RequestResult.Success) result);
      } else if (result instanceof RequestResult.Error) {
         this.onRequestError((RequestResult.Error) result);
      }
   }

   /**
    * For example, a list [title, card, card] whose cards are all "lessons" builds tabs, counts 2
    * results and reports "chapters, practice" as missing. An empty list shows the no-results view,
    * sends a "No Results" exception event, and reports 0 with "lessons, chapters, practice". Data
    * that is not an ArrayList still sends a results event, with 0 and "".
    */
   public final void onSuccess(RequestResult.Success<? extends Object> success) {
      View rootLayout = this.getBinding().rootLayout;
      int results = 0;
      if (rootLayout != null) {
         rootLayout.setVisibility(View.VISIBLE);
      }
      this.getBinding().dividerView.setVisibility(View.GONE);
      this.getBinding().noResultView.getRoot().setVisibility(View.GONE);
      Object searchResults = success.getData();
      this.hideLoading();
      String missingCategories;
      if (searchResults instanceof ArrayList) {
         ArrayList list = (ArrayList) searchResults;
         missingCategories = this.getMissingCategories(list);
         if (list.size() > 0) {
            SearchViewModel searchViewModel = this.viewModel;
            if (searchViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               searchViewModel = null;
            }
            this.sectionItems = searchViewModel.getSectionMap();
            this.setupTabs(list);
            if (this.fromCardClick) {
               // Runs after setupTabs so the requested tab exists. fromCardClick is reset here,
               // so later searches do not reopen the same tab.
               this.fromCardClick = false;
               this.getBinding().viewPager.setCurrentItem(this.cardType);
               SearchTabAdapter adapter = this.pagerAdapter;
               if (adapter != null) {
                  adapter.updateTabCount(this.cardType, this.cardPosition);
               }
            }
            results = this.countResults(list);
         } else {
            this.showNoResults();
            this.sendExceptionEvent("No Results");
         }
      } else {
         missingCategories = "";
      }
      this.sendResultsEvent(results, missingCategories);
   }

   /**
    * The opposite of hideLoading: shows the divider and progress panel, and hides both empty-state
    * panels and the results layout.
    */
   public final void showLoading() {
      View dividerView = this.getBinding().dividerView;
      if (dividerView != null) {
         dividerView.setVisibility(View.VISIBLE);
      }
      View root = this.getView();
      View errorContainer = null;
      View progressContainer;
      if (root != null) {
         progressContainer = root.findViewById(com.dornerio.tbapp.ui.R.id.progress_bar_container);
      } else {
         progressContainer = null;
      }
      if (progressContainer != null) {
         progressContainer.setVisibility(View.VISIBLE);
      }
      View root2 = this.getView();
      View noNetworkContainer;
      if (root2 != null) {
         noNetworkContainer = root2.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container);
      } else {
         noNetworkContainer = null;
      }
      if (noNetworkContainer != null) {
         noNetworkContainer.setVisibility(View.GONE);
      }
      View root3 = this.getView();
      if (root3 != null) {
         errorContainer = root3.findViewById(com.dornerio.tbapp.ui.R.id.empty_state_error_container);
      }
      if (errorContainer != null) {
         errorContainer.setVisibility(View.GONE);
      }
      View rootLayout = this.getBinding().rootLayout;
      if (rootLayout != null) {
         rootLayout.setVisibility(View.GONE);
      }
   }

   /**
    * The filter is "Study Lesson - " plus the group name stored in preferences; for example, group
    * "Maths" gives "Study Lesson - Maths". The source, such as "enterKey", becomes the search
    * type.
    */
   public final void sendSearchEvent(String source) {
      if (this.query.length() > 0) {
         SearchEventAttributes attributes = new SearchEventAttributes();
         attributes.setQuery(this.query);
         attributes.setFilter("Study Lesson - " + AppPreferences.getSharedPreferenceGalveVanGroupName());
         attributes.setSearchType(source);
         Analytics.trackEvent(new SearchEvent(attributes), this.getContext());
      }
   }

   /**
    * Sent for an empty result with "No Results" and from postServerError with the error details.
    * Unlike sendSearchEvent it does not check the query, so the event can carry "" as the query.
    */
   public final void sendExceptionEvent(String reason) {
      SearchExceptionEventAttributes attributes = new SearchExceptionEventAttributes();
      attributes.setExceptionType("Study Lesson - " + AppPreferences.getSharedPreferenceGalveVanGroupName());
      attributes.setSearchQuery(this.query);
      attributes.setExceptionMessage(reason);
      Analytics.trackEvent(new SearchExceptionEvent(attributes), this.getContext());
   }

   /**
    * The category argument, which holds the comma-joined missing categories from onSuccess, is
    * stored as the search source.
    */
   public final void sendResultsEvent(int resultCount, String category) {
      ViewSearchResultsEventAttributes attributes = new ViewSearchResultsEventAttributes();
      attributes.setSearchSource(category);
      attributes.setSearchFilter("Study Lesson - " + AppPreferences.getSharedPreferenceGalveVanGroupName());
      attributes.setSearchQuery(this.query);
      attributes.setResultCount(resultCount);
      Analytics.trackEvent(new SearchResultsEvent(attributes), this.getContext());
   }

   /**
    * The {term} placeholder in the resource is replaced by the current SearchView text in double
    * quotes, so typing cat shows "cat".
    */
   public final void showNoResults() {
      this.getBinding().rootLayout.setVisibility(View.GONE);
      this.getBinding().noResultView.getRoot().setVisibility(View.VISIBLE);
      TextView messageText = this.getBinding().noResultView.mainText;
      String message = this.getString(com.dornerio.tbapp.resource_module.R.string.no_results_found_for_term);
      Intrinsics.checkNotNullExpressionValue(message, "getString(com.dornerio.t\u2026o_results_found_for_term)");
      messageText.setText(message.replace("{term}", "\"" + this.getBinding().searchToolbar.searchView.getQuery() + "\""));
   }

   /**
    * Closing the lesson screen, or the practice screen below, resubmits the current query through
    * retry and so refreshes the results.
    */
   public final void onEventMainThread(EventLessonExplore.OnClose event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.retry();
   }

   public final void onEventMainThread(EventStudyPractice.OnClose event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.retry();
   }

   /**
    * Forwards to the view model only after initViewModel has run; events that arrive earlier are
    * dropped.
    */
   public final void onEventMainThread(EventWrapper searchAnalyticsEvent) {
      Intrinsics.checkNotNullParameter(searchAnalyticsEvent, "searchAnalyticsEvent");
      SearchViewModel searchViewModel = this.viewModel;
      if (searchViewModel != null) {
         if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            searchViewModel = null;
         }
         searchViewModel.performSearch(searchAnalyticsEvent);
      }
   }

   /**
    * The static bridges below let inner classes and lambdas reach this fragment's members; each
    * one makes a single call or field access.
    */
   public static final void access$submitSearch(GalveVanSearchFragment fragment, String source) {
      fragment.submitSearch(source);
   }

   public static final String access$getTAG$cp() {
      return TAG;
   }

   public static final void access$onResult(GalveVanSearchFragment fragment, RequestResult result) {
      fragment.onResult(result);
   }

   public static final void access$selectTab(GalveVanSearchFragment fragment, int index) {
      fragment.selectTab(index);
   }

   public static final void access$openProSubscription(GalveVanSearchFragment fragment) {
      fragment.openProSubscription();
   }

   public static final void access$setQuery$p(GalveVanSearchFragment fragment, String query) {
      fragment.query = query;
   }

   /**
    * Both retry buttons resubmit in the same way, so it makes no difference which panel was
    * tapped.
    */
   public static final void onNoNetworkRetryClick(GalveVanSearchFragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.retry();
   }

   public static final void onErrorRetryClick(GalveVanSearchFragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.retry();
   }

   /**
    * Called by the mediator for each page. titles must hold an entry for every adapter page, or
    * get throws IndexOutOfBoundsException.
    */
   public static final void configureTab(GalveVanSearchFragment this$0, TabLayout.Tab tab, int position) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(tab, "tab");
      tab.setText(this$0.titles.get(position));
   }

   /**
    * Throws UninitializedPropertyAccessException until setBinding has run; the final return is
    * never reached.
    */
   public final BaseSearchResultTabsBinding getBinding() {
      BaseSearchResultTabsBinding current = this.binding;
      if (current != null) {
         return current;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      return null;
   }

   /**
    * Only a submit starts a search: it stores the text as query and calls submitSearch with source
    * "enterKey". Returning false lets the SearchView run its default submit handling as well. Text
    * changes alone start no search.
    */
   public final void setupSearchView() {
      this.getBinding().searchToolbar.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
         @Override
         public boolean onQueryTextSubmit(String query) {
            new StringBuilder().append("query - ").append(query);
            if (query != null) {
               GalveVanSearchFragment fragment = GalveVanSearchFragment.this;
               GalveVanSearchFragment.access$setQuery$p(fragment, query);
               GalveVanSearchFragment.access$submitSearch(fragment, "enterKey");
            }
            return false;
         }

         @Override
         public boolean onQueryTextChange(String newText) {
            new StringBuilder().append("newText - ").append(newText);
            return false;
         }
      });
   }

   /**
    * Does nothing when the fragment is no longer attached to an activity.
    */
   public final void finishActivity() {
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.finish();
      }
   }

   // Submits the current query again.
   public final void retry() {
      // setQuery with submit set to true goes through onQueryTextSubmit, so a retry is reported
      // with source "enterKey" and reloads query from the field text.
      this.getBinding().searchToolbar.searchView.setQuery(this.getBinding().searchToolbar.searchView.getQuery(), true);
   }

   /**
    * Driven by the view-more position LiveData; the index is used directly as a pager page.
    */
   public final void selectTab(int index) {
      this.getBinding().viewPager.setCurrentItem(index);
   }

   /**
    * Passes the context and a subscription bundle, whose literal values are fixed for this screen,
    * to StudyModule.initStudyChannel.
    */
   public final void openProSubscription() {
      StudyModule.INSTANCE.initStudyChannel(new Pair<>(this.requireContext(),
            new OpenTalneVikSubscriptionActivityBundle(false, false, "PracticeSearch", "UnlockPractice", null)));
   }

   public final void setBinding(BaseSearchResultTabsBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Stores searchScreen under "search_screen_type" and the bundle under "pageBundle", the key
       * that readArguments reads. A null bundle is stored as given, and readArguments then keeps
       * the defaults.
       */
      public final GalveVanSearchFragment newInstance(String searchScreen, GalveVanSearchBundle galveVanSearchBundle) {
         Intrinsics.checkNotNullParameter(searchScreen, "searchScreen");
         GalveVanSearchFragment fragment = new GalveVanSearchFragment();
         Bundle arguments = new Bundle();
         arguments.putString("search_screen_type", searchScreen);
         arguments.putParcelable("pageBundle", galveVanSearchBundle);
         fragment.setArguments(arguments);
         return fragment;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String getTag() {
         return GalveVanSearchFragment.access$getTAG$cp();
      }
   }
}
