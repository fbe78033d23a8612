// Stand-in for Material's BottomSheetBehavior: holds the sheet state and background drawable.
package com.google.android.material.bottomsheet;

import z1.g_2;

public class BottomSheetBehavior {
    public g_2 h;
    private int state;

    public BottomSheetBehavior() {
    }

    public void k(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
