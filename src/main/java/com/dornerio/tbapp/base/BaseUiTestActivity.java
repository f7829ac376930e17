/*
 * Activity built on BaseActivity that only shows the activity_base_ui_test layout, giving a host
 * for trying the shared UI base classes.
 */
package com.dornerio.tbapp.base;

import android.os.Bundle;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.ui.R;

public final class BaseUiTestActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_base_ui_test);
	}
}
