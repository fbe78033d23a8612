// Stand-in for the rubikstudio LuckyWheelView: a spinnable pie of coloured, labelled slices under a top pointer.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheelView extends View {
    public interface a_2 {
        void a(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Path pointer = new Path();
    private List<g5.a_2> items = new ArrayList<>();
    private int rounds;
    private float angle;
    private a_2 listener;

    public LuckyWheelView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<g5.a_2> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setLuckyRoundItemSelectedListener(a_2 l) {
        listener = l;
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        float sweep = 360f / items.size();
        float from = angle % 360;
        // Item i is centred at the top when the wheel angle is -i * sweep (mod 360).
        float to = from + rounds * 360 + ((-index * sweep - from) % 360 + 360) % 360;
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);
        anim.setDuration(3000);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (listener != null) listener.a(index);
            }
        });
        anim.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, half = Math.min(cx, cy), p = half / 12;
        float r = half - p, sweep = 360f / n;
        box.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextSize(r / 8);
        for (int i = 0; i < n; i++) {
            // Slices here show only a text label and a colour, while the library's wheel can also
            // draw an icon on each slice.
            g5.a_2 item = items.get(i);
            float mid = -90 + i * sweep + angle;
            paint.setColor(item.b);
            canvas.drawArc(box, mid - sweep / 2, sweep, true, paint);
            int luma = (299 * Color.red(item.b) + 587 * Color.green(item.b) + 114 * Color.blue(item.b)) / 1000;
            paint.setColor(luma > 150 ? 0xFF212121 : Color.WHITE);
            canvas.save();
            canvas.rotate(mid + 90, cx, cy);
            canvas.drawText(item.a == null ? "" : item.a, cx, cy - r * 0.7f, paint);
            canvas.restore();
        }
        float top = cy - half;
        pointer.reset();
        pointer.moveTo(cx - p, top);
        pointer.lineTo(cx + p, top);
        pointer.lineTo(cx, top + 2 * p);
        pointer.close();
        paint.setColor(0xFF212121);
        canvas.drawPath(pointer, paint);
    }
}
