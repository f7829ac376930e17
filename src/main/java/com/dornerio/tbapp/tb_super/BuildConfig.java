package com.dornerio.tbapp.tb_super;

public final class BuildConfig {
}
