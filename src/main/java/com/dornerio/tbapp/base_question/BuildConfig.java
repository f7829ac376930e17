package com.dornerio.tbapp.base_question;

public final class BuildConfig {
}
