/*
 * Supplies a ViewPager with one JudgeFragment per ReviewWork, built through
 * JudgeFragment.getInstance for the requested position.
 */
package com.app.funny.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.app.funny.bean.ReviewWork;
import com.app.funny.ui.fragment.JudgeFragment;

import java.util.List;

public class JudgeFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
	List<ReviewWork> works;
	public JudgeFragmentStatePagerAdapter(FragmentManager fm,List<ReviewWork> works) {
		super(fm);
		this.works = works;
	}

	@Override
	public int getCount() {
		return works == null ? 0 : works.size();
	}

	@Override
	public Fragment getItem(int position) {
		return works == null ? null : JudgeFragment.getInstance(works.get(position));
	}
	
	@Override
    public int getItemPosition(Object object) {
		// POSITION_NONE marks every existing page as removed, so notifyDataSetChanged rebuilds all
		// pages from the current list.
		return POSITION_NONE;
	}
}
