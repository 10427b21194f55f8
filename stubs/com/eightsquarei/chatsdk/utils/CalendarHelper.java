// Stand-in for the chat SDK's CalendarHelper (not served here): formats and parses dates by fixed templates.
package com.eightsquarei.chatsdk.utils;

import com.valberia.hr.data.local.DateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarHelper {

    public enum Template {
        STRING_YEAR_MONTH_DAY("yyyy-MM-dd"),
        STRING_DEFAULT_INPUT_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss"),
        STRING_INPUT_DATE_TIMEZONE("yyyy-MM-dd'T'HH:mm:ssXXX"),
        STRING_TASK_DEADLINE_DATE_FORMAT("yyyy-MM-dd'T'HH:mm:ssXXX"),
        STRING_DAY_3LETTERMONTH_YEAR("dd MMM yyyy"),
        STRING_DAY_MONTH_YEAR("dd MMMM yyyy"),
        STRING_DAY_MONTH_YEAR_FULL_NAME("EEEE, dd MMMM yyyy"),
        STRING_TWELVE_HOUR_MINUTE("hh:mm"),
        STRING_TWELVE_HOUR_MINUTE_N("hh:mm a");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }

        private SimpleDateFormat formatter() {
            return new SimpleDateFormat(pattern, Locale.US);
        }
    }

    private CalendarHelper() {
    }

    public static String format(Calendar calendar, Template template) {
        SimpleDateFormat formatter = template.formatter();
        formatter.setTimeZone(calendar.getTimeZone());
        return formatter.format(calendar.getTime());
    }

    /** Tells where the first date lies relative to the second; both must match the template. */
    public static DateType compare(String first, String second, Template template) {
        int result = getDate(first, template).compareTo(getDate(second, template));
        return result > 0 ? DateType.AFTER : result < 0 ? DateType.BEFORE : DateType.EQUAL;
    }

    /** Null when the date is null or does not match the from template. */
    public static String formatToTemplate(String date, Template from, Template to) {
        Date parsed = parse(date, from);
        return parsed == null ? null : to.formatter().format(parsed);
    }

    /** Throws IllegalArgumentException when the date is null or does not match the template. */
    public static Date getDate(String date, Template template) {
        Date parsed = parse(date, template);
        if (parsed == null) {
            throw new IllegalArgumentException("Not a " + template + " date: " + date);
        }
        return parsed;
    }

    private static Date parse(String date, Template template) {
        if (date == null) {
            return null;
        }
        try {
            return template.formatter().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
