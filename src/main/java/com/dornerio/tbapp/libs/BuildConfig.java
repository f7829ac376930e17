package com.dornerio.tbapp.libs;

public final class BuildConfig {
}
