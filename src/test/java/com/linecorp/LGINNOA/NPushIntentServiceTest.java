/*
 * Checks that one message push to this package's NPushIntentService posts exactly one
 * notification. It must carry a fixed literal title, the payload as its text, and the drawable
 * named ic_stat as its small icon.
 */
package com.linecorp.LGINNOA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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

@RunWith(RobolectricTestRunner.class)
public class NPushIntentServiceTest {
	@Test
	public void pushPostsNotificationWithFixedTitleAndIcStatIcon() {
		Context context = RuntimeEnvironment.getApplication();
		Robolectric.buildIntentService(NPushIntentService.class, new Intent().putExtra("message", "hello")).create().handleIntent();

		StatusBarNotification[] posted = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
		assertEquals(1, posted.length);
		Notification notification = posted[0].getNotification();
		// Here the title is a literal, unlike the other test, which builds it from the app_name
		// string.
		assertEquals("[LINE]\u7206\u5f48\u5c11\u5973", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		int icStat = context.getResources().getIdentifier("ic_stat", "drawable", context.getPackageName());
		// getIdentifier returns 0 when no such drawable exists. Without this check, a missing
		// ic_stat and an icon id of 0 would still make the next assertion pass.
		assertNotEquals(0, icStat);
		assertEquals(icStat, notification.getSmallIcon().getResId());
	}
}
