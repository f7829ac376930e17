/*
 * Shows the analytics and leaderboard Compose screen for one course and finishes its activity when
 * the screen asks to close. onCreate copies the course id, name and flags from the arguments
 * bundle, and SetupUI then passes the view model, the course id, the free flag and a finish
 * callback to AnalyticsLeaderboardScreen.Screen. The constructor creates the view model lazily
 * through a chain of helper lambdas. The fragment itself acts as the store owner, its store keeps
 * the instance, and the factory builds the view model from a repository over the fragment's
 * resources.
 */
package com.dornerio.tbapp.select.analyticsModule;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.base_select_module.analytics.ui.AnalyticsLeaderboardScreen;
import com.dornerio.ui_kit.base.BaseComposeFragment;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import viewmodelfactory.GenericViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import analytics.AnalyticsandLeaderboardViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class AnalyticsandLeaderboardFragment extends BaseComposeFragment {

    /**
     * Resolved on the first getViewModel call; the instance is kept in the fragment's
     * ViewModelStore, so it survives configuration changes.
     */
    public final Lazy viewModelLazy;
    public static final int MAX_ITEMS = 8;
    public String courseId;
    public String courseName;
    public boolean isSkillCourse,isDalteVia,isFree;


    public static final AnalyticsandLeaderboardFragment.Companion Companion = new AnalyticsandLeaderboardFragment.Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The bundle becomes the fragment's arguments, which the framework keeps across recreation
         * and which onCreate reads.
         */
        public final AnalyticsandLeaderboardFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            AnalyticsandLeaderboardFragment fragment = new AnalyticsandLeaderboardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AnalyticsandLeaderboardFragment() {
        // Builds the factory that creates the view model from its repository
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return new GenericViewModelFactory<>(Reflection.getOrCreateKotlinClass(AnalyticsandLeaderboardViewModel.class),
                        new ViewModelFactoryProvider(AnalyticsandLeaderboardFragment.this));
            }
        }
        // FragmentProvider returns this fragment and OwnerProvider casts it to a
        // ViewModelStoreOwner. The NONE-mode lazy caches that owner without locking, so it must
        // only be read from one thread.
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // With no custom extras producer, CreationExtrasProvider falls back to the owner's default
        // creation extras.
        final Function0 extrasProducer = null;
        final ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner);
        // createViewModelLazy defers all of these producers until first access; calling
        // getViewModel before the fragment is attached would fail, because both the store and the
        // resources need an attached fragment.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AnalyticsandLeaderboardViewModel.class), storeProducer, new CreationExtrasProvider(extrasProducer, owner), factoryProducer);
    }

    public final AnalyticsandLeaderboardViewModel getViewModel() {
        return (AnalyticsandLeaderboardViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void SetupUI(Composer $composer, final int $changed) {
        // This key identifies the group to the Compose runtime, and the matching endRestartGroup
        // below must always run, so no early return may go between them.
        Composer composer = $composer.startRestartGroup(921986542);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(921986542, $changed, -1, "com.dornerio.tbapp.select.analyticsModule.AnalyticsandLeaderboardFragment.SetupUI (AnalyticsandLeaderboardFragment.kt:54)");
        }
        // Finishes the host activity when the screen invokes its close callback; a detached
        // fragment has no activity, and then nothing happens.
        final class FinishActivity extends Lambda implements Function0 {
            FinishActivity() {
                super(0);
            }

            @Override
            public Object invoke() {
                Activity activity = AnalyticsandLeaderboardFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
        final Function0 finishActivity = new FinishActivity();
        String str = courseId;
        // courseId stays null when there were no arguments or they held no courseId; in that case
        // the screen is not emitted and the fragment shows nothing.
        if (str != null) {
            AnalyticsLeaderboardScreen.Screen(getViewModel(), str, isFree, finishActivity, composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means the runtime may recompose this group on its own; the lambda
        // registered here lets it run SetupUI again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this content when the composition restarts the group
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object changed) {
                    invoke((Composer) recomposer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changed) {
                    // Reruns SetupUI with the original $changed, its lowest bit set, passed
                    // through updateChangedFlags.
                    AnalyticsandLeaderboardFragment.this.SetupUI(recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartContent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // These fields are read here before composition runs, so SetupUI sees the
            // argument values.
            courseId = arguments.getString("courseId");
            courseName = arguments.getString("courseName");
            // A boolean key that is missing reads as false.
            isSkillCourse=arguments.getBoolean("isSkillCourse");
            isDalteVia=arguments.getBoolean("isDalteVia");
            isFree=arguments.getBoolean("isFree");

        }

    }


}
