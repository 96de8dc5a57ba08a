/*
 * Decodes one of thirteen raw image resources, k0 to k12, on a separate thread and stores the
 * result in the owner's background field. The index given at construction picks the resource, and
 * the owner's decodeStream receives the opened stream along with screenWidth and screenHeight. An
 * index outside 0 to 12 leaves background untouched.
 */
package zallavel.locker.firefly;

class RawResourceLoaderThread extends Thread {
	
	final MyMySurfaceView owner;
	/**
	 * Picks the raw resource to decode; only 0 through 12 have a matching branch.
	 */
	private final int index;
	
	/**
	 * Call start() after constructing, so the decoding runs off the calling thread; a direct run()
	 * call would decode on the caller's thread.
	 */
	RawResourceLoaderThread(MyMySurfaceView owner, int index) {
		this.owner = owner;
		this.index = index;
	}
	
	@Override
	public void run() {
		// Each branch compares index in turn; for index 5, the sixth test matches and k5 is
		// decoded. background is assigned from this thread, so the owner sees its previous value
		// until decoding ends.
		if (index == 0)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k0),
					owner.screenWidth, owner.screenHeight);
		else if (index == 1)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k1),
					owner.screenWidth, owner.screenHeight);
		else if (index == 2)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k2),
					owner.screenWidth, owner.screenHeight);
		else if (index == 3)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k3),
					owner.screenWidth, owner.screenHeight);
		else if (index == 4)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k4),
					owner.screenWidth, owner.screenHeight);
		else if (index == 5)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k5),
					owner.screenWidth, owner.screenHeight);
		else if (index == 6)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k6),
					owner.screenWidth, owner.screenHeight);
		else if (index == 7)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k7),
					owner.screenWidth, owner.screenHeight);
		else if (index == 8)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k8),
					owner.screenWidth, owner.screenHeight);
		else if (index == 9)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k9),
					owner.screenWidth, owner.screenHeight);
		else if (index == 10)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k10),
					owner.screenWidth, owner.screenHeight);
		else if (index == 11)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k11),
					owner.screenWidth, owner.screenHeight);
		else if (index == 12)
			owner.background = owner.decodeStream(
					owner.getResources().openRawResource(R.raw.k12),
					owner.screenWidth, owner.screenHeight);
	}

}
