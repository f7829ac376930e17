/*
 * Turns signals from other modules into screen changes and forwards account data. After init
 * stores the Application, three coroutines on the main thread each read a channel for as long as
 * it stays open. For each Context received, they open the login or password-reset screen and
 * finish the sending Activity. Blocked-user and student pairs are passed into the shared events
 * channel for another part of the app to receive.
 */
package login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Pair
import app.api.VolleyModule
import app.baseui.BaseUiModule
import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.ui.activities.forgotPassword.ForgotPasswordActivity
import com.dornerio.tbapp.ui.v2.login.activity.LoginActivityV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.Locale

object LoginModule {

    const val TAG: String = "LoginModule"
    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * Default capacity is rendezvous, so each send waits for a receiver; values are Pairs of
     * different types, so receivers must check the type.
     */
    val events: Channel<Any> = Channel()

    /**
     * Each call starts another set of three listeners, so one signal would open a screen once per
     * call.
     */
    fun init(application: Application) {
        this.application = application
        initSignOut()
        initForgotPasswordActivity()
        logoutDuplicateSession()
    }

    fun updateLocale(context: Context) {
        // The language code comes from the shared locale manager; only the given context's
        // resources change.
        val localeToSwitchTo = Locale(BaseUiModule.localeManager.language)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = localeToSwitchTo
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun initSignOut() {
        CoroutineScope(Dispatchers.Main).launch {
            // Values that are not a Context are skipped; the loop ends only when the channel
            // closes.
            for (context in VolleyModule.contextFlow) {
                if (context is Context) {
                    val intent = Intent(context, LoginActivityV2::class.java).apply {
                        putExtra("relogin", true)
                        // NEW_TASK allows starting from a non-Activity Context; CLEAR_TASK empties
                        // the back stack so Back cannot return to the signed-out screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intent)
                    if (context is Activity) context.finish()
                }
            }
        }
    }

    private fun initForgotPasswordActivity() {
        CoroutineScope(Dispatchers.Main).launch {
            for (context in BaseUiModule.channel) {
                if (context is Context) {
                    // No flags here, so the reset screen opens on top of the current task.
                    val intent = Intent(context, ForgotPasswordActivity::class.java).apply {
                        putExtra("forgot_pass", "Account Security")
                        putExtra(
                            "forgot_pass_info",
                            "This account is logged in from another device. Change your password to secure your account."
                        )
                    }
                    context.startActivity(intent)
                    if (context is Activity) context.finish()
                }
            }
        }
    }

    private fun logoutDuplicateSession() {
        CoroutineScope(Dispatchers.Main).launch {
            for (context in BaseUiModule.logoutChannel) {
                if (context is Context) {
                    val intent = Intent(context, LoginActivityV2::class.java).apply {
                        putExtra("relogin", true)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intent)
                    if (context is Activity) context.finish()
                }
            }
        }
    }


    fun setAccountBlockFlow(it: Pair<Context, BlockedUserDetails>) {
        // Each call gets its own coroutine, so the caller does not wait for a receiver.
        CoroutineScope(Dispatchers.Main).launch {
            events.send(it)
        }
    }

    fun setStudent(it: Pair<Context, Student>) {
        CoroutineScope(Dispatchers.Main).launch {
            events.send(it)
        }
    }
}
