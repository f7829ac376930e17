/*
 * Waits 300 ms, then passes the requester and null to c_2.a.
 */
package com.dornerio.tbapp.userprofile.edit

import l0.c_2
import l0.d_2

suspend fun bringIntoView(requester: d_2) {
    kotlinx.coroutines.delay(300L)
    c_2.a(requester, null)
}
