// Stand-in for Material's FloatingActionButton: an ImageButton that can be hidden with a callback.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public abstract static class a_2 {
        public void a(FloatingActionButton fab) {
        }

        public void b() {
        }
    }

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides instantly, no null check; Material's hide animates and accepts null listeners.
     */
    public void l(a_2 listener, boolean fromUser) {
        setVisibility(View.GONE);
        listener.b();
    }
}
