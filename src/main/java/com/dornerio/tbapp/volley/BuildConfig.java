package com.dornerio.tbapp.volley;

public final class BuildConfig {
}
