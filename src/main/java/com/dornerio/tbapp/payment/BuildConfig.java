package com.dornerio.tbapp.payment;

public final class BuildConfig {
}
