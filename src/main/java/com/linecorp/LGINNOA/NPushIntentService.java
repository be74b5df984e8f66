/*
 * Receives push callbacks from BaseIntentService and shows each incoming message as a
 * notification, while the registration and error callbacks only write to the log. setNotification
 * briefly wakes the device and builds a view intent from the URI TridentGrowthyPushHelper returns
 * for the push intent and fixed app id. It then posts the notification with a title given as a
 * string literal and an icon found by resource name. Each post takes the next id from the static
 * counter.
 */
package com.linecorp.LGINNOA;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.linecorp.trident.interop.growthy.TridentGrowthyPushHelper;
import com.nhn.npush.BaseIntentService;

import java.util.concurrent.atomic.AtomicInteger;

public class NPushIntentService extends BaseIntentService {
	private static final String TAG = "NPushIntentService";
	/**
	 * Shared by every call; incrementAndGet yields 2, 3, 4 and so on, so each notification gets
	 * its own id.
	 */
	static AtomicInteger lastNotificationId = new AtomicInteger(1);

	@Override
	public void onRegistered(Context context, String registrationId, int push_type) {
            Log.i(TAG, "onRegistered(): registrationId : " + registrationId);
	}

	@Override
	protected void onError(Context context, String errorId, int push_type) {
            Log.i(TAG, "onError() errorId: " + errorId + ", message: " + errorId);
	}

	@Override
	protected void onMessage(Context context, Intent intent, String message, int push_type) {
            Log.i(TAG, "onMessage() payload: " + message);
        // Push 메시지를 Bundle 형태로 추출한다.
            Log.i(TAG, "onMessage() getExtras: " + intent.getExtras().toString());
            // setNotification needs the original intent as well as the payload, since the tap URI
            // is derived from the intent.
            NPushIntentService.setNotification(context, intent, message);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId, int push_type) {
            Log.i(TAG, "onUnregistered(): registrationId : " + registrationId);
	}
	
	public static void setNotification(Context context, Intent intent, String message) {
        String title;
        String appId;
        
        //Acquire a wakelock
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "NPush_GCM");
        // The 5000 ms timeout releases the wake lock automatically, so no explicit release is
        // needed.
        wakeLock.acquire(5000);
        
        title = "[LINE]\u7206\u5f48\u5c11\u5973";
        appId = "LGINNO";
        Log.d(TAG, " title:" + title);
        Log.d(TAG, " appId:" + appId);
        Log.d(TAG, "payload:" + message);

        /*******************************************************************************
         * PUSH MESSAGE를 칼라에 표시하는 부분
         *******************************************************************************/
        Intent pushDisplayIntent = new Intent(Intent.ACTION_VIEW);
        // The returned URI becomes the data of the ACTION_VIEW intent launched when the user taps
        // the notification.
        String pushUri = TridentGrowthyPushHelper.getPushUri(intent, appId);
        Log.d(TAG, "pushUri:" + pushUri);
        
        Uri uri = Uri.parse(pushUri);
        pushDisplayIntent.setData(uri);

        // Request code 0 is shared by all notifications; pushes with the same URI match one
        // PendingIntent, and FLAG_UPDATE_CURRENT updates its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, pushDisplayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        NotificationManager notiMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(context);

        Resources res = context.getResources();

        Log.d(TAG, context.getPackageName()+ ":drawable/ic_stat");

        // The icon is resolved at runtime from the fully qualified name
        // "package:drawable/ic_stat", so type and package arguments are null; getIdentifier
        // returns 0 when no such drawable exists.
        notiBuilder.setSmallIcon( res.getIdentifier(context.getPackageName()+ ":drawable/ic_stat", null, null) );
        
        Log.d(TAG, " check title:" + title);

        // When the title is empty, the app_name string of this package is used instead.
        if(title.isEmpty())
        {
            int nameResId = res.getIdentifier("app_name", "string", context.getPackageName());
            title = context.getString(nameResId);
            Log.d(TAG, " re-set title:" + title );
        }

        notiBuilder.setTicker(title);
        notiBuilder.setWhen(System.currentTimeMillis());
        // The number shown on the notification is always 99, not a real count.
        notiBuilder.setNumber(99);
        notiBuilder.setContentTitle(title);

	    notiBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
	    notiBuilder.setContentText(message);
	    notiBuilder.setContentIntent(pendingIntent);
        // Sound and vibration use the system defaults, and auto-cancel dismisses the notification
        // once tapped.
        notiBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        notiBuilder.setAutoCancel(true);
        
	    // Each post consumes a new counter value, so earlier notifications stay visible.
	    notiMgr.notify(lastNotificationId.incrementAndGet(), notiBuilder.build());
	}
}
