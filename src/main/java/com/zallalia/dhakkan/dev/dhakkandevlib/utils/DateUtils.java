package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing, formatting and comparison helpers. Server dates come as yyyy-MM-dd (or with a
 * time); screens show dd-MMM-yyyy. Parsers never throw: the ...OrNull ones give null and the
 * ...OrNow ones the current time for a null or malformed value. Formatters given a null or
 * malformed value give "".
 */
public class DateUtils {

    private static final String DISPLAY_DATE = "dd-MMM-yyyy";
    private static final String ISO_DATE = "yyyy-MM-dd";
    private static final String ISO_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * The chat backup date is written in this form, in GMT with English month names, and read
     * back the same way by the backup screen.
     */
    private static final String BACKUP_DATE_TIME = "MMM dd, yyyy hh:mm:ss a";

    public static Calendar parseCalendarOrNull(String date, String pattern) {
        if (date == null)
            return null;
        try {
            Date parsed = new SimpleDateFormat(pattern).parse(date.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            return calendar;
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    public static Calendar parseDateWithPattern(String date, String pattern) {
        return parseCalendarOrNull(date, pattern);
    }

    public static Calendar parseCalendarOrNow(String date, String pattern) {
        Calendar calendar = parseCalendarOrNull(date, pattern);
        return calendar != null ? calendar : Calendar.getInstance();
    }

    /**
     * Parses date with inPattern (the current time when that fails) and formats it with
     * outPattern.
     */
    public static String parseCalendarOrNow(String date, String inPattern, String outPattern) {
        return formatCalendar(parseCalendarOrNow(date, inPattern), outPattern);
    }

    public static long parseMillis(String date, String pattern) {
        return parseCalendarOrNow(date, pattern).getTimeInMillis();
    }

    /**
     * Gives "" when date does not match inPattern.
     */
    public static String reformatDate(String date, String inPattern, String outPattern) {
        return formatCalendar(parseCalendarOrNull(date, inPattern), outPattern);
    }

    public static String convertFormat(String date, String inPattern, String outPattern) {
        return reformatDate(date, inPattern, outPattern);
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        if (calendar == null)
            return "";
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /**
     * date in pattern, shown as dd-MMM-yyyy.
     */
    public static String formatDate(String date, String pattern) {
        return reformatDate(date, pattern, DISPLAY_DATE);
    }

    /**
     * date in pattern, shown as dd-MMM-yyyy.
     */
    public static String formatDayMonthYear(String date, String pattern) {
        return reformatDate(date, pattern, DISPLAY_DATE);
    }

    public static String formatDayMonthYearOf(Calendar calendar) {
        return formatCalendar(calendar, DISPLAY_DATE);
    }

    /**
     * The day of the month, two digits.
     */
    public static String formatDateDay(String date, String pattern) {
        return reformatDate(date, pattern, "dd");
    }

    /**
     * The short month name.
     */
    public static String formatDateMonth(String date, String pattern) {
        return reformatDate(date, pattern, "MMM");
    }

    public static String formatYear(String date, String pattern) {
        return reformatDate(date, pattern, "yyyy");
    }

    public static String dayOfMonthFromMillis(long millis) {
        return new SimpleDateFormat("dd").format(new Date(millis));
    }

    public static String monthAbbrevFromMillis(long millis) {
        return new SimpleDateFormat("MMM").format(new Date(millis));
    }

    public static String formatIsoDate(Calendar calendar) {
        return formatCalendar(calendar, ISO_DATE);
    }

    public static String formatIsoDateTime(Calendar calendar) {
        return formatCalendar(calendar, ISO_DATE_TIME);
    }

    /**
     * Backup timestamp, e.g. "Mar 05, 2021 02:30:00 PM" (GMT).
     */
    public static String formatDate(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(BACKUP_DATE_TIME, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        return format.format(calendar.getTime());
    }

    public static String formatDateTime12h(Calendar calendar) {
        return formatDate(calendar);
    }

    /**
     * month is 0-based, as Calendar and the date pickers use it; the time is midnight.
     */
    public static Calendar calendarFromDate(int year, int month, int day) {
        return calendarFromDateTime(year, month, day, 0, 0, 0);
    }

    public static Calendar calendarFromDateTime(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /**
     * Compares calendar days only: -1 when first is an earlier day than second, 0 for the same
     * day, 1 for a later day.
     */
    public static int compareDates(Calendar first, Calendar second) {
        int firstDay = first.get(Calendar.YEAR) * 1000 + first.get(Calendar.DAY_OF_YEAR);
        int secondDay = second.get(Calendar.YEAR) * 1000 + second.get(Calendar.DAY_OF_YEAR);
        return Integer.compare(firstDay, secondDay);
    }

    /**
     * -1 for a past day, 0 for today, 1 for a future day.
     */
    public static int compareToNow(Calendar calendar) {
        return compareDates(calendar, Calendar.getInstance());
    }

    /**
     * All three are dd-MM-yyyy; both ends count as inside. A value that fails to parse gives
     * false.
     */
    public static boolean isDateInRange(String start, String end, String date) {
        Calendar startDay = parseCalendarOrNull(start, "dd-MM-yyyy");
        Calendar endDay = parseCalendarOrNull(end, "dd-MM-yyyy");
        Calendar day = parseCalendarOrNull(date, "dd-MM-yyyy");
        if (startDay == null || endDay == null || day == null)
            return false;
        return compareDates(day, startDay) >= 0 && compareDates(day, endDay) <= 0;
    }

    /**
     * Asks for a day, then a time of day, starting from now, and passes the chosen moment on.
     * Nothing is passed when either dialog is cancelled.
     */
    public static void showDatePicker(Context context, ValueConsumer<Calendar> onPicked) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (datePicker, year, month, day) ->
                new TimePickerDialog(context, (timePicker, hour, minute) ->
                        onPicked.accept(calendarFromDateTime(year, month, day, hour, minute, 0)),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
