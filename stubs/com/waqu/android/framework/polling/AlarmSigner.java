/* Stand-in for the maker's framework library: repeating alarms that start a service. */
package com.waqu.android.framework.polling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class AlarmSigner {
	private final Context context;

	private AlarmSigner(Context context) {
		this.context = context;
	}

	public static AlarmSigner getInstance(Context context) {
		return new AlarmSigner(context.getApplicationContext());
	}

	public void setAlarmTimeForService(Class<? extends Service> service, long triggerAt, long interval) {
		PendingIntent pi = PendingIntent.getService(context, 0, new Intent(context, service),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, pi);
	}
}
