/*
 * Copies each animated float from a ValueAnimator into the sheet's drawable h, skipping the write
 * when there is no drawable or the value is unchanged.
 */
package sheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import z1.g_2;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.sheet = behavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other animated type makes this cast throw
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        g_2 drawable = this.sheet.h;
        if (drawable != null) {
            g_2.b_2 drawableState = drawable.c;
            // Comparing first avoids setting g and calling invalidateSelf, and so a redraw, on
            // frames where the value has not moved.
            if (drawableState.j != floatValue) {
                drawableState.j = floatValue;
                drawable.g = true;
                drawable.invalidateSelf();
            }
        }
    }
}
