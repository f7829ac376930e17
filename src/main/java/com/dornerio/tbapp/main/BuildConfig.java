package com.dornerio.tbapp.main;

public final class BuildConfig {
}
