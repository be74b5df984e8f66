/*
 * Runs NPushIntentService under Robolectric by giving intents straight to its handler, then checks
 * what it posted to NotificationManager or logged under the tag "NPushIntentService". The start
 * helper picks the callback through the extra it sets. Notifications and log lines pile up within
 * one test, so each assertion sees every earlier start in that test.
 */
package com.galrera.innobane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NPushIntentServiceTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Each call builds a new service and runs create and then handleIntent on the calling thread,
	 * so whatever the service posts or logs can be read as soon as the call returns.
	 */
	private void start(String key, String value) {
		// The extra "seq" is always the string "7". The tap URI check below expects it back as the
		// query parameter seq=7.
		Intent intent = new Intent().putExtra(key, value).putExtra("seq", "7");
		Robolectric.buildIntentService(NPushIntentService.class, intent).create().handleIntent();
	}

	@Test
	public void eachPushPostsItsOwnNotificationThatOpensItsPushUri() {
		start("message", "hello there");
		start("message", "second");

		// If the service reused one notification id, the second push would replace the first and
		// this would count 1, not 2.
		StatusBarNotification[] posted = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
		assertEquals(2, posted.length);
		assertNotEquals(posted[0].getId(), posted[1].getId());
		// The lower id is taken as the first push, which assumes ids grow with each push.
		Notification first = (posted[0].getId() < posted[1].getId() ? posted[0] : posted[1]).getNotification();
		assertEquals("[LINE]" + context.getString(R.string.app_name), first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("hello there", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.drawable.noti_icon, first.getSmallIcon().getResId());
		assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);

		Intent tap = shadowOf(first.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, tap.getAction());
		Uri data = tap.getData();
		assertEquals("lginno", data.getScheme());
		// The space in "hello there" must appear as %20 in the URI, so the raw value would not
		// match. The URI string is also the failure message.
		assertTrue(data.toString(), data.toString().contains("message=hello%20there"));
		assertTrue(data.toString(), data.toString().contains("seq=7"));
	}

	@Test
	public void registrationEventsAreLoggedWithTheirIds() {
		start("registration_id", "reg-1");
		start("unregistered", "unreg-2");
		start("error", "err-3");

		// Only message texts are kept, so contains finds each expected line whatever its order or
		// whatever other lines were logged.
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NPushIntentService")) {
			lines.add(item.msg);
		}
		assertTrue(lines.toString(), lines.contains("onRegistered(): registrationId : reg-1"));
		assertTrue(lines.toString(), lines.contains("onUnregistered(): registrationId : unreg-2"));
		// The errorId appears twice in this line, so "err-3" must show up both as the id and as
		// the message.
		assertTrue(lines.toString(), lines.contains("onError() errorId: err-3, message: err-3"));
	}
}
