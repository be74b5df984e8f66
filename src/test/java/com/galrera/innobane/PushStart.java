/*
 * Reads two system properties, "extras" and "service", runs the named IntentService once on the
 * intent built from them, and prints each active notification and each log line tagged
 * "NPushIntentService". It asserts nothing, so it fails only if something throws.
 */
package com.galrera.innobane;

import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts one push service in Robolectric's Android with an intent built from the command line, and
 * prints what it posted and logged:
 * mvn -q test -Dtest=PushStart -Dservice=com.galrera.innobane.NPushIntentService -Dextras=message=hello,seq=7
 */
@RunWith(RobolectricTestRunner.class)
public class PushStart {
	@Test
	public void start() throws Exception {
		Intent intent = new Intent();
		// With no property the split gives one empty element, which has no "=" and is skipped, so
		// the intent has no extras. A limit of 2 keeps later "=" in the value: "a=b=c" gives key a
		// and value "b=c". Values can't contain commas.
		for (String pair : System.getProperty("extras", "").split(",")) {
			String[] keyValue = pair.split("=", 2);
			if (keyValue.length == 2) {
				// Every extra is put as a String, so an int extra such as "push_type" can't be
				// passed this way, and getIntExtra then falls back to its default.
				intent.putExtra(keyValue[0], keyValue[1]);
			}
		}
		// An unknown class name makes Class.forName throw, and a class that isn't an IntentService
		// makes asSubclass throw ClassCastException. Either way the test fails.
		Class<? extends IntentService> service = Class.forName(System.getProperty("service", NPushIntentService.class.getName())).asSubclass(IntentService.class);
		Robolectric.buildIntentService(service, intent).create().handleIntent();

		Context context = RuntimeEnvironment.getApplication();
		for (StatusBarNotification posted : ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
			Notification notification = posted.getNotification();
			Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
			System.out.println("notification " + posted.getId()
					+ ": title=" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ ", text=" + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
					+ ", icon=" + context.getResources().getResourceName(notification.getSmallIcon().getResId())
					+ ", tap=" + tap.getAction() + " " + tap.getData());
		}
		// Only this tag is printed, so a service that logs under another tag shows no log lines.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NPushIntentService")) {
			System.out.println("log " + item.tag + ": " + item.msg);
		}
	}
}
