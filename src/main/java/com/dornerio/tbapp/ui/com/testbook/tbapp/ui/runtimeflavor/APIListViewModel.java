/*
 * Remembers the flavor most recently chosen in a domain list. Each selection passed to
 * onDomainSelected replaces the LiveData value. The value starts as null, so observers see no
 * choice until the first click.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.runtimeflavor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.apidomain.ApiDomainClickListener;
import app.common.FlavorData;

public final class APIListViewModel extends ViewModel implements ApiDomainClickListener {
    public final MutableLiveData<FlavorData> liveData = new MutableLiveData<>(null);

    public final MutableLiveData<FlavorData> getLiveData() {
        return liveData;
    }

	@Override
	public void onDomainSelected(FlavorData data) {
		liveData.setValue(data);
	}
}
