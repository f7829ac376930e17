/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.dornerio.tbapp.android.referral.view_handlers;

public class ReferralsAdViewHandler {}
