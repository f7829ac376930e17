package com.dornerio.tbapp.network;

public final class BuildConfig {
}
