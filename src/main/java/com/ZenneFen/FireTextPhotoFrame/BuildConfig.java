package com.ZenneFen.FireTextPhotoFrame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
