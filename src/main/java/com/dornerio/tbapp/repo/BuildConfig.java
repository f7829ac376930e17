package com.dornerio.tbapp.repo;

public final class BuildConfig {
}
