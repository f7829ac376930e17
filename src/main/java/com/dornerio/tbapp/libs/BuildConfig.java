package com.dornerio.tbapp.libs;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
