/*
 * Reads the ticks into a Calendar in the device's default time zone and tests only its weekday, so
 * every instant of a local Saturday counts.
 */
package b4a.example;

import java.util.Calendar;

/**
 * Calendar code module: tells whether a date is Shabbat.
 */
public class hebrewcalendarutils {
/**
 * True when the date (ticks, ms since 1970) falls on a Saturday in local time.
 */
public static boolean  _isshabbat(anywheresoftware.b4a.BA _ba,long _ticks) throws Exception{
Calendar _cal = Calendar.getInstance();
_cal.setTimeInMillis(_ticks);
return _cal.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY;
}
}
