package common

import android.content.Context
import com.dornerio.tbapp.libs.LibsCommon
import java.util.concurrent.TimeUnit

/**
 * The application context for code without one of its own, and the live-class timing check the
 * course module labels use.
 */
object AppContext {

    fun getAppContext(): Context = appcontext.AppContext.application

    /**
     * Whether a class that started at startTime and runs for durationNs nanoseconds has ended by
     * curTime (both server times); false when either time does not parse.
     */
    fun isClassOver(curTime: String?, startTime: String?, durationNs: Long): Boolean {
        val now = LibsCommon.parseServerTime(curTime) ?: return false
        val start = LibsCommon.parseServerTime(startTime) ?: return false
        return now.time >= start.time + TimeUnit.NANOSECONDS.toMillis(durationNs)
    }
}
