package com.dornerio.tbapp.prefs;

public final class BuildConfig {
}
