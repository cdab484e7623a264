/*
 * Keeps MyApplication's cached work lists in step after a user acts on a work. syncData picks a
 * target from the caller's class name. Each updater sets that list's changed flag, copies the
 * cached list, edits the entries whose id matches according to an action code, and stores the copy
 * back through the setter. The comments case only sets the shared yesOrNo field.
 */
package com.app.funny.ui;

import com.app.funny.MyApplication;
import com.app.funny.bean.DetailWork;
import com.app.funny.bean.HomeWork;

import java.util.ArrayList;
import java.util.List;

public class DataHelp {
	
	/**
	 * 同步我的收藏数据
	 * 
	 * @param worksId
	 * @param action
	 */
	@SuppressWarnings("deprecation")
	public static void collectionData(String worksId, String action) {
		// The flag is set first, even when the list is empty or no id matches.
		MyApplication.getInstance().isCollectionHomeWorksChanged = true;
		// addAll copies references only, so the edits below change the same DetailWork objects the
		// original list holds; the setter then receives a new list of them.
		List<DetailWork> dblWork = new ArrayList<DetailWork>();
		dblWork.addAll(MyApplication.getInstance().getWorks());
		if (dblWork.size() > 0) {
			for (DetailWork work : dblWork) {
				// Ids compare as strings and every matching entry is edited, not just the first; a
				// null getWorksId() would throw here.
				if (work.getWorksId().toString().equals(worksId)) {
					// Codes 1 and 0 leave a collected work alone, 11 sets cancel to false and 10
					// sets it to true; any other code changes nothing.
					if (action.equals("1") || action.equals("0") ) {
						continue;
					} else if (action.equals("11")) {
						work.setCancel(false);
					} else if (action.equals("10")) {
						work.setCancel(true);
					}
				}
			}
		}
		MyApplication.getInstance().setWorks(dblWork);
	}
	/**
	 * 同步调报了作品
	 * 
	 * @param worksId
	 * @param action
	 */
	@SuppressWarnings("deprecation")
	public static void dblData(String worksId, String action) {
		MyApplication.getInstance().isDblHomeWorksChanged = true;
		List<HomeWork> dblWork = new ArrayList<HomeWork>();
		dblWork.addAll(MyApplication.getInstance().getDblHomeWorks());
		if (dblWork.size() > 0) {
			for (HomeWork work : dblWork) {
				if (work.getWorksId().toString().equals(worksId)) {
					// Codes 1 and 102 set Ye to 1 and pass YeNum through getNumFormat, and 0 and
					// 105 do the same for No. Code 100 clears Ye and passes YeNum through
					// getNumFormatDele, and 103 does likewise for No. Codes 101 and 104 switch
					// from No to Ye and from Ye to No, adjusting both counts. Unlisted codes
					// change nothing.
					if (action.equals("1")) {
						work.setYeNum(UIHelper.getNumFormat(work.getYeNum()));
						work.setYe(1);
					} else if (action.equals("0")) {
						work.setNo(1);
						work.setNoNum(UIHelper.getNumFormat(work.getNoNum()));
					} else if (action.equals("100")) {
						work.setYe(0);
						work.setYeNum(UIHelper.getNumFormatDele(work.getYeNum()));
					} else if (action.equals("101")) {
						work.setYe(1);
						work.setYeNum(UIHelper.getNumFormat(work.getYeNum()));
						work.setNo(0);
						work.setNoNum(UIHelper.getNumFormatDele(work.getNoNum()));
					} else if (action.equals("102")) {
						work.setYe(1);
						work.setYeNum(UIHelper.getNumFormat(work.getYeNum()));
					} else if (action.equals("103")) {
						work.setNo(0);
						work.setNoNum(UIHelper.getNumFormatDele(work.getNoNum()));
					} else if (action.equals("104")) {
						work.setYe(0);
						work.setYeNum(UIHelper.getNumFormatDele(work.getYeNum()));
						work.setNo(1);
						work.setNoNum(UIHelper.getNumFormat(work.getNoNum()));
					} else if (action.equals("105")) {
						work.setNo(1);
						work.setNoNum(UIHelper.getNumFormat(work.getNoNum()));
					}
				}
			}
		}
		MyApplication.getInstance().setDblHomeWorks(dblWork);
	}
	/**
	 * 同步哈哈笑 数据
	 * 
	 * @param worksId
	 * @param action
	 */
	@SuppressWarnings("deprecation")
	public static void hhxData(String worksId, String action) {
		// This method uses the same action table as dblData, applied to the HHX list with its own
		// changed flag.
		MyApplication.getInstance().isHhxHomeWorksChanged = true;
		List<HomeWork> mHomeWorks = new ArrayList<HomeWork>();
		mHomeWorks.addAll(MyApplication.getInstance().getHhxHomeWorks());
		if (mHomeWorks.size() > 0) {
			for (HomeWork work : mHomeWorks) {
				if (work.getWorksId().toString().equals(worksId)) {
					if (action.equals("1")) {
						work.setYeNum(UIHelper.getNumFormat(work.getYeNum()));
						work.setYe(1);
					} else if (action.equals("0")) {
						work.setNoNum(UIHelper.getNumFormat(work.getNoNum()));
						work.setNo(1);
					} else if (action.equals("100")) {
						work.setYe(0);
						work.setYeNum(UIHelper.getNumFormatDele(work.getYeNum()));
					} else if (action.equals("101")) {
						work.setYe(1);
						work.setYeNum(UIHelper.getNumFormat(work.getYeNum()));
						work.setNo(0);
						work.setNoNum(UIHelper.getNumFormatDele(work.getNoNum()));
					} else if (action.equals("102")) {
						work.setYe(1);
						work.setYeNum(UIHelper.getNumFormat(work.getYeNum()));
					} else if (action.equals("103")) {
						work.setNo(0);
						work.setNoNum(UIHelper.getNumFormatDele(work.getNoNum()));
					} else if (action.equals("104")) {
						work.setYe(0);
						work.setYeNum(UIHelper.getNumFormatDele(work.getYeNum()));
						work.setNo(1);
						work.setNoNum(UIHelper.getNumFormat(work.getNoNum()));
					} else if (action.equals("105")) {
						work.setNo(1);
						work.setNoNum(UIHelper.getNumFormat(work.getNoNum()));
					}
				}
			}
		}
		MyApplication.getInstance().setHhxHomeWorks(mHomeWorks);
	}
	/**
	 * 所有数据同步相关
	 * @param worksId
	 * @param action
	 * @param from
	 */
	@SuppressWarnings("deprecation")
	public static void syncData(String worksId, String action,String from) {
		// from must be non-null and an exact class name; unknown names do nothing. worksId and
		// action go unchanged to the chosen updater.
		if (from.equals("DiaoBaoLeFragment")) {
			dblData(worksId, action);
		} else if (from.equals("HenHenXiaoFragment")) {
			hhxData(worksId, action);
		} else if (from.equals("MyCollectionActivity")) {
			collectionData(worksId, action);
		} else if (from.equals("MyCommentsActivity")) {
			// For comments only yesOrNo is set: 1 for a like (new or switched), 0 for a dislike;
			// cancels and favourites leave it. worksId is not used.
			if(action.equals("101") || action.equals("102")){
				MyApplication.getInstance().yesOrNo=1;
			}else if(action.equals("104") || action.equals("105")){
				MyApplication.getInstance().yesOrNo=0;
			}
		} 
	}
}
