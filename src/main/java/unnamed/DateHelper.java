package unnamed;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the chat server's times (UTC, "dd-MM-yyyy HH:mm:ss a") into the phone's own time.
 */
public class DateHelper {
    public static final String SERVER_PATTERN = "dd-MM-yyyy HH:mm:ss a";

    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    /** The same moment in the local time zone, in the server's pattern; unparsable text comes back as it is. */
    public String convertToLocal(String utcTime) {
        SimpleDateFormat utc = new SimpleDateFormat(SERVER_PATTERN, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utc.parse(utcTime);
            return new SimpleDateFormat(SERVER_PATTERN, Locale.US).format(date);
        } catch (ParseException e) {
            return utcTime;
        }
    }

    /** The time of day as the phone shows times (12 or 24 hours). */
    public String getDisplayTime(Date date) {
        return android.text.format.DateFormat.getTimeFormat(context).format(date);
    }
}
