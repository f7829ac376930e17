package com.dornerio.tbapp.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.android.blog.BlogsFragment;
import com.dornerio.tbapp.android.changeLanguage.ChangeLanguageActivity;
import com.dornerio.tbapp.android.dashboard.viewModels.DashboardSharedViewModelFactory;
import com.dornerio.tbapp.android.home.newDashboard.HomeFragment;
import com.dornerio.tbapp.android.models.DrawerListItemData;
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.referral.referral_page_mvp.ReferralPageFragment;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment;
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.calnotor.talnevik.TalneVikActivity;
import com.dornerio.tbapp.doubt.misc.DoubtsFragment;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;
import com.dornerio.tbapp.models.meldavex.PassBasicUtil;
import com.dornerio.tbapp.transactionsScreen.NewTransactionFragment;
import com.dornerio.tbapp.userprofile.edit.EditProfileActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.AppPreferences;
import dashboard.DashboardBackStackListener;
import dashboard.viewmodels.DashboardSharedViewModel;
import drawer.DrawerListAdapter;

/**
 * The app's main screen, opened by the router for a signed-in user and by the modules that send a
 * user home; a bundle given to start is handed on as the intent's extras. It hosts the bottom tabs
 * (home, tests, pass, blog, doubts; their indices are the ones selectTab and openTab take) in
 * flContent, and the navigation drawer with the student's profile and its rows (DrawerListAdapter),
 * each of which opens its screen: a tab, a screen in flContent or an activity of its own (the
 * library, the pass pro page, the language screen).
 */
public class DashboardActivity extends com.dornerio.tbapp.payment.BasePaymentActivity implements DashboardActivityHelper, DrawerListAdapter.DrawerItemClickListener {

    /** The tabs' fragments, in tab-index order. */
    private static final Class<?>[] TAB_FRAGMENTS = {
            HomeFragment.class,
            TestSeriesExploreFragment.class,
            PassesFragment.class,
            BlogsFragment.class,
            DoubtsFragment.class
    };

    /** The tab buttons, in the same order. */
    private static final int[] TAB_BUTTONS = {
            R.id.button_home,
            R.id.button_tests,
            R.id.button_pass,
            R.id.button_study,
            R.id.button_doubts
    };

    private static final int EDIT_PROFILE_REQUEST = 1300;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerListAdapter drawerListAdapter;
    private final Handler requestHandler = new Handler(Looper.getMainLooper());
    private int selectedTab = -1;
    private final TitleTranslator titleTranslator = title -> title;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DashboardActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Called by DashboardBackStackListener on each change of the back stack: the tab whose screen
     * is now in flContent is marked selected, and the screen change is tracked.
     */
    public static void handleBackStackChanged(DashboardActivity activity) {
        Fragment fragmentInView = activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
        if (fragmentInView == null) {
            return;
        }
        int index = activity.getTabIndex(fragmentInView.getClass());
        if (index >= 0) {
            activity.selectedTab = index;
            activity.markSelectedTab(index);
        }
        activity.refreshDrawerList();
        Analytics.trackScreenChange(new ScreenChangeEvent(Common.getScreenName(fragmentInView)), activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // The home tab takes the dashboard's shared model from this activity without a factory:
        // it is made here, with its repositories, before any tab's view is created.
        new ViewModelProvider(this, new DashboardSharedViewModelFactory()).get(DashboardSharedViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        bindDrawerProfile();
        // The header's view-profile link opens the profile editor, which reports back when it closes.
        findViewById(R.id.view_profile_tv).setOnClickListener(v -> startActivityForResult(new Intent(this, EditProfileActivity.class), EDIT_PROFILE_REQUEST));
        RecyclerView drawerList = findViewById(R.id.rv_menu);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerListAdapter = new DrawerListAdapter(this);
        drawerList.setAdapter(drawerListAdapter);

        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            final int index = i;
            findViewById(TAB_BUTTONS[i]).setOnClickListener(v -> selectTab(index));
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new DashboardBackStackListener(this));

        if (savedInstanceState == null) {
            // The blog channel event opens the dashboard on its blog tab, the doubt module's event
            // on its doubts tab; every other start opens the home tab.
            if (getIntent().hasExtra("OPEN_BLOG_FRAGMENT")) {
                selectTab(getTabIndex(BlogsFragment.class));
            } else if (String.valueOf(getIntent().getStringExtra("handle_bottom_navigation")).endsWith("/doubt")) {
                selectTab(getTabIndex(DoubtsFragment.class));
            } else {
                selectTab(0);
            }
        } else {
            Fragment fragmentInView = getSupportFragmentManager().findFragmentById(R.id.flContent);
            if (fragmentInView != null) {
                selectedTab = getTabIndex(fragmentInView.getClass());
                markSelectedTab(selectedTab);
            }
        }
    }

    /** The drawer's header shows the signed-in student's name, e-mail and mobile. */
    private void bindDrawerProfile() {
        ((TextView) findViewById(R.id.user_name)).setText(AppPreferences.getName());
        ((TextView) findViewById(R.id.user_email)).setText(AppPreferences.getEmail());
        ((TextView) findViewById(R.id.user_phone)).setText(AppPreferences.getMobile());
    }

    /** Back from the profile editor, the header shows the profile as saved. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_PROFILE_REQUEST && resultCode == RESULT_OK) {
            bindDrawerProfile();
        }
    }

    /**
     * The drawer's rows, the one whose screen is shown marked selected; the pass row shows the days
     * the student's pass has left.
     */
    private void refreshDrawerList() {
        Fragment fragmentInView = getSupportFragmentManager().findFragmentById(R.id.flContent);
        String selected = null;
        if (fragmentInView instanceof ReferralPageFragment) {
            selected = getString(R.string.dash_title_refer_earn);
        } else if (fragmentInView instanceof NewTransactionFragment) {
            selected = getString(R.string.dash_title_txns);
        } else if (selectedTab == getTabIndex(PassesFragment.class)) {
            selected = getString(R.string.dash_title_pass);
        }
        int passDays = PassBasicUtil.getPassDaysLeft(AppPreferences.getGlobalPassExpiryDate());
        List<DrawerListItemData> rows = new ArrayList<>();
        rows.add(drawerRow(R.string.dash_title_pass, R.drawable.ic_test_pass_small_ticket, R.drawable.ic_pass_selected_both_theme, selected,
                passDays > 0 ? passDays + " Days left" : null));
        rows.add(drawerRow(R.string.pass_pro, R.drawable.ic_pass_pro_logo_dark, R.drawable.ic_pass_pro_logo_dark, selected, null));
        rows.add(drawerRow(R.string.saved, R.drawable.ic_saved_item, R.drawable.ic_bookmark_vault_blue, selected, null));
        rows.add(drawerRow(R.string.dash_title_txns, R.drawable.ic_rupee_in_loop_22dp, R.drawable.ic_rupee_in_loop_22dp, selected, null));
        rows.add(drawerRow(R.string.dash_title_refer_earn, R.drawable.ic_coins_refer_and_earn, R.drawable.ic_coins_refer_and_earn, selected, null));
        // The language row shows the language the student chose last.
        String language = getString(R.string.dash_title_language);
        rows.add(new DrawerListItemData(language, R.drawable.ic_language_hindi_english_dodger, R.drawable.ic_language_hindi_english_dodger,
                false, null, null, AppPreferences.getPrefLanguage()));
        drawerListAdapter.submitList(rows);
    }

    private DrawerListItemData drawerRow(int labelRes, int resId, int resIdForFilled, String selected, String passExpiryDays) {
        String label = getString(labelRes);
        return new DrawerListItemData(label, resId, resIdForFilled, label.equals(selected), passExpiryDays, null, null);
    }

    /** A drawer row was tapped: opens its screen. */
    @Override
    public void onSecondaryClick(String label) {
        Fragment fragmentInView = getSupportFragmentManager().findFragmentById(R.id.flContent);
        if (label.equals(getString(R.string.dash_title_pass))) {
            // From a drawer screen shown over the pass tab, the tab is shown again.
            selectTab(getTabIndex(PassesFragment.class), !(fragmentInView instanceof PassesFragment));
        } else if (label.equals(getString(R.string.pass_pro))) {
            TalneVikActivity.Companion.launch(this, "", "", Common.getScreenName(fragmentInView));
        } else if (label.equals(getString(R.string.saved))) {
            // Back from the library returns to the dashboard.
            Intent intent = new Intent(this, VaultActivity.class);
            intent.putExtra("dashboard_navigation", true);
            startActivity(intent);
        } else if (label.equals(getString(R.string.dash_title_txns))) {
            showDrawerScreen(NewTransactionFragment.Companion.newInstance(""));
        } else if (label.equals(getString(R.string.dash_title_refer_earn))) {
            showDrawerScreen(new ReferralPageFragment());
        } else if (label.equals(getString(R.string.dash_title_language))) {
            // Back from the language screen returns to the dashboard.
            Intent intent = new Intent(this, ChangeLanguageActivity.class);
            intent.putExtra("dashboard_navigation", true);
            startActivity(intent);
        }
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Shows a drawer row's screen in flContent; back returns to the tab beneath it. */
    private void showDrawerScreen(Fragment fragment) {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showFragment(fragment, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /** The index of the tab that shows fragments of this class, or -1 when no tab does. */
    public int getTabIndex(Class<?> fragmentClass) {
        for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
            if (TAB_FRAGMENTS[i] == fragmentClass) {
                return i;
            }
        }
        return -1;
    }

    public void selectTab(int index) {
        selectTab(index, false);
    }

    /**
     * Shows the tab's screen in flContent. Selecting the tab already shown only takes off a drawer
     * screen covering it, unless reload is set.
     */
    public void selectTab(int index, boolean reload) {
        if (index < 0 || index >= TAB_FRAGMENTS.length) {
            return;
        }
        if (index == selectedTab && !reload) {
            if (!getSupportFragmentManager().isStateSaved()) {
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            return;
        }
        openTab(index, null);
    }

    /** Shows the tab's screen, made afresh with the given arguments. */
    public void openTab(int index, Bundle data) {
        if (index < 0 || index >= TAB_FRAGMENTS.length) {
            return;
        }
        // The doubts tab lists every student's doubts, as the global doubts screen.
        Fragment fragment = TAB_FRAGMENTS[index] == DoubtsFragment.class
                ? DoubtsFragment.Companion.newInstance(DoubtsFragment.Companion.allDoubtsBundle("", "global"), true, null)
                : createFragment(TAB_FRAGMENTS[index]);
        if (data != null) {
            fragment.setArguments(data);
        }
        // The tabs replace one another without a back stack: back leaves the dashboard. A drawer
        // screen is taken off first, as the tab it covered is marked selected when it goes.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        selectedTab = index;
        markSelectedTab(index);
        showFragment(fragment, false);
    }

    private void markSelectedTab(int index) {
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            findViewById(TAB_BUTTONS[i]).setSelected(i == index);
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        refreshDrawerList();
    }

    /** Opens the exam's page. */
    public void openExamDetails(String examId) {
        ExamScreenActivity.start(this, examId, null);
    }

    /** The handler on which the drawer's screens have their requests answered. */
    public Handler getRequestHandler() {
        return requestHandler;
    }

    public Fragment createFragment(Class<?> fragmentClass) {
        return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass.getName());
    }

    /** Shows the fragment in flContent, on the back stack when addToBackStack is set. */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContent, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    /**
     * The pass tab reports its pass notice (the days its pass has left) here once loaded; the tab
     * bar then marks the pass tab as the selected one.
     */
    @Override
    public void selectPosition(int position) {
        markSelectedTab(getTabIndex(PassesFragment.class));
    }

    @Override
    public TitleTranslator getTitleTranslator() {
        return titleTranslator;
    }
}
