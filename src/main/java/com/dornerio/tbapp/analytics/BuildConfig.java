package com.dornerio.tbapp.analytics;

public final class BuildConfig {
}
