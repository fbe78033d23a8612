// Stand-in for Material's BottomAppBar: a Toolbar with the animator fields and FAB/menu placement the app uses.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public Animator d;
    public Animator e;
    public int l;

    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // With the FAB at the end (mode 1) the menu moves left by one bar height to make room.
    public void i(ActionMenuView menuView, int menuId, boolean restoreMenu, boolean navigationIconChange) {
        menuView.setTranslationX(menuId == 1 ? -getHeight() : 0);
    }

    // FAB x offset from the centre: 0 when centred (mode 0), else half a bar height in from the end edge.
    public float f(int offset) {
        return offset == 0 ? 0 : getWidth() / 2f - getHeight() / 2f;
    }
}
