/*
 * Receives battery broadcasts for the unlock screen, shows the charge as a percentage in the
 * txtbattery label and passes the raw level, plugged state and scale to updateBattery with the
 * imgbattery view.
 */
package zallavel.locker.firefly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

class BatteryReceiver extends BroadcastReceiver {

	final SwipetoUnlock owner;
	
	BatteryReceiver(SwipetoUnlock owner) {
		this.owner = owner;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		int level = intent.getIntExtra("level", 0);
		int plugged = intent.getIntExtra("plugged", 0);
		int scale = intent.getIntExtra("scale", 0);
		// Integer percentage: a level of 45 on a scale of 50 gives 4500 / 50 = 90.
		owner.batteryLevel = ((level * 100) / scale);
		owner.batteryText = (TextView) owner.findViewById(R.id.txtbattery);
		owner.batteryText.setText(owner.batteryLevel + "%");
		owner.updateBattery(owner.findViewById(R.id.imgbattery), level, plugged, scale);
	}

}
