// Stand-in for the Parse SDK's Parse class: Parse's hosted service no longer exists and no
// served version of the SDK lets CollegeApplication compile. Keeps the keys it is given.
package com.parse;

import android.content.Context;

public final class Parse {
    static String applicationId;
    static String clientKey;

    /**
     * Only keeps the keys; the real SDK sets itself up here.
     */
    public static void initialize(Context context, String applicationId, String clientKey) {
        Parse.applicationId = applicationId;
        Parse.clientKey = clientKey;
    }
}
