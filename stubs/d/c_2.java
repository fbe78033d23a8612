// Stand-in for the message dialog's progress helper: holds the spinner colour and applies it.
package d;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class c_2 {
    public int c = 0xFF2196F3;
    ProgressBar bar;

    public void a() {
        if (bar != null) bar.setIndeterminateTintList(ColorStateList.valueOf(c));
    }
}
