package zallavel.locker.firefly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenOffReceiver extends BroadcastReceiver {

	final LockUnlockService owner;

	ScreenOffReceiver(LockUnlockService owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent lockScreen = new Intent(owner, SwipetoUnlock.class);
		lockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		owner.startActivity(lockScreen);
	}

}
