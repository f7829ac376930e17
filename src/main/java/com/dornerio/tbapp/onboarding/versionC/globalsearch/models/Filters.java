/*
 * Empty final class with no members, annotated Keep so shrinking retains it.
 */
package com.dornerio.tbapp.onboarding.versionC.globalsearch.models;

import androidx.annotation.Keep;

@Keep
public final class Filters {}
