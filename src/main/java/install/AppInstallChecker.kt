package install

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether an app with the given package name is installed on the device.
 */
object AppInstallChecker {

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
