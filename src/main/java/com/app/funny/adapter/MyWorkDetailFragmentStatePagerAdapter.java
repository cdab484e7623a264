/*
 * Supplies a ViewPager with one MyWorkDetailFragment per MyWork, created through
 * MyWorkDetailFragment.getInstance for the requested position.
 */
package com.app.funny.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.app.funny.bean.MyWork;
import com.app.funny.ui.fragment.MyWorkDetailFragment;

import java.util.List;

public class MyWorkDetailFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
	List<MyWork> works;
	public MyWorkDetailFragmentStatePagerAdapter(FragmentManager fm,List<MyWork> works) {
		super(fm);
		this.works = works;
	}

	@Override
	public int getCount() {
		return works == null ? 0 : works.size();
	}

	@Override
	public Fragment getItem(int position) {
		return works == null ? null : MyWorkDetailFragment.getInstance(works.get(position));
	}
	
	@Override
    public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes every page count as removed, so notifyDataSetChanged
		// recreates all fragments from the current list.
		return POSITION_NONE;
	}
}
