/*
 * Converts between date strings, Date objects and millisecond values, and derives week numbers,
 * weekday names, lunar-calendar text and day differences. Most parsing goes through two shared
 * SimpleDateFormat instances, one for day-only strings and one for day-plus-time strings. Most
 * methods turn a parse failure into a fallback value (0, null or the current time) instead of
 * throwing.
 */
package com.app.funny.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

	private static String DEFAULTFORMAT = "yyyy-MM-dd HH:mm:ss";
	private static String DATEFORMAT = "yyyy-MM-dd";

	private static SimpleDateFormat formatDate = new SimpleDateFormat(DATEFORMAT);
	private static SimpleDateFormat formatDefult = new SimpleDateFormat(DEFAULTFORMAT);

	/**
	 * 将毫秒值转换成指定格式的String
	 * 
	 * @param format
	 * @return
	 */
	public static String currentTimeMillisToString(long currentTimeMillis, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date = new Date(currentTimeMillis);
		return sdf.format(date);
	}

	/**
	 * 将Date转换成指定格式的String
	 * 
	 * @param d
	 * @param format
	 * @return
	 */
	public static String dateFormat(Date d, String format) {
		String result = "";
		if (d != null) {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			result = sdf.format(d);
		}
		return result;
	}

	/**
	 * 指定日期指定天前或后的时间
	 * 
	 * @param date
	 *            yyyy-MM-dd
	 * @param day
	 * @param isAfter
	 *            true为day天后,false为day天前
	 * @return
	 */
	public static String getDayAfterOrBefore(String date, long day, boolean isAfter) {
		// Anchoring at noon keeps the result inside the intended day even when a day in between is
		// an hour shorter or longer. For day 3 with isAfter true, the result is the date three
		// days later, formatted back as yyyy-MM-dd.
		Date d = DateFormatUtils.stringToDate(date + " 12:00:00");
		if (isAfter) {
			// The cast on 24 makes the whole product long, so large day counts do not wrap at int
			// range.
			d = new Date((long) (d.getTime() + ((long) 24) * 60 * 60 * 1000 * day));
		} else {
			d = new Date((long) (d.getTime() - ((long) 24) * 60 * 60 * 1000 * day));
		}
		return dateFormat(d, DATEFORMAT);
	}

	public static Date getDayAfterOrBefore(Date date, long day, boolean isAfter) {
		if (isAfter) {
			date = new Date((long) (date.getTime() + ((long) 24) * 60 * 60 * 1000 * day));
		} else {
			date = new Date((long) (date.getTime() - ((long) 24) * 60 * 60 * 1000 * day));
		}
		return date;
	}

	/**
	 * 指定日期参数距离当天相差多少天
	 * 
	 * @param day
	 *            yyyy-MM-dd
	 * @return
	 */
	public static long getDifferenceDayWithNow(String day) {
		long diff = 0;
		try {
			Date date = new Date();
			// Parsing gives midnight of that day, and the gap to the current instant is turned
			// into whole days by integer division, which truncates toward zero. Unparseable input
			// leaves 0.
			diff = (formatDate.parse(day).getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
		} catch (Exception e) {

		}
		return diff;
	}

	/**
	 * 
	 * @param day1
	 *            yyyy-MM-dd
	 * @param day2
	 *            yyyy-MM-dd
	 * @return day2 - day1
	 */
	public static long getDifferenceOfTwoDay(String day1, String day2) {
		long diff = 0;
		try {
			Date date = formatDate.parse(day1);
			// Both dates parse to midnight, and the gap is measured from day1 to day2, so it is
			// negative when day2 is earlier. A gap of 168 hours gives 7, and unparseable input
			// gives 0.
			diff = (formatDate.parse(day2).getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
		} catch (Exception e) {

		}
		return diff;
	}

	/**
	 * 获取当前日期的农历
	 * 
	 * @return
	 */
	public static String getNongLi() {
		return NongLi.getNongLi(Calendar.getInstance(Locale.SIMPLIFIED_CHINESE));
	}

	/**
	 * 获取指定日期的农历
	 * 
	 * @param date
	 *            yyyy-MM-dd
	 * @return
	 */
	public static String getNongLi(String date) {
		String nongLiStr = null;
		try {
			Date date1 = formatDate.parse(date);
			Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
			calendar.setTime(date1);
			// A parse failure skips this step and the method returns null.
			nongLiStr = NongLi.getNongLi(calendar);
		} catch (ParseException e) {
		}
		return nongLiStr;
	}

	/**
	 * 
	 * @return yyyy-MM-dd HH:mm:ss格式的当前时间
	 */
	public static String getNowDate() {
		return getNowDate(DEFAULTFORMAT);
	}

	/**
	 * 
	 * @param pattern
	 *            yyyy-MM-dd
	 * @return 指定日期格式
	 */
	public static String getNowDate(String pattern) {
		Date d = Calendar.getInstance().getTime();
		SimpleDateFormat sd = new SimpleDateFormat(pattern);
		return sd.format(d);
	}

	/**
	 * 当前日期是第几周
	 * 
	 * @return
	 */
	public static int getSeqWeek() {
		return getSeqWeek(getNowDate(DATEFORMAT));
	}

	/**
	 * 第几周
	 * 
	 * @param day
	 *            yyyy-MM-dd
	 * @return
	 */
	public static int getSeqWeek(String day) {
		int ret = 0;
		try {
			Date date = formatDate.parse(day);
			// Week numbering follows the China locale's rules for the first day of the week and
			// for the minimal days in the first week. A parse failure returns 0.
			Calendar c = Calendar.getInstance(Locale.CHINA);
			c.setTime(date);
			ret = c.get(Calendar.WEEK_OF_YEAR);
		} catch (ParseException e) {
		}
		return ret;
	}

	/**
	 * 获取Date时间的星期名
	 * 
	 * @param date
	 * @return
	 */
	public static String getWeekOfDate(Date date) {
		String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
		// directly. Wednesday, for example, gives 4 - 1 = 3.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		return weekDays[w];

	}

	/**
	 * 获取String时间的星期名
	 * 
	 * @param date
	 *            yyyy-MM-dd
	 * @return
	 */
	public static String getWeekOfString(String date) {
		// Appending noon lets the day-plus-time parser read a day-only string.
		Date date1 = DateFormatUtils.stringToDate(date + " 12:00:00");
		return DateFormatUtils.getWeekOfDate(date1);
	}

	/**
	 * 根据秒数转换成时分秒（ 00：00：00）格式
	 * 
	 * @param seconds
	 * @return
	 */
	public static String secondsToHours(long seconds) {
		// Splits the total into hours, minutes and seconds, each padded to two digits. The hour
		// part is added only when it is nonzero, so 65 gives 01:05 and 3725 gives 01:02:05.
		long minsLong = seconds / (long) 60;
		long hours = minsLong / (long) 60;

		String minutes;

		long mins = minsLong - hours * 60;
		String secondStr = Long.toString(seconds - minsLong * 60);
		if (secondStr.length() < 2) {
			secondStr = "0" + secondStr;
		}

		minutes = Long.toString(mins);

		if (minutes.length() < 2) {
			minutes = "0" + minutes;
		}
		minutes += ":" + secondStr;

		if (hours > (long) 0) {

			String str = Long.toString(hours);

			if (str.length() < 2) {
				str = "0" + str;
			}

			minutes = str + ":" + minutes;
		}

		return minutes;
	}

	/**
	 * 将指定格式（yyyy-MM-dd HH:mm:ss）的String时间转换成系统当前时间的毫秒值
	 * 
	 * @return
	 */
	public static long stringToCurrentTimeMillis(String date) {

		Calendar calendar = Calendar.getInstance();

		try {
			Date date1 = formatDefult.parse(date);

			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTime(date1);
			calendar.setTime(new Date());
			// Only hour, minute and second come from the parsed value; year, month, day and
			// milliseconds stay those of now. If parsing fails, the current time is returned
			// unchanged.
			calendar.set(Calendar.HOUR_OF_DAY, calendar1.get(Calendar.HOUR_OF_DAY));
			calendar.set(Calendar.MINUTE, calendar1.get(Calendar.MINUTE));
			calendar.set(Calendar.SECOND, calendar1.get(Calendar.SECOND));

		} catch (ParseException e) {
			e.printStackTrace();
		}

		return calendar.getTimeInMillis();
	}

	/**
	 * 将指定格式的String时间转化成Date
	 * 
	 * @param date
	 * @return
	 */
	public static Date stringToDate(String date) {
		Date date1 = null;
		// Null or empty input returns null without parsing. A string that does not match
		// yyyy-MM-dd HH:mm:ss prints the error and also returns null.
		if (!TextUtils.isEmpty(date)) {
			try {
				date1 = formatDefult.parse(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return date1;
	}

	/**
	 * 将指定格式（yyyy-MM-dd HH:mm:ss）的String转化成指定格式（format）的String
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String stringToString(String date, String format) {
		Date date1 = stringToDate(date);
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date1);
	}

}
