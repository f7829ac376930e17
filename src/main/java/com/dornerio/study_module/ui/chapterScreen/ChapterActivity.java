/*
 * Hosts a chapter screen: the activity reads a ChapterPageBundle from its launch intent, places a
 * ChapterFragment in the bound container, and observes a ReattemptSharedViewModel to start a
 * reattempt practice. A navigation event from the view model builds a practice bundle from the
 * current title and subtitle, and a later reattempt result hands that bundle to StudyModule. While
 * started, the activity is registered on EventBus and records close and notes-reload events in
 * flags, which onDestroy posts again. Purchases reload the fragment and open the post-enrollment
 * screen, and payment screens are tagged with the current analytics screen name.
 */
package com.dornerio.study_module.ui.chapterScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ChapterToolbarBindingBase;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.models.course.ReattemptPracticeFromChapterBundle;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle;
import com.dornerio.tbapp.models.events.EventLessonExplore;
import com.dornerio.tbapp.models.events.EventStudyPractice;
import com.dornerio.tbapp.models.exam.examScreen.ClassToReload;
import com.dornerio.tbapp.models.exam.examScreen.RefreshFragment;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.models.galveVan.bundle.ChapterPageBundle;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.payment.BasePaymentActivity;
import com.dornerio.tbapp.repo.util.SingleLiveEvent;
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity;

import de.greenrobot.event.EventBus;

import factory.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import study.module.config.StudyModule;

import app.fragment.util.ActivityFragmentUtils;

import app.emi.access.ReattemptSharedViewModel;

public final class ChapterActivity extends BasePaymentActivity {
    /**
     * Holds the static start launcher; going through Companion.start keeps the intent extra key
     * equal to the one initFragment reads.
     */
    public static final Companion Companion = new Companion();

    public static final String TAG = ChapterActivity.class.getSimpleName();

    /**
     * Set in onCreate before init runs; initFragment needs its container id, so nothing in init
     * may run before the content view is bound.
     */
    public ChapterToolbarBindingBase binding;
    public ChapterFragment fragment;
    /**
     * Each of these three flags is set by an EventBus handler while the activity is started and
     * read once in onDestroy to post the matching event again.
     */
    public boolean studyPracticeClosed;
    public boolean lessonExploreClosed;
    public boolean notesReloadRequested;

    /**
     * Null until a navigation event arrives with a non-null subtitle, and reset to null when one
     * arrives without it; launchReattemptPractice does nothing while it is null.
     */
    public CytaNoNewBundle practiceBundle;
    public  String pageName = "";
    /**
     * Passed into the practice bundle as its screen argument; it stays empty unless something
     * assigns it.
     */
    public  String screenName = "";

    /**
     * Created on the first getValue call; ViewModelProvider scopes the view model to this
     * activity, so repeated calls and configuration changes reuse one instance, built through
     * CytaNoViewModelFactory with its own CytaNoRepo.
     */
    public final Lazy viewModelLazy;

    public ChapterActivity() {
        super();

        viewModelLazy = LazyKt.lazy(new Function0<ReattemptSharedViewModel>() {

            @Override
            public ReattemptSharedViewModel invoke() {
                return new ViewModelProvider(
                        ChapterActivity.this,
                        new ViewModelFactory(
                                Reflection.getOrCreateKotlinClass(ReattemptSharedViewModel.class),
                                CytaNoViewModelFactory.INSTANCE
                        )
                ).get(ReattemptSharedViewModel.class);
            }
        });
    }


    /**
     * Runs on each navigation event, and the subtitle decides the case: with subtitle "Unit 2" and
     * a null title, a bundle is still built with a null title; with a null subtitle,
     * practiceBundle becomes null and the view model is not cleared.
     */
    public final void buildPracticeBundle() {
        LiveData subTitleData;
        LiveData titleData;
        ReattemptSharedViewModel viewModel = getViewModel2();
        if (viewModel != null) {
            subTitleData = viewModel.getSubtitleLiveData();
        }else {
            subTitleData = null;
        }

        String subTitleValue = null;
        if (subTitleData!= null) {
            subTitleValue = (String) subTitleData.getValue();
        }

        if(subTitleValue!= null) {
            String subTileValue = subTitleValue;
            ReattemptSharedViewModel viewModel1 = getViewModel2();
            String titleValue = null;
            if (viewModel1 != null) {
                titleData = viewModel1.getTitleLiveData();
            } else {
                titleData = null;
            }

            if (titleData!= null) {
                titleValue = (String) titleData.getValue();
            }

            String screen = screenName;

            // Only the title, subtitle and screen name vary here; "galveVan" and the other fixed
            // arguments are the same on every call.
            CytaNoNewBundle bundle = new CytaNoNewBundle("",
                    titleValue,
                    "",
                    "",
                    "",
                    false,
                    null,
                    false,
                    null,
                    true,
                    false,
                    subTileValue,
                    "galveVan",
                    null,
                    null,
                    null,
                    false,
                    screen,
                    false,
                    null,
                    null,
                    null,
                    null);
            practiceBundle = bundle;
        }else {
            practiceBundle = null;
        }

        // Only a freshly built bundle is passed to clearData, so the view model sees the same
        // bundle that a later reattempt result will launch.
        CytaNoNewBundle bundle = practiceBundle;

        if(bundle!= null) {
            ReattemptSharedViewModel viewModel1 = getViewModel2();
            if(viewModel1!= null) {
                viewModel1.clearData(bundle);
            }
        }
    }

    /**
     * Called for every reattempt result whatever its value; the result itself is ignored and only
     * the stored bundle matters, so a result arriving before any navigation event starts nothing.
     */
    public final void launchReattemptPractice() {
        if(practiceBundle!=null) {
            StudyModule.INSTANCE.initStudyChannel(
                    new Pair<>(ChapterActivity.this ,new ReattemptPracticeFromChapterBundle(practiceBundle))
            );
        }
    }

    public final void init() {
        initFragment();
        initViewModelObservers();
    }

    /**
     * Reads the "pageBundle" extra written by Companion.start; without it the activity shows no
     * fragment.
     */
    public final void initFragment() {

        Intent intent = getIntent();
        ChapterPageBundle pageBundle = null;
        if (null!= intent) {
            pageBundle = intent.getParcelableExtra("pageBundle");
        }

        if(pageBundle == null) return;

        // If the fragment manager already holds a ChapterFragment in the container, such as one
        // restored after the activity is recreated, keep a reference to it instead of adding a
        // second copy.
        Object existing = getSupportFragmentManager().findFragmentById(binding.container.getId());
        if (existing instanceof ChapterFragment) {
            fragment = (ChapterFragment) existing;
            return;
        }

        fragment = ChapterFragment.Companion.newInstance(pageBundle);

        ChapterFragment fragment = this.fragment;
        if (fragment == null) return;
        ActivityFragmentUtils.addFragment(this, binding.container.getId(), fragment);
    }

    public final ReattemptSharedViewModel getViewModel2() {
        return (ReattemptSharedViewModel)viewModelLazy.getValue();
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they receive values only while it
     * is active and are removed on destroy; the order of emissions matters, since navigation
     * builds the bundle and the reattempt result then launches it.
     */
    public final void initViewModelObservers() {
        ReattemptSharedViewModel viewModel = getViewModel2();

        SingleLiveEvent event = viewModel.getNavigationEvent();

        Observer aVoid = new FunctionObserver(new Function1<Unit, Unit>() {
            public final void onEvent(Unit it) {
                ChapterActivity.this.buildPracticeBundle();
            }

            @Override
            public Unit invoke(Unit unit) {
                onEvent(unit);
                return Unit.INSTANCE;
            }
        });
        event.observe(ChapterActivity.this, aVoid);

        LiveData initList = viewModel.getReattemptResultLiveData();

        Observer list = new FunctionObserver(new Function1<RequestResult<? extends Object>, Unit>() {
            public final void onResult(RequestResult<? extends Object> result) {
                ChapterActivity.this.launchReattemptPractice();
            }

            @Override
            public Unit invoke(RequestResult<? extends Object> unit) {
                onResult(unit);
                return Unit.INSTANCE;
            }
        });
        initList.observe(ChapterActivity.this, list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ChapterToolbarBindingBase) DataBindingUtil.setContentView(this,  R.layout.chapter_activity);
        init();
    }

    @Override
    public void onDestroy() {
        // The recorded events are posted just before the activity is destroyed, so other EventBus
        // subscribers receive them after this screen is gone.
        if (lessonExploreClosed) {
            EventBus.getDefault().post(new EventLessonExplore.OnClose());
        }
        if (studyPracticeClosed) {
            EventBus.getDefault().post(new EventStudyPractice.OnClose());
        }
        if(notesReloadRequested) {
            EventBus.getDefault().post(new RefreshFragment(ClassToReload.NOTES_RELOAD));
        }
        super.onDestroy();
    }

    /**
     * EventBus delivers this on the main thread only while the activity is registered, between
     * onStart and onStop; a post outside that window does not set the flag.
     */
    public final void onEventMainThread(EventLessonExplore.OnClose event) {
        lessonExploreClosed = true;
    }

    /**
     * After a purchase the current fragment, if any, reloads its data, then the post-enrollment
     * screen opens with fixed arguments.
     */
    @Override
    public void onTalneVikPurchased() {
        super.onTalneVikPurchased();
        ChapterFragment fragment = this.fragment;
        if(fragment != null) {
            fragment.reload();
        }
        PostEnrollmentInfoActivity.Companion.launch(this,
                "","","",3 ,"",false
                ,"",false,false,true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so every onEventMainThread handler here sees only
        // events posted while the activity is visible.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void openAllPaymentActivity(ToPurchaseModel purchaseModel) {
        ActivityResultLauncher<ToPurchaseModel> openAllPaymentIntentContract = getOpenAllPaymentIntentContract();
        String currentScreenName = Analytics.getCurrentScreenName();
        // Fills the "{courseName}" placeholder in the current analytics screen name with the
        // purchase title, case-sensitively: "Chapter {courseName}" with title "Physics" becomes
        // "Chapter Physics".
        purchaseModel.setScreen(StringsKt.replace(currentScreenName, "{courseName}", purchaseModel.getTitle(), false));
        openAllPaymentIntentContract.launch(purchaseModel);
    }

    public final void onEventMainThread(EventStudyPractice.OnClose event) {
        studyPracticeClosed = true;
    }
    /**
     * Other RefreshFragment targets are ignored; only a notes reload sets the flag.
     */
    public final void onEventMainThread(RefreshFragment refreshFragment) {
        if (refreshFragment.getEnum() == ClassToReload.NOTES_RELOAD) {
            notesReloadRequested = true;
        }
    }


    /**
     * Launchers for this activity
     */
    public static final class Companion {

        public Companion() {

        }

        /**
         * Starts Chapter Screen Activity with the given [startParams]
         *
         * @param context Activity context from which given Activity should be started
         * @param startParams Data class holding parameters to start chapter screen activity
         *
         * @see ChapterPageBundle
         */
        public final void start(Context context, ChapterPageBundle startParams) {
            // The key "pageBundle" must match the extra that initFragment reads, or the new
            // activity shows no fragment.
            Bundle intentData = new Bundle();
            intentData.putParcelable("pageBundle", startParams);
            Intent intent = new Intent (context, ChapterActivity.class);
            intent.putExtras(intentData);

            context.startActivity(intent);
        }

    }

}
