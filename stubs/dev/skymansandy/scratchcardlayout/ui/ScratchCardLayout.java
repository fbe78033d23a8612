// Stand-in for the skymansandy ScratchCardLayout: a FrameLayout whose children stay hidden under a scratchable card.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import c4.a_2;

import java.util.Arrays;

public class ScratchCardLayout extends FrameLayout {
    private static final int N = 20;
    public final Card c = new Card();
    private Drawable card;
    private a_2 listener;
    private float lastX, lastY;

    public ScratchCardLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public void setScratchDrawable(Drawable d) {
        card = d;
        invalidate();
    }

    public void setScratchListener(a_2 l) {
        listener = l;
    }

    public void c() {
        c.fill(false);
        c.started = false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (card == null || c.count == N * N) return;
        int w = getWidth(), h = getHeight();
        canvas.save();
        for (int i = 0; i < N * N; i++) {
            int x = i % N, y = i / N;
            if (c.cells[i]) canvas.clipOutRect(x * w / N, y * h / N, (x + 1) * w / N, (y + 1) * h / N);
        }
        card.setBounds(0, 0, w, h);
        card.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (!c.started && listener != null) listener.a();
            c.started = true;
            lastX = x;
            lastY = y;
        } else if (e.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int before = c.count;
        float r = Math.min(getWidth(), getHeight()) / 10f;
        int steps = (int) (Math.hypot(x - lastX, y - lastY) / Math.max(r / 2, 1)) + 1;
        for (int s = 1; s <= steps; s++) c.clear(lastX + (x - lastX) * s / steps, lastY + (y - lastY) * s / steps, r);
        lastX = x;
        lastY = y;
        if (c.count > before) {
            invalidate();
            if (listener != null) listener.c(this, c.count * 100 / (N * N));
            if (c.count == N * N && listener != null) listener.b();
        }
        return true;
    }

    /** The card over the children, tracked as an N x N grid of scratched cells. */
    public final class Card {
        /**
         * Scratching is tracked on a 20 by 20 grid of cells here rather than per pixel, so
         * progress moves one cell (a quarter percent) at a time and is reported as a whole
         * percentage.
         */
        private final boolean[] cells = new boolean[N * N];
        private int count;
        private boolean started;

        /** Reveals the whole card. */
        public void b() {
            fill(true);
        }

        private void fill(boolean scratched) {
            Arrays.fill(cells, scratched);
            count = scratched ? N * N : 0;
            invalidate();
        }

        private void clear(float x, float y, float r) {
            int w = getWidth(), h = getHeight();
            for (int i = 0; i < N * N; i++) {
                float cx = (i % N + 0.5f) * w / N, cy = (i / N + 0.5f) * h / N;
                if (!cells[i] && Math.hypot(cx - x, cy - y) <= r) {
                    cells[i] = true;
                    count++;
                }
            }
        }
    }
}
