/*
 * Replacement for the Trident SDK's TridentGrowthyPushHelper, which no registry serves: builds the
 * URI that a tapped push notification opens, with the app id in lower case as its scheme and one
 * query parameter per extra of the push intent.
 */
package com.linecorp.trident.interop.growthy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;

public class TridentGrowthyPushHelper {
	public static String getPushUri(Intent intent, String appId) {
		Uri.Builder builder = new Uri.Builder().scheme(appId.toLowerCase(Locale.ROOT));
		Bundle extras = intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				builder.appendQueryParameter(key, String.valueOf(extras.get(key)));
			}
		}
		return builder.build().toString();
	}
}
