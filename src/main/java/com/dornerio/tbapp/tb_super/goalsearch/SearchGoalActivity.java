/*
 * Hosts the goal search screen: onCreate sets a layout that holds a container and, only on a fresh
 * start, places a new SearchGoalFragment in it under that fragment's tag. Companion.start is the
 * entry point other code can call to open this screen from any Context.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.tb_super.R;

import app.fragment.util.ActivityFragmentUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchGoalActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);

    @Override // com.dornerio.tbapp.base.ui.activities.BaseActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_goal);
        // Only on a fresh start; after recreation the restored fragment is already in the
        // container, so adding again would stack a second copy on top of it.
        if (bundle == null) {
            int container = R.id.container;
            SearchGoalFragment.Companion companion2 = SearchGoalFragment.Companion;
            ActivityFragmentUtils.addFragment(this, container, companion2.newInstance(), companion2.getTag());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SearchGoalActivity.class);
            // This flag lets start work with a Context that is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
