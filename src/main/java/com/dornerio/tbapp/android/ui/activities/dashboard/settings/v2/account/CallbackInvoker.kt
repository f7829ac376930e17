/*
 * Wraps a no-argument callback in a function object forwarding every call.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

/** Invokes the wrapped callback. */
class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
  override fun invoke() {
    callback()
  }
}
