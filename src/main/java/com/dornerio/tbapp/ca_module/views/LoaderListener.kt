/*
 * Loading listener tagged "loader" that ignores both start and end callbacks.
 */
package com.dornerio.tbapp.ca_module.views

import loading.LoadingListener

class LoaderListener : LoadingListener("loader") {
    override fun startLoading() {

    }

    override fun endLoading(isTTSAreadyRunning: Boolean) {

    }
}
