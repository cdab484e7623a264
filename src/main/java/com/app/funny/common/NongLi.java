package com.app.funny.common;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * 农历日期
 */
public class NongLi {
	private static final String[] MONTHS = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };
	private static final String[] NUMBERS = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };

	public static String getNongLi(Calendar calendar) {
		ChineseCalendar chinese = new ChineseCalendar(calendar.getTime());
		int month = chinese.get(ChineseCalendar.MONTH);
		int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
		boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
		return (leap ? "闰" : "") + MONTHS[month] + "月" + getDay(day);
	}

	private static String getDay(int day) {
		if (day <= 10) {
			return "初" + NUMBERS[day - 1];
		}
		if (day < 20) {
			return "十" + NUMBERS[day - 11];
		}
		if (day == 20) {
			return "二十";
		}
		if (day < 30) {
			return "廿" + NUMBERS[day - 21];
		}
		return "三十";
	}
}
