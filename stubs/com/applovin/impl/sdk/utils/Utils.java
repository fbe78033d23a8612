// Stand-in for the AppLovin SDK's utility class: date formatting only.
package com.applovin.impl.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    public static String getPrettyDate(long millis, boolean withTime) {
        String pattern = withTime ? "MMM d, yyyy HH:mm:ss" : "MMM d, yyyy";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
