// Stand-in for Material's shape drawable: fills its bounds with a colour whose alpha follows the interpolation.
package z1;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable {
    public static class b_2 {
        public float j;
    }

    public final b_2 c;
    public boolean g;
    private final Paint paint = new Paint();
    private int alpha = 255;

    public g_2() {
        c = new b_2();
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        g = false;
        // Material's shape drawable scales its corner sizes by the interpolation, while this stub
        // fades a white rectangle by it.
        paint.setAlpha((int) (alpha * c.j));
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
