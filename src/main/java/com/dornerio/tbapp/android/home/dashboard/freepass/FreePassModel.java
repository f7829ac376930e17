/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.dornerio.tbapp.android.home.dashboard.freepass;

public final class FreePassModel {
}
