/*
 * The caller's DateFormat decides the pattern and time zone of the text.
 */
package flexible.xd.android_base.utils;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}
