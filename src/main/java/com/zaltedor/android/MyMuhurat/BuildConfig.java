package com.zaltedor.android.MyMuhurat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
