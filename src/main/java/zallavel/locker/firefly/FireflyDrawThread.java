/*
 * Redraws the owner's surface about every 40 ms until running is cleared or the thread is
 * interrupted.
 */
package zallavel.locker.firefly;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

class FireflyDrawThread extends Thread {

	final MyMySurfaceView owner;
	volatile boolean running = true;

	FireflyDrawThread(MyMySurfaceView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		SurfaceHolder holder = owner.getHolder();
		while (running) {
			Canvas canvas = holder.lockCanvas();
			// lockCanvas returns null while the surface is unavailable, so that frame is skipped
			// but the pause still runs.
			if (canvas != null) {
				owner.drawFrame(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
			try {
				sleep(40);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

}
