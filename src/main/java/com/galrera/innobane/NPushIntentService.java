/*
 * Turns push messages delivered through the BaseIntentService callbacks into system notifications.
 * Registration, unregistration and error callbacks only log, while onMessage hands each message to
 * setNotification. That method wakes the screen briefly and asks TridentGrowthyPushHelper for a
 * URI built from the push intent and a fixed app id. It wraps that URI in a view PendingIntent and
 * posts an auto-cancelling notification under an id from the shared static counter.
 */
package com.galrera.innobane;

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
	 * Incremented before each use, so the first notification gets id 2; the atomic increment keeps
	 * ids distinct even if messages are handled concurrently.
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
            // The whole intent is passed, not just the payload, because setNotification derives
            // the tap target URI from it.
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
        // The timed acquire lets the lock expire on its own after 5000 ms; ACQUIRE_CAUSES_WAKEUP
        // turns the screen on as the notification arrives.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "NPush_GCM");
        wakeLock.acquire(5000);
        
        // The title is the app_name string resource behind a fixed prefix.
        title = "[LINE]"+context.getResources().getString(R.string.app_name);
        appId = "LGINNO";
        Log.d(TAG, " title:" + title);
        Log.d(TAG, " appId:" + appId);
        Log.d(TAG, "payload:" + message);

        /*******************************************************************************
         * PUSH MESSAGE를 칼라에 표시하는 부분
         *******************************************************************************/
        Intent pushDisplayIntent = new Intent(Intent.ACTION_VIEW);
        String pushUri = TridentGrowthyPushHelper.getPushUri(intent, appId);
        Log.d(TAG, "pushUri:" + pushUri);
        
        Uri uri = Uri.parse(pushUri);
        pushDisplayIntent.setData(uri);

        // Intent data takes part in PendingIntent matching, so pushes with different URIs get
        // separate PendingIntents, while a repeated URI reuses one that FLAG_UPDATE_CURRENT
        // refreshes.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, pushDisplayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        NotificationManager notiMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(context);
                
        Resources res = context.getResources();

        Log.d(TAG, context.getPackageName()+ ":drawable/noti_icon");

        // The icon comes from the compiled resource id rather than a runtime name lookup.
        notiBuilder.setSmallIcon(R.drawable.noti_icon);
        
        Log.d(TAG, " check title:" + title);

        // An empty title falls back to app_name, looked up by name in this package at runtime.
        if(title.isEmpty())
        {
            int nameResId = res.getIdentifier("app_name", "string", context.getPackageName());
            title = context.getString(nameResId);
            Log.d(TAG, " re-set title:" + title );
        }

        notiBuilder.setTicker(title);
        notiBuilder.setWhen(System.currentTimeMillis());
        // The badge count is fixed at 99 however many notifications are pending.
        notiBuilder.setNumber(99);
        notiBuilder.setContentTitle(title);

        // BigTextStyle shows the full message when expanded, while the content text is the
        // collapsed one-line view.
        notiBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        notiBuilder.setContentText(message);
        notiBuilder.setContentIntent(pendingIntent);

        notiBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        notiBuilder.setAutoCancel(true);
        
        // A fresh id per call makes notifications stack instead of replacing each other.
        notiMgr.notify(lastNotificationId.incrementAndGet(), notiBuilder.build());
	}
}
