/*
 * Loading listener tagged "loader1"; the activity passes it when releasing speech.
 */
package com.dornerio.tbapp.ca_module.views

import loading.LoadingListener

class LoaderOneListener : LoadingListener("loader1") {
    override fun startLoading() {

    }

    override fun endLoading(isTTSAreadyRunning: Boolean) {

    }
}
