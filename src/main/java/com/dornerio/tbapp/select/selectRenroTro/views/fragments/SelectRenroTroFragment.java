/*
 * Shows a course's curriculum as swipeable tabs. Arguments supply the course and goal context, and
 * the view model loads a list of course items. Each delivered list rebuilds the tab titles and
 * page fragments, then a new pager adapter is attached. Load state uses three containers
 * (progress, no-network, server error), and each of showLoading, hideLoading, onNetworkError and
 * onServerError leaves at most one of them visible. Tab changes, clicks and errors are reported to
 * analytics and the lead queue, with isDalteVia and isSkillCourse choosing which events go out.
 * EventBus delivers curriculum download requests only between onStart and onStop.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.events.RenroTroClickedEvent;
import app.analytics.events.CustomScreenVisitEvent;
import app.analytics.events.ScreenViewEvent;
import events.ZalteTiaRenroTroClickedEvent;

import app.adapter.FragmentManagerAdapter;
import app.databinding6.TabPagerBinding2;
import app.errors.ApiErrorUtils;
import app.errors.NetworkUtils;
import app.lead.LeadData;
import app.lead.LeadGenerator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.RenroTroClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaRenroTroClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.base.utils.DownloadUtil;
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoFragment;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.models.CourseDemoBundle;
import com.dornerio.tbapp.model.course.ClassProperties;
import com.dornerio.tbapp.models.course.CourseResponse;
import com.dornerio.tbapp.model.course.Data;
import com.dornerio.tbapp.model.course.Product;
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse;
import com.dornerio.tbapp.models.velviRa.CounsellingClickEvent;
import com.dornerio.tbapp.models.velviRa.Curriculum;
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent;
import com.dornerio.tbapp.models.velviRa.SelectExploreEvent;
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredSubject;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogFragment;
import com.dornerio.tbapp.select.velviRa.viewHolders.RequestACallBack2Fragment;
import com.dornerio.tbapp.select.selectRenroTro.viewModels.SelectRenroTroViewModel;
import com.dornerio.tbapp.ui.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import retrofit2.HttpException;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SelectRenroTroFragment extends BaseFragment {

    public static final int PAGE_LIMIT = 8;
    /**
     * Set in onCreateView; initAdapter, onViewCreated and setupEnrollButton dereference it, so
     * they must run after the view is inflated.
     */
    public TabPagerBinding2 binding;
    /**
     * The last CourseResponse found in a delivered list, null until one arrives; readers outside
     * handleCourseItems check each step down to Product for null.
     */
    public CourseResponse courseResponse;

    /**
     * Course and goal context for this screen; downloadCurriculum needs courseId and courseName to
     * be non-null, and a curriculum download event overwrites courseName.
     */
    public String courseId;
    public int initialPosition;
    public String courseName;
    public String goalId;
    public String goalTitle;
    public boolean isSkillCourse;
    public boolean isDalteVia;
    public String couponCode;

    /**
     * Tab titles, read by page position in setTabTitle and onPageSelected; cleared at the start of
     * each delivery.
     */
    public final List<String> subjectTitles = new ArrayList<>();
    /**
     * Pages handed to the pager adapter, in the order their items appear in the delivered list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Set from the latest CurriculumDownloadClickEvent and read by downloadCurriculum.
     */
    public Curriculum curriculum;

    /**
     * Kept so a click while the dialog is added neither builds nor shows a second one.
     */
    public VelviRaEnrollDialogFragment enrollDialogFragment;

    /**
     * Static entry point for building the fragment with its arguments bundle.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Resolved on the first getViewModel call, which onViewCreated triggers through
     * initViewModelObservers.
     */
    public final Lazy viewModel;

    public SelectRenroTroFragment() {
        // ViewModelFactoryInitializer.instance is assigned when its class loads, so the
        // ViewModelFactoryProvider fallback below applies only if that field is null.
        Function0<ViewModelProvider.Factory> factoryProducer = ViewModelFactoryInitializer.instance;
        // The owner lazy is shared by the store, extras and factory producers.
        Lazy owner = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelOwnerProvider(
                        new FragmentOwnerProvider(this)));
        // The owner lazy resolves to this fragment, so the view model lives in this fragment's own
        // ViewModelStore and its extras come from this fragment. LazyThreadSafetyMode.NONE does no
        // locking on that first read.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SelectRenroTroViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner),
                factoryProducer == null ? new ViewModelFactoryProvider(this, owner) : factoryProducer
        );
    }

    /**
     * Builds the tab lists from one loaded batch of items, then builds the pager adapter. Each
     * delivery, such as after retry, replaces the tabs of the earlier one.
     */
    public final void handleCourseItems(List<Object> items) {
        // Titles are cleared and the page list is replaced before the loop, so the new tabs hold
        // only this delivery's items.
        subjectTitles.clear();
        fragments = new ArrayList<>();
        // For example, [course with a demo module, subject "Algebra"/id "s1", subject
        // "Geometry"/id "s2"] gives titles ["Free Demo", "Algebra", "Geometry"] and three pages in
        // that order.
        for (Object item : items) {
            // The response is stored for later clicks and analytics. Only a product with a demo
            // module adds a "Free Demo" page, at the position the response holds in the list.
            if (item instanceof CourseResponse) {
                CourseResponse loadedCourseResponse = (CourseResponse) item;
                courseResponse = loadedCourseResponse;
                if (loadedCourseResponse.getData().getProduct().isDemoModuleAvail()) {
                    Analytics.trackScreen(new ScreenViewEvent("Specific Select Course - {courseName}"), getContext());
                    Product product = loadedCourseResponse.getData().getProduct();
                    boolean skillCourse = isSkillCourse;
                    boolean dalteVia = isDalteVia;
                    String goal = goalId;
                    CourseDemoBundle bundle = new CourseDemoBundle(product, skillCourse, dalteVia, goal);
                    CourseDemoFragment.Factory factory = CourseDemoFragment.Factory;
                    fragments.add(factory.newInstance(bundle));
                    subjectTitles.add("Free Demo");
                }
            } else if (item instanceof WhatIsCoveredSubject) {
                WhatIsCoveredSubject w = (WhatIsCoveredSubject) item;
                String name = w.getName();
                if (name != null) {
                    subjectTitles.add(name);
                }
                String id = w.getId();
                if (id != null) {
                    // The subject page gets the course and goal context under the same keys
                    // readArguments uses, plus subject_id.
                    Bundle arguments = new Bundle();
                    arguments.putString("course_id", courseId);
                    arguments.putString("subject_id", id);
                    arguments.putBoolean("is_skill_course", isSkillCourse);
                    arguments.putBoolean("is_super_course", isDalteVia);
                    arguments.putString("goal_id", goalId);
                    arguments.putString("goal_title", goalTitle);

                    SelectRenroTroSubjectFilterFragment.Companion factory = SelectRenroTroSubjectFilterFragment.Companion;
                    SelectRenroTroSubjectFilterFragment subjectFilterFragment = factory.newInstance(arguments);
                    fragments.add(subjectFilterFragment);
                }
            } else if (item instanceof CourseDemoResponse) {
                courseDemoResponse = (CourseDemoResponse) item;
            }
        }

        // Built after the loop so the adapter and the tab mediator see the complete lists.
        initAdapter();
    }

    public CourseDemoResponse courseDemoResponse;

    /**
     * Requests the subject list for courseId; the result arrives through the observers set in
     * initViewModelObservers, not as a return value. With a null courseId no request is made, but
     * the loading state is still shown.
     */
    public final void loadCourse() {
        String id = this.courseId;
        if (id != null) {
            getViewModel().getCourseSubjectDataList(id);
        }
        showLoading();
    }

    /**
     * Builds a "Class.method():line" tag from the frame at index 2 of the current thread's stack
     * trace; postServerError attaches it to error events.
     */
    public final String getFileLineNo() {
        /*
        Format> <FILE_NAME>.<FUN_NAME>():<LINE_NUMBER>
         */
        String fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
        // Keeps the part after the last dot, so "a.b.Outer" becomes "Outer"; a name with no dot
        // stays whole because lastIndexOf returns -1 and substring(0) keeps everything.
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);

        return className + "."
                + Thread.currentThread().getStackTrace()[2].getMethodName()
                + "()"
                + ":"
                + Thread.currentThread().getStackTrace()[2].getLineNumber();
    }

    /**
     * Hides all three state containers. Each lookup goes through getView(), so with no view this
     * does nothing.
     */
    public final void hideLoading() {
        View view = getView();
        View findViewById = null;
        View findViewById2 = view != null ? view.findViewById(R.id.progress_bar_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.GONE);
        }
        View view2 = getView();
        View findViewById3 = view2 != null ? view2.findViewById(R.id.empty_state_no_network_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(View.GONE);
        }
        View view3 = getView();
        if (view3 != null) {
            findViewById = view3.findViewById(R.id.empty_state_error_container);
        }
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
    }

    /**
     * readArguments runs first because loadCourse, called next in onViewCreated, needs the
     * courseId it sets. The retry buttons are wired to the view that already exists at this point.
     */
    public final void init() {
        readArguments();
        initViewModelObservers();
        initNetworkContainer();
    }

    /**
     * Runs once per delivered list. It clears the loading state, gives the pager a new adapter
     * over the current fragments list, and links the tabs to the pages.
     */
    public final void initAdapter() {
        hideLoading();
        // ViewPager2 keeps up to three pages alive on each side of the visible one.
        this.binding.pager.setOffscreenPageLimit(3);
        ViewPager2 viewPager2 = binding.pager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        viewPager2.setAdapter(new FragmentManagerAdapter(childFragmentManager, lifecycle, fragments));
        // Each tab's text is the subjectTitles entry at its page position.
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> setTabTitle(this, tab, position)).attach();
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // For isDalteVia courses, a goal lead is posted only when both goalId and courseId
                // are set, and the ZalteTia event is tracked. Other courses send a
                // course_curriculum_explored lead, which sendLeadEvent drops unless isSkillCourse,
                // and track the curriculum event.
                if (isDalteVia) {
                    String goalId = getGoalIdOf(SelectRenroTroFragment.this);
                    if (goalId != null) {
                        String courseId = getCourseIdOf(SelectRenroTroFragment.this);
                        if (courseId != null) {
                            getViewModelOf(SelectRenroTroFragment.this).postGoalLead(goalId, courseId, "course_curriculum_clicked");
                        }
                    }
                    trackSubjectChangedSuper(SelectRenroTroFragment.this, "SubjectChanged", (String) getSubjectTitlesOf(SelectRenroTroFragment.this).get(position));
                } else {
                    sendLeadEventOf(SelectRenroTroFragment.this, "course_curriculum_explored");
                    trackSubjectChangedLearn(SelectRenroTroFragment.this, "SubjectChanged", (String) getSubjectTitlesOf(SelectRenroTroFragment.this).get(position));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ignore
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // ignore
            }
        });

        // initialPosition comes from the set_position argument and is 0 when that key is absent;
        // true asks for a smooth scroll.
        binding.pager.setCurrentItem(this.initialPosition, true);
    }

    /**
     * Both retry buttons, the one in the no-network container and the one in the server-error
     * container, call retry, which reloads the same course. A missing container or button is
     * skipped.
     */
    public final void initNetworkContainer() {
        View view = getView();
        View findViewById = null;
        View findViewById2 = view != null ? view.findViewById(R.id.empty_state_no_network_container) : null;
        if (findViewById2 != null) {
            TextView retry = (TextView) findViewById2.findViewById(com.dornerio.tbapp.base_question.R.id.retry);
            if (retry != null) {
                retry.setOnClickListener(requestCallbackClickListener -> SelectRenroTroFragment.onRetryNetworkClicked(SelectRenroTroFragment.this, requestCallbackClickListener));
            }
        }
        View view2 = getView();
        if (view2 != null) {
            findViewById = view2.findViewById(R.id.empty_state_error_container);
        }
        if (findViewById != null) {
            TextView retry = (TextView) findViewById.findViewById(com.dornerio.tbapp.base_question.R.id.retry);
            if (retry != null) {
                retry.setOnClickListener(requestCallbackClickListener -> SelectRenroTroFragment.onRetryErrorClicked(SelectRenroTroFragment.this, requestCallbackClickListener));
            }
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed. As
     * LiveData does for any new observer, they receive the latest value again when a new view
     * registers, and that value rebuilds the tabs.
     */
    public final void initViewModelObservers() {
        getViewModel().getCourseSubjectList().observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public final void onChanged(List<Object> courseResponse) {
                SelectRenroTroFragment selectRenroTroFragment = SelectRenroTroFragment.this;
                SelectRenroTroFragment.onCourseItemsLoaded(selectRenroTroFragment, courseResponse);
            }
        });
        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<Throwable>() {
            @Override
            public final void onChanged(Throwable error) {
                SelectRenroTroFragment selectRenroTroFragment = SelectRenroTroFragment.this;
                SelectRenroTroFragment.handleErrorOf(selectRenroTroFragment, error);
            }
        });
    }

    /**
     * With a null bundle, or a missing key, strings stay null, initialPosition stays 0 and both
     * flags stay false.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.courseId = arguments.getString("course_id");
            this.initialPosition = arguments.getInt("set_position");
            this.courseName = arguments.getString("course_name");
            this.goalId = arguments.getString("goal_id");
            this.goalTitle = arguments.getString("goal_title");
            this.isSkillCourse = arguments.getBoolean("is_skill_course", false);
            this.isDalteVia = arguments.getBoolean("is_super_course", false);
            this.couponCode = arguments.getString("couponCode");
        }
    }

    public final void setupBackButton() {
        View view = getView();
        View findViewById = view != null ? view.findViewById(R.id.back_arrow_iv) : null;
        if (findViewById != null) {
            findViewById.setOnClickListener(onBackClickListener -> SelectRenroTroFragment.onBackClicked(SelectRenroTroFragment.this, onBackClickListener));
        }
    }

    /**
     * Picks the error state by connectivity when the error arrives, not by the error type: offline
     * shows the no-network state, online shows the server-error state and sends an analytics
     * event.
     */
    public final void handleError(Throwable error) {
        if (NetworkUtils.isOnline(requireContext()))
            onServerError(error);
        else
            onNetworkError(error);
    }

    /**
     * Inflates through data binding without attaching to the container and keeps the binding,
     * which later steps read through getBinding; the view from super.onCreateView is not used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setBinding((TabPagerBinding2) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.select.R.layout.what_is_covered_content_fragment, container, false));
        return getBinding().getRoot();
    }

    /**
     * EventBus finds this handler by its onEventMainThread name and calls it on the main thread,
     * only while the fragment is registered. The event's course name replaces courseName before
     * the download starts.
     */
    public final void onEventMainThread(CurriculumDownloadClickEvent curriculumDownloadClickEvent) {
        curriculum = curriculumDownloadClickEvent.getCurriculum();
        String courseName = curriculumDownloadClickEvent.getCourseName();
        this.courseName = courseName;
        downloadCurriculum();
    }

    /**
     * Shows only the no-network container, animates it in and shows the network_not_found message;
     * unlike onServerError, it sends no analytics event.
     */
    public final void onNetworkError(Throwable error) {
        error.printStackTrace();
        View view = getView();
        View view2 = null;
        View findViewById = view != null ? view.findViewById(R.id.empty_state_no_network_container) : null;
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
        View view3 = getView();
        View findViewById2 = view3 != null ? view3.findViewById(R.id.empty_state_error_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.GONE);
        }
        View view4 = getView();
        View findViewById3 = view4 != null ? view4.findViewById(R.id.progress_bar_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(View.GONE);
        }
        View view5 = getView();
        if (view5 != null) {
            view2 = view5.findViewById(R.id.empty_state_no_network_container);
        }
        AnimUtils.animateIn(view2);
        ErrorUtils.showError(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found));
    }

    /**
     * Shows only the server-error container, shows the message that NetworkUtils.getErrorDetails
     * builds, then reports the error through postServerError.
     */
    public final void onServerError(Throwable error) {
        error.printStackTrace();
        View view = getView();
        View view2 = null;
        View findViewById = view != null ? view.findViewById(R.id.empty_state_error_container) : null;
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
        View view3 = getView();
        View findViewById2 = view3 != null ? view3.findViewById(R.id.empty_state_no_network_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.GONE);
        }
        View view4 = getView();
        View findViewById3 = view4 != null ? view4.findViewById(R.id.progress_bar_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(View.GONE);
        }
        View view5 = getView();
        if (view5 != null) {
            view2 = view5.findViewById(R.id.empty_state_error_container);
        }
        AnimUtils.animateIn(view2);
        String message = NetworkUtils.INSTANCE.getErrorDetails(requireContext(), error);
        ErrorUtils.showError(requireContext(), message);
        postServerError(error);
    }

    /**
     * Registration is bound to the started state, so curriculum download events posted while the
     * fragment is stopped do not reach it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * init reads the arguments and sets up observers before loadCourse uses courseId, and the
     * isSkillCourse check runs only after readArguments has set it. The toolbar with the call and
     * enroll buttons is shown only for skill courses.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadCourse();
        setupTitle();
        setupBackButton();
        trackScreenVisit();
        if (isSkillCourse) {
            getBinding().toolbar.getRoot().setVisibility(View.VISIBLE);
            setupEnrollButton();
        }
    }

    public final void trackCurriculumSubjectChanged(String buttonText, String subject) {
        String titles;
        RenroTroClickedEventAttributes renroTroClickedEventAttributes = new RenroTroClickedEventAttributes();
        CourseResponse courseResponse = this.courseResponse;
        Data data = courseResponse != null ? courseResponse.getData() : null;
        Product product = data != null ? data.getProduct() : null;
        // screen starts empty and serves as the titles fallback before it holds the section name.
        String screen = "";
        if (product != null) {
            String id = product.getId();
            renroTroClickedEventAttributes.setCourseId(id);
            String titles2 = product.getTitles();
            renroTroClickedEventAttributes.setCurriculumId(titles2);
            titles = product.getTitles();
        } else {
            titles = screen;
        }
        renroTroClickedEventAttributes.setButtonText(buttonText);
        // The tapped subject title goes into the screen attribute; the course type and section
        // text go into the lesson and section ids below.
        renroTroClickedEventAttributes.setScreen(subject);
        // If the current screen name equals the literal passed to trackScreen in
        // handleCourseItems, the type is SelectCourse and titles "Maths" gives section "Specific
        // Select Course - Maths". Otherwise the type is LearnCourse and the section is "Specific
        // Course - Maths". With no product loaded, titles is "", giving "Specific Course - ".
        String courseType = "LearnCourse";
        if (Objects.equals(Analytics.getCurrentScreenName(), "Specific Select Course - {courseName}")) {
            courseType = "SelectCourse";
            screen = StringsKt.replace("Specific Select Course - {courseName}", "{courseName}", titles, false);
        } else {
            screen = StringsKt.replace("Specific Course - {courseName}", "{courseName}", titles, false);
        }
        renroTroClickedEventAttributes.setLessonId(courseType);
        renroTroClickedEventAttributes.setSectionId(screen);
        Analytics.trackEvent(new RenroTroClickedEvent(renroTroClickedEventAttributes), getContext());
    }

    public final void postServerError(Throwable error) {
        // Every attribute starts at its default.
        ErrorStateEventAttributes errorStateEventAttributesInstance = new ErrorStateEventAttributes();
        String currentScreenName = Analytics.getCurrentScreenName();
        errorStateEventAttributesInstance.setScreen(currentScreenName);
        errorStateEventAttributesInstance.setErrorMsg(NetworkUtils.INSTANCE.getErrorDetails(getContext(), error));
        errorStateEventAttributesInstance.setFileLineNo(getFileLineNo());
        Context requireContext = requireContext();
        errorStateEventAttributesInstance.setConstantAttributes(requireContext);
        // Only HTTP errors get a code and an API: a missing code becomes "-1" and a missing API
        // becomes "". Other errors keep those attributes at their defaults.
        if (error instanceof HttpException) {
            HttpException apiException = (HttpException) error;
            Integer errorCode = ApiErrorUtils.getErrorCode(apiException);
            errorStateEventAttributesInstance.setErrorCode(String.valueOf(errorCode != null ? errorCode.intValue() : -1));
            String api = ApiErrorUtils.getApi(apiException);
            errorStateEventAttributesInstance.setApi(api != null ? api : "");

        }
        postErrorEvent(errorStateEventAttributesInstance, error);
    }

    public final void trackScreenVisit() {
        CustomScreenVisitEventAttributes customScreenVisitEventAttributes = new CustomScreenVisitEventAttributes();
        customScreenVisitEventAttributes.setScreenName("SelectCourseInternal");

        // courseId "c42" gives "SelectCourseInternal~c42"; a null courseId gives
        // "SelectCourseInternal~null" through string concatenation.
        customScreenVisitEventAttributes.setScreenType("SelectCourseInternal~" + this.courseId);

        Analytics.trackEvent(new CustomScreenVisitEvent(customScreenVisitEventAttributes), getContext());
    }

    /**
     * Works like trackCurriculumSubjectChanged, but the lesson id is always goalSubs, the section
     * always uses the ZalteTiaCourse pattern, and the goal id and name are added only when they
     * are set.
     */
    public final void trackZalteTiaSubjectChanged(String buttonText, String subject) {
        String titles;
        ZalteTiaRenroTroClickedEventAttributes zalteTiaRenroTroClickedEventAttributes = new ZalteTiaRenroTroClickedEventAttributes(null, null, 3, null);
        CourseResponse courseResponse = this.courseResponse;
        Product product = null;
        Data data = courseResponse != null ? courseResponse.getData() : null;
        if (data != null) {
            product = data.getProduct();
        }
        String goal = this.goalId;
        String goalName = this.goalTitle;
        String screen = "";
        if (product != null) {
            String id = product.getId();
            zalteTiaRenroTroClickedEventAttributes.setCourseId(id);
            String titles2 = product.getTitles();
            zalteTiaRenroTroClickedEventAttributes.setCurriculumId(titles2);
            titles = product.getTitles();
        } else {
            titles = screen;
        }
        zalteTiaRenroTroClickedEventAttributes.setButtonText(buttonText);
        zalteTiaRenroTroClickedEventAttributes.setScreen(subject);
        // For example, titles "Maths" gives "ZalteTiaCourse - Maths".
        screen = StringsKt.replace("ZalteTiaCourse - {courseName}", "{courseName}", titles, false);
        zalteTiaRenroTroClickedEventAttributes.setLessonId("goalSubs");
        zalteTiaRenroTroClickedEventAttributes.setSectionId(screen);
        if (goal != null) {
            zalteTiaRenroTroClickedEventAttributes.setGoalId(goal);
        }
        if (goalName != null) {
            zalteTiaRenroTroClickedEventAttributes.setGoalName(goalName);
        }
        Analytics.trackEvent(new ZalteTiaRenroTroClickedEvent(zalteTiaRenroTroClickedEventAttributes), getContext());
    }

    /**
     * Shows only the progress container, so a retry from either error state swaps the error view
     * for the spinner.
     */
    public final void showLoading() {
        View view = getView();
        View findViewById = null;
        View findViewById2 = view != null ? view.findViewById(R.id.progress_bar_container) : null;
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.VISIBLE);
        }
        View view2 = getView();
        View findViewById3 = view2 != null ? view2.findViewById(R.id.empty_state_no_network_container) : null;
        if (findViewById3 != null) {
            findViewById3.setVisibility(View.GONE);
        }
        View view3 = getView();
        if (view3 != null) {
            findViewById = view3.findViewById(R.id.empty_state_error_container);
        }
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
    }

    /**
     * Called only for skill courses. The start button gets a phone icon on its start side and
     * requests a callback; the start layout opens the enroll dialog.
     */
    public final void setupEnrollButton() {
        Button button = getBinding().toolbar.startDemoButton;
        button.setCompoundDrawablesWithIntrinsicBounds(com.dornerio.tbapp.select.R.drawable.ic_blue_phone_18dp, 0, 0, 0);
        button.setOnClickListener(requestCallbackClickListener -> SelectRenroTroFragment.onRequestCallbackClicked(SelectRenroTroFragment.this, requestCallbackClickListener));
        View view = getBinding().toolbar.startLayout;
        if(view != null){
            view.setOnClickListener(enrollClickListener -> SelectRenroTroFragment.onEnrollClicked(SelectRenroTroFragment.this, enrollClickListener));
        }

    }

    /**
     * Sets the title to the course_curriculum string; it is skipped when there is no view or no
     * title_tv.
     */
    public final void setupTitle() {
        View view = getView();
        View findViewById = view != null ? view.findViewById(R.id.title_tv) : null;
        if (findViewById != null) {
            ((TextView) findViewById).setText(getString(com.dornerio.tbapp.resource_module.R.string.course_curriculum));
        }
    }

    /**
     * Starts a download only when the stored curriculum has a non-empty url and title; for
     * example, title "Syllabus" with url "" does nothing. Past that check, a null courseId or
     * courseName throws NullPointerException from requireNonNull.
     */
    public final void downloadCurriculum() {
        Curriculum curriculum2 = this.curriculum;
        String title = curriculum2 != null ? curriculum2.getTitle() : null;
        Curriculum curriculum3 = this.curriculum;
        String url = curriculum3 != null ? curriculum3.getUrl() : null;

        if (url != null && url.length() != 0 && title != null && title.length() != 0) {

            DownloadUtil.Companion companion = DownloadUtil.Companion;
            Curriculum curriculum4 = this.curriculum;
            String downloadUrl = curriculum4 != null ? curriculum4.getUrl() : null;
            Objects.requireNonNull(downloadUrl);
            Objects.requireNonNull(title);
            Context context = requireContext();
            String downloadPath = companion.getDownloadPath();
            String id = this.courseId;
            Objects.requireNonNull(id);
            String name = this.courseName;
            Objects.requireNonNull(name);
            companion.startDownload(downloadUrl, title, context, downloadPath, id, name);
        }
    }

    /**
     * Only skill courses enqueue a lead; for other courses the action is dropped. The product type
     * is career_program only when the loaded product's isCareerProgram is TRUE and mini_course
     * otherwise, also before any course has loaded. A null courseId is sent as "".
     */
    public final void sendLeadEvent(String action) {
        if (isSkillCourse) {
            CourseResponse courseResponse = this.courseResponse;
            Data data = courseResponse != null ? courseResponse.getData() : null;
            Product product = data != null ? data.getProduct() : null;
            String prodType = "mini_course";

            if (Objects.equals(product != null ? product.isCareerProgram : null, Boolean.TRUE)) {
                prodType = "career_program";
            }
            PostLeadBody postLeadBody = new PostLeadBody();
            postLeadBody.setAction(action);
            String productId = this.courseId;
            postLeadBody.setProdId(productId == null ? "" : productId);
            postLeadBody.setProdType(prodType);
            postLeadBody.setType("CalveDex");
            postLeadBody.setOn("");

            LeadGenerator.INSTANCE.enqueue(new LeadData.Post(postLeadBody));
        }
    }


    /**
     * Creates the fragment with an arguments bundle, which readArguments reads once the view
     * exists.
     */
    public static final class Factory {

        public Factory() {
        }

        public final SelectRenroTroFragment newInstance(Bundle arguments) {
            SelectRenroTroFragment fragment = new SelectRenroTroFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Delegates to the no-argument constructor; the static factory field is built through it
         * with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Does nothing until courseId is set and a course with a title has loaded. The bottom sheet
     * goes to the fragment manager that holds this fragment, while the enroll dialog uses the
     * child manager. The sheet is shown only when that manager is non-null, but the analytics
     * events and the request_callback lead are posted either way.
     */
    public static final void onRequestCallbackClicked(SelectRenroTroFragment selectRenroTroFragment, View view) {
        if (selectRenroTroFragment.courseId != null) {
            CourseResponse courseResponse = selectRenroTroFragment.courseResponse;
            Data data = courseResponse != null ? courseResponse.getData() : null;
            Product product = data != null ? data.getProduct() : null;
            String courseTitle = product != null ? product.getTitles() : null;
            if (courseTitle != null) {
                RequestACallBack2Fragment.Companion factory = RequestACallBack2Fragment.Companion;
                CourseResponse courseResponse2 = selectRenroTroFragment.courseResponse;
                Data data2 = courseResponse2 != null ? courseResponse2.getData() : null;
                Product product2 = data2 != null ? data2.getProduct() : null;
                ClassProperties classProperties = product2 != null ? product2.getClassProperties() : null;
                Curriculum curriculum = classProperties != null ? classProperties.getCurriculum() : null;
                String courseId = selectRenroTroFragment.courseId;
                Objects.requireNonNull(courseId);
                CourseResponse courseResponse3 = selectRenroTroFragment.courseResponse;
                Data data3 = courseResponse3 != null ? courseResponse3.getData() : null;
                Product product3 = data3 != null ? data3.getProduct() : null;
                String titles = product3 != null ? product3.getTitles() : null;
                Objects.requireNonNull(titles);
                // The last argument is its default value.
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = factory.newInstance(curriculum, courseId, titles, selectRenroTroFragment.isSkillCourse, false);
                FragmentManager fragmentManager = selectRenroTroFragment.getFragmentManager();
                if (fragmentManager != null) {
                    baseBottomSheetDialogFragment.show(fragmentManager, "RequestACallBack2DialogFragment");
                }
                // The skill-course activity event is posted only for skill courses; the
                // counselling and explore events are posted for all courses.
                if (selectRenroTroFragment.isSkillCourse) {
                    EventBus.getDefault().post(new SkillIndividualCourseActivityEventAttributes(null, null, null, "BookNowClicked", null, null, null, null, null, null, null, null, 4087, null));
                }
                EventBus.getDefault().post(new CounsellingClickEvent("ZendaVo"));
                EventBus.getDefault().post(new SelectExploreEvent("Counselling", "ZendaVo"));
                selectRenroTroFragment.sendLeadEvent("request_callback");
            }
        }
    }

    public static final void onEnrollClicked(SelectRenroTroFragment selectRenroTroFragment, View view) {
        Bundle bundle = new Bundle();
        // The bundle is built on every click and reaches a new dialog whenever the previous one
        // is not currently added.
        bundle.putParcelable("courseResponse", selectRenroTroFragment.courseResponse);
        bundle.putString("pre_filled_coupon_code", selectRenroTroFragment.couponCode);
        bundle.putBoolean("isSkilledCourse", selectRenroTroFragment.isSkillCourse);
        bundle.putString("from_screen", "Course Curriculum");
        CourseResponse courseResponse = selectRenroTroFragment.courseResponse;
        Data data = courseResponse != null ? courseResponse.getData() : null;
        Product product = data != null ? data.getProduct() : null;
        Boolean isCareerProgram = product != null ? product.isCareerProgram : null;
        // isCareerProgram defaults to false when no product has loaded.
        bundle.putBoolean("isCareerProgram", isCareerProgram == null ? false : isCareerProgram.booleanValue());
        // A new dialog replaces the stored one unless the stored one is added. In that case the
        // show step below is also skipped, because it requires the dialog to be neither added nor
        // visible.
        if (selectRenroTroFragment.enrollDialogFragment == null || !selectRenroTroFragment.enrollDialogFragment.isAdded()) {
            VelviRaEnrollDialogFragment.companion companion = VelviRaEnrollDialogFragment.companion;
            selectRenroTroFragment.enrollDialogFragment = companion.newInstance(bundle);
        }
        Fragment fragment = selectRenroTroFragment.enrollDialogFragment;
        if (fragment != null && !fragment.isAdded() && !fragment.isVisible()) {
            VelviRaEnrollDialogFragment velviRaEnrollDialogFragment = selectRenroTroFragment.enrollDialogFragment;
            if (velviRaEnrollDialogFragment != null) {
                FragmentManager childFragmentManager = selectRenroTroFragment.getChildFragmentManager();
                velviRaEnrollDialogFragment.show(childFragmentManager, "VelviRaEnrollDialogFragment");
            }
        }
        // The learn_course_enroll_now lead is sent on every click, whether or not a dialog was
        // shown.
        selectRenroTroFragment.sendLeadEvent("learn_course_enroll_now");
    }

    /**
     * Back finishes the whole host activity rather than popping a fragment.
     */
    public static final void onBackClicked(SelectRenroTroFragment selectRenroTroFragment, View view) {
        Activity activity = selectRenroTroFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The static methods from here on are bridges for the listeners and observers; each forwards
     * to, or reads from, the fragment passed in.
     */
    public static final void onCourseItemsLoaded(SelectRenroTroFragment selectRenroTroFragment, List list) {
        selectRenroTroFragment.handleCourseItems(list);
    }

    public static final String getCourseIdOf(SelectRenroTroFragment selectRenroTroFragment) {
        return selectRenroTroFragment.courseId;
    }

    public static final String getGoalIdOf(SelectRenroTroFragment selectRenroTroFragment) {
        return selectRenroTroFragment.goalId;
    }

    public static final List getSubjectTitlesOf(SelectRenroTroFragment selectRenroTroFragment) {
        return selectRenroTroFragment.subjectTitles;
    }

    public static final SelectRenroTroViewModel getViewModelOf(SelectRenroTroFragment selectRenroTroFragment) {
        return selectRenroTroFragment.getViewModel();
    }

    public static final boolean isDalteViaOf(SelectRenroTroFragment selectRenroTroFragment) {
        return selectRenroTroFragment.isDalteVia;
    }

    public static final void handleErrorOf(SelectRenroTroFragment selectRenroTroFragment, Throwable error) {
        selectRenroTroFragment.handleError(error);
    }

    public static final void trackSubjectChangedLearn(SelectRenroTroFragment selectRenroTroFragment, String buttonText, String subject) {
        selectRenroTroFragment.trackCurriculumSubjectChanged(buttonText, subject);
    }

    public static final void trackSubjectChangedSuper(SelectRenroTroFragment selectRenroTroFragment, String buttonText, String subject) {
        selectRenroTroFragment.trackZalteTiaSubjectChanged(buttonText, subject);
    }

    public static final void sendLeadEventOf(SelectRenroTroFragment selectRenroTroFragment, String action) {
        selectRenroTroFragment.sendLeadEvent(action);
    }

    /**
     * Called by TabLayoutMediator for each position; the subjectTitles entry at that index becomes
     * the tab text.
     */
    public static final void setTabTitle(SelectRenroTroFragment selectRenroTroFragment, TabLayout.Tab tab, int position) {
        tab.setText(selectRenroTroFragment.subjectTitles.get(position));
    }

    /**
     * Both retry handlers ignore the clicked view and reload the course.
     */
    public static final void onRetryNetworkClicked(SelectRenroTroFragment selectRenroTroFragment, View view) {
        selectRenroTroFragment.retry();
    }

    public static final void onRetryErrorClicked(SelectRenroTroFragment selectRenroTroFragment, View view) {
        selectRenroTroFragment.retry();
    }

    public final TabPagerBinding2 getBinding() {
        return this.binding;
    }

    /**
     * The first call creates or fetches the view model through the lazy built in the constructor;
     * later calls return the same instance.
     */
    public final SelectRenroTroViewModel getViewModel() {
        return (SelectRenroTroViewModel) this.viewModel.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads the same course; the result comes back through the observer and rebuilds the tabs
     * via handleCourseItems.
     */
    public final void retry() {
        loadCourse();
    }

    public final void setBinding(TabPagerBinding2 tabPagerBinding2) {
        binding = tabPagerBinding2;
    }

}
