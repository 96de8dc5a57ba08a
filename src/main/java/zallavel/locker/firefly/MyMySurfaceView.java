/*
 * Paints a moving surface: each drawFrame draws the background bitmap, or plain black while that
 * field is null, and then walks a particle list, updating each particle and dropping any whose
 * isFinished turns true. startLoader and start pass this view to a loader thread and a draw
 * thread. stop only clears the draw thread's running flag, so start must come first, or drawThread
 * is still null.
 */
package zallavel.locker.firefly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * 
 * The lock screen's background: the chosen image with a swarm of fireflies
 * drawn over it
 * 
 */
public class MyMySurfaceView extends SurfaceView {
	Bitmap background;
	int screenWidth;
	int screenHeight;
	private final ArrayList<Particle> fireflies = new ArrayList<Particle>();
	private final Random random = new Random();
	private final Paint paint = new Paint();
	private FireflyDrawThread drawThread;

	public MyMySurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Sizes come from the display, not from the view's layout. drawFrame needs both to be
		// positive, because Random.nextInt throws on a bound of zero.
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(210, 255, 90));
	}

	Bitmap decodeStream(InputStream in, int width, int height) {
		Bitmap image = BitmapFactory.decodeStream(in);
		// Stretches the decoded image to exactly width by height with filtering on, ignoring its
		// aspect ratio.
		return Bitmap.createScaledBitmap(image, width, height, true);
	}

	void startLoader(int index) {
		new RawResourceLoaderThread(this, index).start();
	}

	void start() {
		drawThread = new FireflyDrawThread(this);
		drawThread.start();
	}

	void stop() {
		drawThread.running = false;
	}

	/**
	 * draw one frame: the background, then the fireflies, one more of them
	 * born each frame
	 */
	void drawFrame(Canvas canvas) {
		if (background != null) {
			canvas.drawBitmap(background, 0, 0, null);
		} else {
			canvas.drawColor(Color.BLACK);
		}
		// Places the particle at a random pixel of the screen, for example 0 to 1079 across on a
		// 1080-wide display. The third argument falls in 3 to 7 and the last in 60 to 149.
		fireflies.add(new Particle(random.nextInt(screenWidth), random.nextInt(screenHeight),
				3 + random.nextInt(5), 0, 60 + random.nextInt(90)));
		Iterator<Particle> swarm = fireflies.iterator();
		while (swarm.hasNext()) {
			Particle firefly = swarm.next();
			firefly.update();
			if (firefly.isFinished()) {
				swarm.remove();
				continue;
			}
			// a faint halo, then the bright core
			paint.setAlpha(firefly.alpha / 3);
			canvas.drawCircle(firefly.x, firefly.y, firefly.currentSize * 3, paint);
			paint.setAlpha(Math.min(255, firefly.alpha * 2));
			canvas.drawCircle(firefly.x, firefly.y, firefly.currentSize, paint);
		}
	}

}
