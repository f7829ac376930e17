package com.dornerio.video_module;

public final class BuildConfig {
}
