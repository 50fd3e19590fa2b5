package com.tormerel.wimpeople.remote;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
