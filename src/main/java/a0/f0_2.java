/*
 * Turns a Uri into a path: for a content Uri it returns the _data column of the first row, and
 * anything else, or a query with no row, falls back to getPath().
 */
package a0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The file path behind a picked document. */
public final class f0_2 {
    public static String e(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }
}
