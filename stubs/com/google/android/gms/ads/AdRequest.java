// Stand-in for Google's ads library (com.google.android.gms.ads): an ad request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
