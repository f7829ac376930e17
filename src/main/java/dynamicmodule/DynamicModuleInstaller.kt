package dynamicmodule

import android.content.Context

/**
 * Checks and installs the app's on-demand feature modules (APK splits) by name. A module counts
 * as installed when the running app carries its split. This build has no split installer, so an
 * install request reports back at once, through the listener, whether the module is there.
 */
class DynamicModuleInstaller(private val context: Context, private val listener: DownloadListener) {

    interface DownloadListener {
        fun onModuleDownloaded(isDownloaded: Boolean)
    }

    fun isModuleInstalled(moduleName: String): Boolean =
        context.applicationInfo.splitNames?.contains(moduleName) == true

    /** showProgress: whether the caller wants the install shown; there is no install progress to show here. */
    fun installModule(moduleName: String, showProgress: Boolean = true) {
        listener.onModuleDownloaded(isModuleInstalled(moduleName))
    }
}
