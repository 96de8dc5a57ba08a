/*
 * Moves a particle linearly from its start by a random drift of -20 to 20 on each axis while
 * growing to 1.5 times its size; each update call advances one frame until frames exceed lifetime.
 */
package zallavel.locker.firefly;

public class Particle {
	
	float currentSize;
	float startX, startY, driftX, driftY, growth;
	int spin, lifetime, frames, alpha;
	float size, x, y;
	
	public Particle( float startX, float startY, float size, int spin, int lifetime) {
	
		this.x = startX;
		this.startX = startX;
		this.driftX = (float)(Math.random() * 40 - 20);
		
		this.y = startY;
		this.startY = startY;
		this.driftY = (float)(Math.random() * 40 - 20);
		
		this.size = size;
		this.currentSize = size;
		this.growth = 0.5f * size;
		
		this.spin = spin;
		alpha = 0;
		
		this.lifetime = lifetime;
		
	}
	
	void update() {
		
		frames++;
		
		float percentElapsed = frames / (float)lifetime;
		currentSize = size + growth * percentElapsed;
		
		x = startX + driftX * percentElapsed;
		y = startY + driftY * percentElapsed;
			
		// Fades in to 128 by a quarter of the lifetime, then falls linearly to 0 when the lifetime
		// is reached.
		if(percentElapsed <= 0.25f) {
			alpha = (int)(percentElapsed * 512);
		} else {
			alpha = (int)((percentElapsed-1) * -128 / 0.75f);
		}
		
	}
	
	boolean isFinished() {
		
		return frames > lifetime;
		
	}

}
