/*
 * Stand-in for the push SDK's com.nhn.npush.BaseIntentService, which no registry serves. It hands
 * each intent that Android delivers to one of the four callbacks, chosen by the extra it holds:
 * "message" (the payload), "registration_id", "unregistered" or "error"; the int extra "push_type"
 * is passed on as the push type.
 */
package com.nhn.npush;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class BaseIntentService extends IntentService {
	public BaseIntentService() {
		super("BaseIntentService");
	}

	public abstract void onRegistered(Context context, String registrationId, int push_type);

	protected abstract void onError(Context context, String errorId, int push_type);

	protected abstract void onMessage(Context context, Intent intent, String message, int push_type);

	protected abstract void onUnregistered(Context context, String registrationId, int push_type);

	@Override
	protected void onHandleIntent(Intent intent) {
		int pushType = intent.getIntExtra("push_type", 0);
		if (intent.hasExtra("message")) {
			onMessage(this, intent, intent.getStringExtra("message"), pushType);
		} else if (intent.hasExtra("registration_id")) {
			onRegistered(this, intent.getStringExtra("registration_id"), pushType);
		} else if (intent.hasExtra("unregistered")) {
			onUnregistered(this, intent.getStringExtra("unregistered"), pushType);
		} else if (intent.hasExtra("error")) {
			onError(this, intent.getStringExtra("error"), pushType);
		}
	}
}
