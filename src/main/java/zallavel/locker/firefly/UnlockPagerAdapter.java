/*
 * Backs a two-page ViewPager with views that already exist in the owner's layout: position 0 gives
 * page_one, position 1 gives page_two, and each view serves as its own key.
 */
package zallavel.locker.firefly;

import android.support.v4.view.PagerAdapter;
import android.view.View;

class UnlockPagerAdapter extends PagerAdapter {

	final SwipetoUnlock owner;
	
	UnlockPagerAdapter(SwipetoUnlock owner) {
		this.owner = owner;
	}
	
	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		int resId = 0;
		switch (position) {
		case 0:
			resId = R.id.page_one;
			break;
		case 1:
			resId = R.id.page_two;
			break;
		}
		return owner.findViewById(resId);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so an identity check pairs each view with
		// its key.
		return view == object;
	}

}
