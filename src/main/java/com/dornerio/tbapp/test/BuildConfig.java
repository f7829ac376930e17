package com.dornerio.tbapp.test;

public final class BuildConfig {
}
