/*
 * Converts between epoch times, formatted date strings and Date or Calendar values, and does small
 * calendar arithmetic. The formatting helpers take milliseconds or seconds, and most of them
 * return an empty string for zero or negative input. The parse helpers return the current time
 * when a ParseException occurs. Each call builds its own SimpleDateFormat or Calendar, so calls
 * share no formatter state, and times follow the device's default time zone.
 */
package com.zenrolor.milii.utils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {

    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    @Deprecated
    public static String formatDateYYYY_MM_DD(long birthday) {
        if (birthday <= 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date;
        // A value with exactly 13 digits is taken as milliseconds and any other length as seconds:
        // 1700000000 has 10 digits, so it is multiplied by 1000 before formatting.
        if (String.valueOf(birthday).length() == 13) {
            date = simpleDateFormat.format(birthday);
        } else {
            date = simpleDateFormat.format(birthday * 1000L);
        }
        return date;
    }

    /**
     *  该时间是用毫秒计量的，除了错误值为0外；成功值为真实的YYYY-MM-DD的值
     */
    public static String formatMSToYYYY_MM_DD(long timeMs){
        if (timeMs <= 0) return "";
        return formatMSToDate(timeMs,"yyyy-MM-dd");
    }

    /**
     * 传入单位为秒的时间戳
     */
    public static String formatSToYYYY_MM_DD(long timeS){
        if (timeS <= 0) return "";
        return formatSToDate(timeS,"yyyy-MM-dd");
    }

    @Deprecated
    public static String formatDate(long birthday,String pattern){
        if(birthday <=0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.getDefault());
        String date;
        if (String.valueOf(birthday).length() == 13) {
            date = simpleDateFormat.format(birthday);
        } else {
            date = simpleDateFormat.format(birthday * 1000);
        }
        return date;
    }

    public static String formatSToDate(long timeS,String pattern){
        if(timeS <= 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.getDefault());
        // Seconds are scaled to milliseconds, so 60 is formatted as one minute after the epoch.
        return simpleDateFormat.format(timeS * 1000L);
    }

    public static String formatMSToDate(long timeMs,String pattern){
        if(timeMs <= 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.getDefault());
        return simpleDateFormat.format(timeMs);
    }

    public static String formatDateYYYY_MM_DD_HH_MM(long birthday) {
        if (birthday <= 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(birthday));
    }

    public static String formatDateYYYY_MM_DD_HH_MM_SS(long timeMs) {
        if (timeMs <= 0) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(timeMs));
    }

    public static Date parseDateYYYY_MM_DD(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            // Unparseable input gives the current time instead of null, so a caller cannot tell a
            // bad string apart from "now".
            return new Date(System.currentTimeMillis());
        }
    }

    public static Date parseDateYYYY_MM_DD_HH_MM(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            return new Date(System.currentTimeMillis());
        }
    }

    public static Date parseDateYYYY_MM_DD_HH_MM_SS(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            return new Date(System.currentTimeMillis());
        }
    }

    public static String timestampToString(Integer time) {
        // The value is cast to long before the multiplication, so a large Integer of seconds is
        // scaled in long arithmetic; an input of 1 becomes 1000 ms.
        long temp = (long)time * 1000L;
        Timestamp ts = new Timestamp(temp);
        String tsStr = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            tsStr = dateFormat.format(ts);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return tsStr;
    }

    public static Date timestampToDate(Integer time) {
        long temp = (long)time * 1000L;
        Timestamp ts = new Timestamp(temp);
        Date date = new Date();
        try {
            // Timestamp is a subclass of Date, so this assignment returns the Timestamp itself and
            // replaces the initial new Date().
            date = ts;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    public static Integer dateToTimestamp(Date time) {
        Timestamp ts = new Timestamp(time.getTime());
        // Milliseconds are divided by 1000 and narrowed to int, which drops the sub-second part:
        // 1500 ms gives 1.
        return (int)(ts.getTime() / 1000L);
    }

    public static boolean isLegalDate(String dateStr) {
        boolean convertSuccess = true;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Strict parsing rejects out-of-range fields such as month 13 or 2023-02-30 instead of
            // rolling them over; only the leading text has to match the pattern, and trailing
            // characters are not checked.
            format.setLenient(false);
            format.parse(dateStr);
        } catch (ParseException e) {
            // 如果抛出java.text.ParseException，就说明格式不对
            convertSuccess = false;
        }

        return convertSuccess;
    }

    public static int getDaysOfMonth(int year, int month) {
        // Month is 1-based (2 is February); any value other than 2, 4, 6, 9 or 11, including
        // out-of-range ones, gives 31.
        switch (month) {
            case 2:  //FEBRUARY
                return (isLeapYear(year) ? 29 : 28);
            case 4:  //APRIL
            case 6:  //JUNE
            case 9:  //SEPTEMBER
            case 11: //NOVEMBER
                return 30;
            default:
                return 31;
        }

    }

    public static boolean isLeapYear(int year) {
        // Gregorian rule: a century year is a leap year only when divisible by 400 (2000 yes, 1900
        // no), and any other year when divisible by 4.
        return (year % 100 == 0) && (year % 400 == 0) || ((year % 100 != 0) && (year % 4 == 0));
    }


    public static String getYearMonthFromString(String strTime) {
        // The string holds seconds; a non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        long time = Long.parseLong(strTime);
        Date currentTime = new Date(time * 1000L);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
        return formatter.format(currentTime);
    }

    public static String getTimeStr(int time) {
        // Values below 10 get one leading zero, so 7 becomes "07"; negatives also get the prefix,
        // so -3 becomes "0-3".
        if (time >= 10) {
            return String.valueOf(time);
        }
        return String.format("0%s", time);
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.YEAR);
    }

    public static long StringToLong(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType, Locale.getDefault());
        try {
            Date date = formatter.parse(strTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returned when parsing fails, so 0 marks an unparseable string; otherwise the result is
        // epoch milliseconds.
        return 0;
    }

    public static int judgeDay(long day) {
        Calendar today = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        today.setTime(predate);
        Calendar cal = Calendar.getInstance();
        // Day is in seconds. Within the same calendar year the result is the day-of-year
        // difference, positive for future days: today day 100 and target day 102 give 2. A date in
        // any other year gives 1000, even when it is only one day away across New Year.
        cal.setTimeInMillis(day * 1000L);
        if (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - today.get(Calendar.DAY_OF_YEAR);
            return diffDay;
        } else
            return 1000;
    }

    public static int getCurrentHour() {
        return GregorianCalendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    //以秒计量
    public static long getSpecialHouseTimeStamp(int hour) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        // Minutes and seconds are cleared but milliseconds are not; dividing by 1000 drops them,
        // giving today at the given hour in seconds, so hour 9 yields today's 09:00:00.
        return calendar.getTimeInMillis() / 1000L;
    }


    //以秒计量
    public static long getPre14TimeStamp() {
        Calendar calendar = GregorianCalendar.getInstance();
        // Stepping back one day before setting the hour makes the result yesterday at 14:00:00, in
        // seconds.
        calendar.add(Calendar.DAY_OF_YEAR,-1);
        calendar.set(Calendar.HOUR_OF_DAY, 14);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * 两个日期相差天数
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */
    public static int daysBetween(Date smdate,Date bdate)
    {
        long time1 = smdate.getTime();
        long time2 = bdate.getTime();
        // A day is 86,400,000 ms, and long division truncates toward zero, so 36 hours gives 1 and
        // minus 36 hours gives -1.
        long between_days=(time2-time1)/(1000*3600*24);

        return (int) between_days;
    }




}
