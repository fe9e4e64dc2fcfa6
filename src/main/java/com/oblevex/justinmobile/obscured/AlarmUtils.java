/*
 * Schedules and cancels one-shot wake-up alarms through the system AlarmManager, either for a
 * given PendingIntent or for a service built from a class and an action. scheduleServiceAt and
 * cancelService build the same Intent with request code 0 and FLAG_UPDATE_CURRENT, so a cancel
 * with the same class and action matches the PendingIntent that was scheduled.
 */
package com.oblevex.justinmobile.obscured;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmUtils {
	
	/**
	 * delay is in milliseconds; as an int it can reach about 24.8 days at most (Integer.MAX_VALUE
	 * ms).
	 */
	public static void setAlarm(Context context, int delay, PendingIntent pendingIntent) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP reads wall-clock milliseconds since the epoch, so delay is added to the current
		// time. A time already past fires at once.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
	}
	
	public static void cancelAlarm(Context context, PendingIntent pendingIntent) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pendingIntent);
	}
	
	public static void scheduleServiceAt(Context context, int delay, Class<?> clazz, String action) {
		Intent intent = new Intent(context, clazz);
		intent.setAction(action);
		// Setting an alarm for an equal PendingIntent replaces the earlier alarm, so each class
		// and action pair has at most one pending alarm here.
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		setAlarm(context, delay, pendingIntent);
	}
	
	public static void cancelService(Context context, Class<?> clazz, String action) {
		Intent intent = new Intent(context, clazz);
		intent.setAction(action);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		cancelAlarm(context, pendingIntent);
	}

}
