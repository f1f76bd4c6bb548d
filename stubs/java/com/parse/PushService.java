// Stand-in for the Parse SDK's PushService: a plain service that the app starts once Parse is
// initialized and its manifest declares it; no push reaches it, as Parse's service is gone.
package com.parse;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

public class PushService extends Service {

    public static void startServiceIfRequired(Context context) {
        if (Parse.applicationId == null) {
            return;
        }
        ComponentName service = new ComponentName(context, PushService.class);
        try {
            context.getPackageManager().getServiceInfo(service, 0);
        } catch (PackageManager.NameNotFoundException notDeclared) {
            return;
        }
        context.startService(new Intent().setComponent(service));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
