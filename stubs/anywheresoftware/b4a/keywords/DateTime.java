// Stand-in for the B4A runtime's DateTime keywords (Common.DateTime): ticks are epoch milliseconds.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern);
    }

    /** Nothing formats a time of day (DateTime.Time is not called), so the pattern is not kept. */
    public static void setTimeFormat(String pattern) {
    }

    public static String Date(long ticks) {
        return dateFormat.format(new Date(ticks));
    }

    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }
}
