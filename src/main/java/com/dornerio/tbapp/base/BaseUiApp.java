/*
 * Application class that initialises the shared BaseUiModule with itself at startup.
 */
package com.dornerio.tbapp.base;

import android.app.Application;

import app.baseui.BaseUiModule;

public final class BaseUiApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		BaseUiModule.INSTANCE.init((Application)this);
	}
}
