package com.dornerio.tbapp;

public final class BuildConfig {
}
