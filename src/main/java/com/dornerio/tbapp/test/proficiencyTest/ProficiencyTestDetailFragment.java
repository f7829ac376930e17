/*
 * Hosts the proficiency-test detail screen as a Compose fragment backed by a
 * ProficiencyTestDetailViewModel. The constructor wires the view model lazy from this package's
 * function objects, with the fragment as its own store owner. onCreate reads the isProficiency
 * flag from the arguments. SetupUI renders ProficiencyTestDetailScreen with a click callback and a
 * close callback. Clicking an attempted test opens its analysis, while clicking an unattempted one
 * starts it and enqueues a start lead; either way the loaded flag is set, and the next onResume
 * clears it and refetches the tests.
 */
package com.dornerio.tbapp.test.proficiencyTest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.lead.LeadGenerator;
import leads.LeadJob;

import analytics.listener.TestModule;

import com.dornerio.tbapp.mivivo.proficiencyTests.ProficiencyTestDetailViewModel;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIData;
import com.dornerio.tbapp.models.tests.startbundles.TestQuestionsActivityBundle;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity;
import com.dornerio.ui_kit.base.BaseComposeFragment;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import test.proficiency.ui.ProficiencyTestDetailScreenKt;

import viewmodellazy.FragmentViewModelLazy;

import recomposition.ChangedFlags;
import androidx.compose.runtime.RecomposeScope;
public final class ProficiencyTestDetailFragment extends BaseComposeFragment {

    public static final Companion Companion = new Companion(null);

    public static final int stableValue;

    /**
     * Every getViewModel call reads the view model through this lazy.
     */
    public final Lazy viewModelLazy;

    /**
     * Starts as FALSE and is replaced in onCreate when arguments exist; Bundle.getBoolean gives
     * false for a missing key, so an absent key also yields FALSE.
     */
    public Boolean isProficiency = Boolean.FALSE;

    public ProficiencyTestDetailFragment() {
        // The shared ViewModelFactoryInitializer instance, whose factory creates the view model
        // through its no-argument constructor.
        Function0 factoryproducer = ViewModelFactoryInitializer.JUSTINSTANCE;
        FragmentOwnerProvider fragmentOwner = new FragmentOwnerProvider(this);
        // One owner lazy is shared by the store, extras and factory providers, so all three
        // resolve the same owner, this fragment; NONE mode computes the value once without
        // synchronization.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentOwner));
        // A null extras producer makes CreationExtrasProvider use the owner's defaults, and
        // DefaultFactoryProvider is chosen only if factoryproducer is null.
        viewModelLazy = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProficiencyTestDetailViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                factoryproducer == null ?
                        new DefaultFactoryProvider(this, ownerLazy)
                        : factoryproducer);
    }

    @Override
    public void SetupUI(Composer composer , int i) {
        // Opens a restart group so Compose can rerun this method on its own; it must stay paired
        // with endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(341882329);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(341882329, i, -1, "com.dornerio.tbapp.test.proficiencyTest.ProficiencyTestDetailFragment.SetupUI (ProficiencyTestDetailFragment.kt:47)");
        if (this.isProficiency !=null ) {
            // The screen gets the restart composer plus the item click handler and the close
            // handler defined below.
            ProficiencyTestDetailScreenKt.ProficiencyTestDetailScreen(
                    this.isProficiency, getViewModel(), new BuildItemRecomposeLambda(),
                    new ResourceEntityUiRecompose(), restartComposer, ProficiencyTestDetailViewModel.BATCH_SIZE << 3);

        }
         if(ComposerKt.isTraceInProgress())
             {
              ComposerKt.traceEventEnd();
         }
        // A null scope means nothing read in the group can cause recomposition, so no restart
        // lambda is registered.
        RecomposeScope recomposeScope = restartComposer.endRestartGroup();
        if(recomposeScope!= null){
        // On recomposition Compose runs NavigateRecomposeLambda, which calls SetupUI again using
        // the flags saved from i.
        recomposeScope.updateScope(new NavigateRecomposeLambda(i));
        }

    }


    @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.isProficiency = args.getBoolean("isProficiency");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload once after a test was opened from this screen
        if (getViewModel().isLoaded()) {
            // Clearing the flag before reloading keeps later resumes from reloading again until
            // another test is clicked.
            getViewModel().setLoaded(false);
            reloadTests();
        }
    }

    public final void reloadTests() {
        getViewModel().fetchProficiencyTests();
    }

    public final ProficiencyTestDetailViewModel getViewModel() {
        // The cast holds because the lazy is created for ProficiencyTestDetailViewModel in the
        // constructor.
        return (ProficiencyTestDetailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Click handler for one test item; the generic invoke casts its argument to
     * ProficiencyTestUIData and returns Unit.
     */
    public class BuildItemRecomposeLambda extends Lambda implements Function1 {

        public BuildItemRecomposeLambda() {
            super(1);
        }

        @Override
        public  Object invoke(Object object){
            this.invoke((ProficiencyTestUIData)object);
            return Unit.INSTANCE;

        }

        public final void invoke(ProficiencyTestUIData proficiencyTestUIData) {

            TestSeriesSectionTest testSeriesSectionTest = proficiencyTestUIData.getTestSeriesSectionTest();
            if (testSeriesSectionTest != null) {
                // Attempted tests open the analysis screen for the test id, while unattempted ones
                // are started by posting the context and a TestQuestionsActivityBundle to the test
                // channel.
                if(proficiencyTestUIData.isTestAttempted()){
                    TestAnalysis2Activity.Companion companion = TestAnalysis2Activity.Companion;
                    Context context = requireContext();
                    TestAnalysis2Activity.Companion.startActivity$default(companion, context, testSeriesSectionTest.getId(), false, 4, null);
                }

                else{
                    TestModule.INSTANCE.postTestChannelData(new Pair<>(requireContext(),new TestQuestionsActivityBundle(testSeriesSectionTest,true,"")));
                    //Starting the test here
                }
            }

            // Set even when the item has no test, so the next onResume still refetches the list.
            getViewModelOf(ProficiencyTestDetailFragment.this).setLoaded(true);
            // A start lead is posted only for unattempted tests, always with an empty parent id.
            if (!proficiencyTestUIData.isTestAttempted()) {
                postStartLeadFor(ProficiencyTestDetailFragment.this,proficiencyTestUIData,"");
            }
        }
    }

    /**
     * Static accessors through which the inner click handler reaches the fragment's view model and
     * postStartLead.
     */
    public static final ProficiencyTestDetailViewModel getViewModelOf (ProficiencyTestDetailFragment fragment){
        return fragment.getViewModel();
    }

    public static final void postStartLeadFor(ProficiencyTestDetailFragment fragment,ProficiencyTestUIData proficiencyTestUIData,String str){
        fragment.postStartLead(proficiencyTestUIData, str);
    }

    /**
     * Close callback for the screen; it finishes the host activity and does nothing when
     * getActivity returns null, as it does when the fragment is not attached.
     */
    public class ResourceEntityUiRecompose extends Lambda implements Function0 {

        public ResourceEntityUiRecompose() {
            super(0);
        }

        @Override
        public Object invoke(){
            finishActivity();
            return Unit.INSTANCE;

        }

        public final void finishActivity(){
         Activity activity = getActivity();
         if (activity != null){
             activity.finish();
         }
        }
    }

    /**
     * Builds a lead with action start_proficiency_test and type goal, then hands it to
     * LeadGenerator as a StartLead job.
     */
    public final void postStartLead(ProficiencyTestUIData proficiencyTestUIData, String parentId) {
        PostLeadBody postLeadBody = new PostLeadBody();
        postLeadBody.setAction("start_proficiency_test");
        TestSeriesSectionTest testSeriesSectionTest = proficiencyTestUIData.getTestSeriesSectionTest();
        String prodId;
        // A missing test or test id gives an empty product id rather than null, so an item without
        // a test still enqueues a lead with prodId "".
        if (testSeriesSectionTest == null || (prodId = testSeriesSectionTest.getId()) == null) {
            prodId = "";
        }

        postLeadBody.setProdId(prodId);
        postLeadBody.setParentId(parentId);
        postLeadBody.setType("goal");

        LeadGenerator.INSTANCE.enqueue(new LeadJob.StartLead(postLeadBody));
    }


    /**
     * Restart lambda for SetupUI's recompose scope, keeping the changed flags from the first call.
     */
    public class NavigateRecomposeLambda extends Lambda implements Function2 {

        private final int changed;

        public NavigateRecomposeLambda(int changed) {
            super(2);
            this.changed = changed;
        }

        @Override
        public Object invoke(Object object, Object flags) {

            this.invoke((Composer)object, ((Number)flags).intValue());
            return Unit.INSTANCE;
        }

        // Runs the content again on recomposition with the original changed flags
        public final void invoke(Composer composer,int nestedI){
            ProficiencyTestDetailFragment.this.SetupUI(composer,ChangedFlags.updateChangedFlags(this.changed|1));
        }
    }

    static {
        stableValue = 8;
    }


    /**
     * newInstance creates the fragment and attaches the bundle as its arguments, which onCreate
     * then reads for isProficiency.
     */
    public static final class Companion {
        public Companion() {}
        public final ProficiencyTestDetailFragment newInstance(Bundle bundle) {
            ProficiencyTestDetailFragment fragment = new ProficiencyTestDetailFragment();
            fragment.setArguments(bundle);
             return fragment;
        }


        /**
         * Used with null to create the static Companion field; it only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker){
        this();
        }
    }


}
