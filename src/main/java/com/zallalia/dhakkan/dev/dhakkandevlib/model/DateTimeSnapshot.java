/*
 * Captures the year, zero-based month, day of month, 24-hour hour, minute and second, from either
 * the current time or a given Calendar, and rebuilds a Calendar through DateUtils; milliseconds
 * are not kept.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.model;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;

import java.util.Calendar;

import lombok.Getter;

public class DateTimeSnapshot {
    @Getter
    private int year;
    @Getter
    private int month;
    @Getter
    private int day;
    private int hour;
    private int minute;
    private int second;

    public DateTimeSnapshot() {
        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March is stored as 2 and passed to DateUtils unchanged.
        month=calendar.get(Calendar.MONTH);
        day=calendar.get(Calendar.DATE);
        // HOUR_OF_DAY gives 24-hour form, so 3:45:07 PM yields hour 15, minute 45 and second 7.
        hour=calendar.get(Calendar.HOUR_OF_DAY);
        minute=calendar.get(Calendar.MINUTE);
        second=calendar.get(Calendar.SECOND);
        calendar.get(Calendar.AM_PM);
    }


    /**
     * Makes the same six reads as both constructors, so a change to one must be made in all three.
     */
    public void setFromCalendar(Calendar calendar){
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH);
        day=calendar.get(Calendar.DATE);
        hour=calendar.get(Calendar.HOUR_OF_DAY);
        minute=calendar.get(Calendar.MINUTE);
        second=calendar.get(Calendar.SECOND);
        calendar.get(Calendar.AM_PM);
    }

    public Calendar toCalendar(){
        return DateUtils.calendarFromDateTime(year,month,day,hour,minute,second);
    }


    public DateTimeSnapshot(Calendar calendar) {
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH);
        day=calendar.get(Calendar.DATE);
        hour=calendar.get(Calendar.HOUR_OF_DAY);
        minute=calendar.get(Calendar.MINUTE);
        second=calendar.get(Calendar.SECOND);
        calendar.get(Calendar.AM_PM);
    }
}
