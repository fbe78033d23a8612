// Stand-in for the AppLovin debugger's list-row model: title/subtitle text and plain icon defaults.
package com.applovin.impl.mediation.debugger.ui.d;

import android.text.SpannedString;

public class c_2 {
    public enum b_2 { DETAIL }

    private final b_2 type;
    public SpannedString d;
    public SpannedString e;

    public c_2(b_2 type) {
        this.type = type;
    }

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public boolean c() {
        return false;
    }

    public int g() {
        return 0;
    }
}
