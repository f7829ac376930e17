package com.dornerio.tbapp.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.analytics.events.ErrorStateEvent;
import baseui.BaseSessionViewModel;
import app.baseui.BaseUiModule;
import baseui.SessionViewModelFactory;
import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes;
import com.dornerio.tbapp.libs.SerializeDeserializeUtil;
import com.dornerio.tbapp.models.session.SessionResponse;
import com.dornerio.tbapp.repo.repositories.BaseSessionRepo;
import com.dornerio.tbapp.resource_module.R;

import errors.ErrorDialog;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment that keeps the user's session current and applies the app language. After the view
 * exists, onViewCreated records the orientation flag, sets the chosen locale on the resources and
 * creates a fragment-scoped session view model. It then observes that model's session LiveData.
 * Each onResume asks the model to refresh. A successful SessionResponse stores the new session
 * token; a failure flagged for logout marks the session as "-1" and emits a logout. The fragment
 * also offers loading hooks driven by stored response data, and postErrorEvent, which queues error
 * reports for background upload.
 */
public class BaseFragment extends Fragment {
	public static final int $stable = 8;

	private boolean isLandScape;

	private String TAG = "BaseFragment";


	private BaseSessionViewModel baseSessionViewModel;

	/**
	 * Non-null once data has arrived; onShowLoading uses it to decide whether a loading indicator
	 * is needed.
	 */
	private Object responseDataToStore;

	/**
	 * Stores the data first, then hides the loader, so a later onShowLoading call sees the data
	 * and stays quiet.
	 */
	public void setResponseData(Object data) {
		setResponseDataToStore(data);
		hideCommonLoading();
	}

	private void checkResponseIsStoredOrNot() {
		if(getResponseDataToStore() == null)
			showCommonLoading();

	}

	/**
	 * For example, a refresh after data is already stored shows no loader, while the first load
	 * shows one.
	 */
	public void onShowLoading() {
		checkResponseIsStoredOrNot();
	}

	/**
	 * Both loading methods are empty hooks; subclasses override them to drive their own
	 * indicators.
	 */
	public void hideCommonLoading(){}

	public void showCommonLoading(){}

	private void getSessionInfo() {
		BaseSessionViewModel baseSessionViewModel = this.baseSessionViewModel;
		if (baseSessionViewModel != null) {
			LiveData sessionLiveData = baseSessionViewModel.getSessionLiveData();
			if (sessionLiveData != null) {
				// Bound to the view lifecycle, so the observer stops with the view and is added
				// again on each onViewCreated; values that are not a SessionResponse are ignored.
				sessionLiveData.observe(this.getViewLifecycleOwner(), new Observer<Object>() {
					@Override
					public void onChanged(Object data) {
						if (data instanceof SessionResponse) {
							BaseFragment.this.onSessionResponse((SessionResponse) data);
						}
					}
				});
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	private void init() {
		initLanguageChange();
		initViewModel();
		getSessionInfo();
	}

	/**
	 * Writes the locale into the context's shared Resources configuration. checkNotNull throws if
	 * the fragment has no context.
	 */
	private void initLanguageChange() {
		Locale locale = new Locale(BaseUiModule.INSTANCE.getLocaleManager().getLanguage());
		Resources config = (getContext() != null) ? getContext().getResources() : null;
		Intrinsics.checkNotNull(config);
		Configuration configuration = config.getConfiguration();
		Intrinsics.checkNotNullExpressionValue(configuration, "context?.resources!!.configuration");
		configuration.setLocale(locale);
		Resources res = (getContext() != null) ? getContext().getResources() : null;
		Intrinsics.checkNotNull(res);
		Resources displayResources = (getContext() != null) ? getContext().getResources() : null;
		Intrinsics.checkNotNull(displayResources);
		res.updateConfiguration(configuration, displayResources.getDisplayMetrics());
	}

	private void initViewModel() {
		// Scoped to the fragment, so the same model survives view recreation; the repository comes
		// from its getOrCreate singleton.
		this.baseSessionViewModel = ViewModelProviders.of(this,
				new SessionViewModelFactory(BaseSessionRepo.Companion.getOrCreate()))
				.get(BaseSessionViewModel.class);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Intrinsics.checkNotNullParameter(newConfig, "newConfig");
		super.onConfigurationChanged(newConfig);
		// isLandscape is a boolean resource, so its value follows the current configuration's
		// qualifiers.
		this.isLandScape = this.getResources().getBoolean(R.bool.isLandscape);
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseSessionViewModel baseSessionViewModel = this.baseSessionViewModel;
		if (baseSessionViewModel != null) {
			// The result arrives through the observer set up in getSessionInfo; before the first
			// onViewCreated the model is null and nothing happens.
			baseSessionViewModel.refreshSession();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		this.isLandScape = this.getResources().getBoolean(R.bool.isLandscape);
		// init must follow super.onViewCreated, because getSessionInfo needs the view lifecycle
		// owner.
		this.init();
	}

	public final BaseSessionViewModel getBaseSessionViewModel$base_ui_module_release() {
		return this.baseSessionViewModel;
	}

	/**
	 * Writing "-1" makes setSessionToken ignore any later tokens. The relogin flag is then saved
	 * and a logout emitted; requireContext throws if the fragment is detached.
	 */
	private void onSessionExpired() {
		String expiredToken = "-1";
		String currentSession = AppPreferences.getSessionToken();
		AppPreferences.saveSessionToken(expiredToken);
		currentSession = AppPreferences.getSessionToken();
		this.startForgotActivity();
	}

	/**
	 * A failure without shouldLogout is ignored.
	 */
	private void onSessionResponse(SessionResponse response) {
		if (response.getSuccess()) {
			this.setSessionToken(response);
		} else if (!response.getSuccess() && response.getData().getShouldLogout()) {
			this.onSessionExpired();
		}
	}

	private void setSessionToken(SessionResponse response) {
		String sessionToken = response.getData().getActiveSessionToken();
		// For example, once "-1" is stored, a successful response carrying a new token is not
		// saved.
		if(!Intrinsics.areEqual(AppPreferences.getSessionToken(),"-1")) {
			AppPreferences.saveSessionToken(sessionToken);
		}
	}

	private void startForgotActivity(){
		AppPreferences.saveRelogin(true);
		Context applicationContext = this.requireContext();
		BaseUiModule.INSTANCE.emitLogout(applicationContext);
	}

	public final void setBaseSessionViewModel$base_ui_module_release(BaseSessionViewModel baseSessionViewModel) {
		this.baseSessionViewModel = baseSessionViewModel;
	}

	public final boolean isLandScape() {
		return isLandScape;
	}

	public final void setLandScape(boolean landScape) {
		isLandScape = landScape;
	}

	public void setResponseDataToStore(Object responseDataToStore) {
		this.responseDataToStore = responseDataToStore;
	}

	public Object getResponseDataToStore() {
		return responseDataToStore;
	}

	public String getTAG() {
		return TAG;
	}

	public void setTAG(String TAG) {
		this.TAG = TAG;
	}

	/**
	 * Runs only when remote config enables error events. The attributes are serialized, then a
	 * one-time PostErrorEventWorker job is queued with them under "data", and it waits for a
	 * connected network. A detached fragment skips the queueing. If building or queueing throws,
	 * the event is tracked through analytics at once instead.
	 */
	public final void postErrorEvent(ErrorStateEventAttributes errorStateEventAttributes, Throwable throwable) {
		Intrinsics.checkNotNullParameter(errorStateEventAttributes, "errorStateEventAttributes");
		Intrinsics.checkNotNullParameter(throwable, "throwable");

		Boolean shouldPostErrorEvents = RemoteConfigManager2.getInstance().shouldPostErrorEvents();
		Intrinsics.checkNotNullExpressionValue(shouldPostErrorEvents, "getInstance().shouldPostErrorEvents");
		if (shouldPostErrorEvents) {

			try {
				String data = SerializeDeserializeUtil.Companion.serialize(errorStateEventAttributes);
				Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
				Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n              …rkType.CONNECTED).build()");
				Data inputData = (new Data.Builder()).putString("data", data).build();
				Intrinsics.checkNotNullExpressionValue(inputData, "Builder()\n              …                 .build()");
				OneTimeWorkRequest workRequest = (OneTimeWorkRequest)(new OneTimeWorkRequest.Builder(PostErrorEventWorker.class)).setConstraints(constraints).setInputData(inputData).build();
				Intrinsics.checkNotNullExpressionValue(workRequest, "Builder(\n               …                 .build()");
				if (getContext() != null) {
					WorkManager.getInstance(getContext().getApplicationContext()).enqueue(workRequest);
				}
			} catch (Exception e) {
				ErrorStateEvent eventExtraData = new ErrorStateEvent(errorStateEventAttributes);
				Analytics.trackEvent(eventExtraData, requireContext());
			}

			// internal accounts also get the error shown in a dialog
			String email = AppPreferences.getEmail();
			if (email != null && StringsKt.contains((CharSequence) email, (CharSequence) "@exampleapp.example", false)) {
				Context context = requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

				// requireActivity throws if the fragment is no longer attached.
				new ErrorDialog(requireActivity(), true)
						.show(errorStateEventAttributes.getFileLineNo(), throwable);
			}
		}
	}



}
