package com.dornerio.tbapp.login;

public final class BuildConfig {
}
