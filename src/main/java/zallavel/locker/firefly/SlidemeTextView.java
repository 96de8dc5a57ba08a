/*
 * Draws a centred, bold line of text whose grey-to-white gradient shader moves 5 pixels further on
 * every frame, so a highlight sweeps across it. onDraw calls invalidate at its end, so the view
 * keeps redrawing for as long as it is shown.
 */
package zallavel.locker.firefly;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * 
 * View showing a shiny "slide to unlock" text that is animated
 * 
 */
public class SlidemeTextView extends View {
	private Paint paint;
	private float offset = 0;
	private boolean started = false;
	private boolean shortScreen = false; 
	
	public Typeface font ; 
	private String text = "slide to unlock";

    Matrix matrix =new Matrix();

	public SlidemeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	/**
	 * Initialise the text paint which will be animated
	 */
	private void initPaint() {
		// The landscape check runs once, at construction, and uses the static screen size held in
		// SwipetoUnlock at that moment.
		if(SwipetoUnlock.screenHeight<SwipetoUnlock.screenWidth){
			shortScreen=true;
		}else{
			shortScreen=false;	
		}

		
		font = Typeface.createFromAsset(getContext().getAssets(), "ubun.ttf");
		
		paint = new Paint();
		paint.setColor(Color.GRAY);
		paint.setFakeBoldText(true);
		paint.setAntiAlias(true);
		int[] colors;
		float[] positions;
		colors = new int[] {
				Color.argb(255, 120, 120, 120), 
				Color.argb(255, 120, 120, 120), 
				Color.argb(255, 120, 120, 120),
				Color.argb(255, 255, 255, 255),
				
				};
		positions = new float[] { 0, 0.3f, 0.6f, 1 };
		
		// The text is grey up to 60% of a 200-pixel span and blends to white at 200; MIRROR tiling
		// reflects it, so the pattern repeats every 400 pixels.
		LinearGradient shader = new LinearGradient(0,0, 200, 0,colors, positions,Shader.TileMode.MIRROR);
       

        paint.setShader(shader);
	
}

	@Override
	protected void onDraw(Canvas canvas) {
		offset += 5;
		
		matrix = new Matrix();
	        matrix.setTranslate(offset, 0);
	        paint.getShader().setLocalMatrix(matrix);
	        
	    //text size according to orientation and screen width
		 if (shortScreen) {
			 paint.setTextSize(50f);
		 		}else if (SwipetoUnlock.screenWidth<480){
		 		paint.setTextSize(25f);
		 		} else if (SwipetoUnlock.screenWidth<=900){
		 		paint.setTextSize(50f);
		 		}else if (SwipetoUnlock.screenWidth>1000){
		 		paint.setTextSize(80f);
		 		}
		 
		paint.setTypeface(font);
		paint.setTextAlign(Paint.Align.CENTER);
	
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		int xPos = (canvas.getWidth() / 2);
		// The baseline is fixed 50 pixels from the top, whatever the view's height.
		canvas.drawText(text, xPos, 50, paint);
		invalidate();

	}

	public void setStart(boolean started) {
		this.started = started;
		invalidate();
	}

}
