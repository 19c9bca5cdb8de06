/*
 * Static date helpers built on SimpleDateFormat and Calendar: formatting and parsing with a
 * caller-given pattern, month start and end instants, differences between dates, lists of
 * consecutive days before or after a date, and shifting a date by days, months or years. The shift
 * and range helpers do their arithmetic in a GMT+8 calendar. Formatting and parsing go through a
 * new SimpleDateFormat in the JVM default time zone. Each call builds its own formatter, so no
 * formatter is shared between threads.
 */
package com.eltavel.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {

	/**
	 * 获取当前时间
	 */
	public static String getCurrentDate(String pattern) {
		// An invalid pattern makes the SimpleDateFormat constructor throw
		// IllegalArgumentException.
		SimpleDateFormat simpleFormat = new SimpleDateFormat(pattern);
		return simpleFormat.format(new Date());
	}

	/**
	 * 按指定格式格式化日期
	 */
	public static String dateFormat(Date date, String pattern) {
		SimpleDateFormat simpleFormat = new SimpleDateFormat(pattern);
		return simpleFormat.format(date);
	}

	/**
	 * 指定时间字符和时间格式转时间
	 */
	public static Date stringTimeToDate(String str, String format) {
		SimpleDateFormat simpleFormat = new SimpleDateFormat(format);
		Date date = null;
		try {
			// SimpleDateFormat is lenient by default, so out-of-range fields roll over; a day 30
			// in February, for instance, rolls into March.
			date = simpleFormat.parse(str);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		// A parse failure throws with the parser's message instead of returning null.
		return date;
	}


	/**
	 * type 0 gives the start (00:00:00.000) of the first and 1 the end (23:59:59.999) of the last
	 * day of the current month; any other value returns now.
	 */
	public static Date getFirstDayOfMonth(Integer type) {
		if (type == null) {
			// A null type returns null rather than the current time.
			return null;
		}
		Calendar instance = Calendar.getInstance();

		if (type == 0) {
			// The six-field set leaves milliseconds untouched, hence the separate MILLISECOND
			// reset after it.
			instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), 1, 0, 0, 0);
			instance.set(Calendar.MILLISECOND, 0);
		} else if (type == 1) {
			int lastday = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
			instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), lastday, 23, 59, 59);
			instance.set(Calendar.MILLISECOND, 999);
		}
		return instance.getTime();
	}

	/**
	 * 日期比较
	 */
	public static int dateCompare(Date date1, Date date2) {
		long time = date1.getTime();
		long time1 = date2.getTime();
		// Equal times fall through to 1, so the result is never 0; -1 comes only when date1 is
		// earlier.
		if (time < time1) {
			return -1;
		}
		return 1;
	}


	/**
	 * 相差时间--毫秒数
	 */
	public static Long differTime(Date date1,Date date2){
		long time = date1.getTime();
		long time1 = date2.getTime();
		// The result is always the absolute difference in milliseconds.
		if (time < time1) {
			return time1-time;
		}
		return time-time1;
	}

	/**
	 * 相差天数
	 */
	public static Long computedDiffDays(Date date1,Date date2){
		long time = date1.getTime();
		long time1 = date2.getTime();
		if (time < time1) {
			return computedByMs(time1-time);
		}
		return computedByMs(time-time1);
	}

	/**
	 * 毫秒数转天数
	 */
	public static long computedByMs(long ms){
		// Integer division truncates: 47 hours is 169,200,000 ms, which gives 1 day.
		long day = ms / (24 * 60 * 60 * 1000);
		return day;
	}

	/**
	 * 一个月 的 起始 和 结束 时间
	 * @param month 月份（1-12）
	 * @param type 0:起始,1:结束
	 */
	public static Date appointDayOfMonth(int month, Integer type) {

		Calendar instance = Calendar.getInstance();
		// 先置为1号，避免切换月份时日期溢出到下个月
		instance.set(Calendar.DAY_OF_MONTH, 1);
		// Calendar months are zero-based, so 1 becomes 0; under the default lenient calendar a
		// month of 13 rolls into January of the next year.
		instance.set(Calendar.MONTH, month - 1);

		// Month is set in the current year. For February in a leap year type 1 gives day 29.
		// The start is 00:00:00.000 of the first day, the end 23:59:59.999 of the last.
		if (type == 0) {
			// Any type other than 0 or 1 keeps day 1 of that month with the current time of day.
			instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), 1, 0, 0, 0);
			instance.set(Calendar.MILLISECOND, 0);
		} else if (type == 1) {
			int lastday = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
			instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), lastday, 23, 59, 59);
			instance.set(Calendar.MILLISECOND, 999);
		}
		return instance.getTime();
	}

	/**
	 * 获取后,前n天的日期 String-yyyy-MM-dd
	 * @param days 天数
	 * @param type 0:before,1:after
	 */
	public static List<String> getRangeDateStr(int days, int type) {
		List<String> strList = new ArrayList<>();
		List<Date> list = getRangeDateSon(days, type);
		for (Date n : list) {
			// Example: days 3 with type 0 gives the three days before today, nearest first.
			strList.add(dateFormat(n, "yyyy-MM-dd"));
		}
		return strList;
	}

	/**
	 * 获取后,前n天的日期 Date
	 * @param days 天数
	 * @param type 0:before,1:after
	 */
	public static List<Date> getRangeDateDat(int days, int type) {
		return getRangeDateSon(days, type);
	}

	private static List<Date> getRangeDateSon(int days, int type) {
		List<Date> list = new ArrayList<>();
		// One instant is captured before the loop, so every entry shares its time of day. Each
		// offset goes onto a fresh calendar, so entry i lies exactly i days away.
		long time = System.currentTimeMillis();
		// A days value of 0 or less yields an empty list, and today itself is never included; any
		// type other than 0 moves forward.
		for (int i = 1; i <= days; i++) {
			Calendar today = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
			today.setTimeInMillis(time);
			if (type == 0) {
				today.add(Calendar.DAY_OF_MONTH, -i);
			} else {
				today.add(Calendar.DAY_OF_MONTH, i);
			}
			list.add(today.getTime());
		}
		return list;
	}

	/**
	 * 传入日期/当前,前/后,n天的日期
	 * @param date 为空时取当前时间
	 * @param days 天数
	 * @param type 0:before,其他:after
	 */
	public static List<Date> getTowDateList(Date date, int days, int type) {
		List<Date> list = new ArrayList<>();
		if (date == null) {
			// A null date starts from now, as in getRangeDateSon.
			date = new Date();
		}

		for (int i = 1; i <= days; i++) {
			Calendar today = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
			today.setTime(date);
			if (type == 0) {
				today.add(Calendar.DAY_OF_MONTH, -i);
			} else {
				today.add(Calendar.DAY_OF_MONTH, i);
			}
			list.add(today.getTime());
		}
		return list;
	}

	/**
	 * 计算某日期day天前/后的具体日期
	 * @param type 前-1/后1
	 * @return yyyy-MM-dd
	 */
	public static String getMoveDays(Date date, int day, int type) {
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
		calendar.setTime(date);
		return getMoveDaysSon(day, calendar, type);
	}

	/**
	 * 计算某日期day天前/后的具体日期
	 * @param date yyyy-MM-dd
	 * @param type 前-1/后1
	 */
	public static String getMoveDays(String date, int day, int type) {
		// The string is parsed in the default time zone, shifted in a GMT+8 calendar, and
		// formatted back in the default zone.
		long time = DateUtils.stringTimeToDate(date, "yyyy-MM-dd").getTime();
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
		calendar.setTimeInMillis(time);
		return getMoveDaysSon(day, calendar, type);
	}

	private static String getMoveDaysSon(int day, Calendar calendar, int type) {
		if (type == -1) {
			// Only -1 and 1 move the date, and any other type returns it unchanged. Example: day 3
			// with type -1 adds -3 days.
			calendar.add(Calendar.DAY_OF_MONTH, day * type);
		} else if (type == 1) {
			calendar.add(Calendar.DAY_OF_MONTH, day * type);
		}
		return dateFormat(calendar.getTime(), "yyyy-MM-dd");
	}

	/**
	 * 当前-后n天的时间
	 */
	public static String getAfterDays(int day){
		long time = System.currentTimeMillis();
		Calendar today = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
		today.setTimeInMillis(time);
		// A negative day moves backwards; -1 gives yesterday.
		today.add(Calendar.DAY_OF_MONTH, day);
		return dateFormat(today.getTime(), "yyyy-MM-dd");
	}

	public static String getMoveMonth(String date, int month, int type) {
		long time = DateUtils.stringTimeToDate(date, "yyyy-MM-dd").getTime();
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
		calendar.setTimeInMillis(time);
		return getMoveMonthSon(month, calendar, type);
	}

	public static String getMoveMonth(Date date, int month, int type) {
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
		calendar.setTime(date);
		return getMoveMonthSon(month, calendar, type);
	}

	private static String getMoveMonthSon(int month, Calendar calendar, int type) {
		if (type == -1) {
			// Calendar.add clamps the day when the target month is shorter, so the 31st plus one
			// month lands on the 30th of a 30-day month.
			calendar.add(Calendar.MONTH, month * type);
		} else if (type == 1) {
			calendar.add(Calendar.MONTH, month * type);
		}
		return dateFormat(calendar.getTime(), "yyyy-MM-dd");
	}

	public static String getMoveYear(Date date, int year, int type) {
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
		calendar.setTime(date);
		return getMoveYearSon(year, calendar, type);
	}


	public static String getMoveYear(String date, int year, int type) {
		long time = DateUtils.stringTimeToDate(date, "yyyy-MM-dd").getTime();
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
		calendar.setTimeInMillis(time);
		return getMoveYearSon(year, calendar, type);
	}

	private static String getMoveYearSon(int year, Calendar calendar, int type) {
		if (type == -1) {
			// Moving February 29 by a year to a non-leap year gives February 28, because add
			// clamps the day.
			calendar.add(Calendar.YEAR, year * type);
		} else if (type == 1) {
			calendar.add(Calendar.YEAR, year * type);
		}
		return dateFormat(calendar.getTime(), "yyyy-MM-dd");
	}


}
