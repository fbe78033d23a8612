// Stand-in for the coloured toast helper library: error, success and custom icon toasts.
package e4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public final class DialogUtils {
    public static Typeface typeface;

    public static Toast error(Context ctx, String message) {
        // This stub uses a platform alert icon rather than the library's own error icon, and
        // success below likewise uses a platform info icon.
        return custom(ctx, message, ctx.getDrawable(android.R.drawable.ic_dialog_alert), 0xFFD32F2F, Color.WHITE);
    }

    public static Toast success(Context ctx, String message) {
        return custom(ctx, message, ctx.getDrawable(android.R.drawable.ic_dialog_info), 0xFF388E3C, Color.WHITE);
    }

    public static Toast custom(Context ctx, String message, Drawable icon, int tintColor, int textColor) {
        Toast toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        TextView view = new TextView(ctx);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setText(message);
        view.setTextColor(textColor);
        if (typeface != null) view.setTypeface(typeface);
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(textColor);
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            view.setCompoundDrawablePadding(pad);
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(tintColor);
        bg.setCornerRadius(pad * 2);
        view.setBackground(bg);
        toast.setView(view);
        return toast;
    }
}
