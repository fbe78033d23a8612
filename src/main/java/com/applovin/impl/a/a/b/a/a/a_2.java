/*
 * A DETAIL-style debugger row built from one com.applovin.impl.a.a.a.a_2 entry. The constructor
 * fills d with a.a() and a.b() joined by " - ", and fills e with "Displayed " followed by the
 * pretty-printed a.d() date.
 */
package com.applovin.impl.a.a.b.a.a;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;


import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.g_2;
import com.applovin.sdk.R;

public class a_2 extends c_2 {

    private final com.applovin.impl.a.a.a.a_2 a;
    private final Context o;

    private SpannedString r() {
        String displayedDate = new StringBuilder("Displayed ").append(Utils.getPrettyDate(a.d(), true)).toString();
        return new SpannedString(displayedDate);
    }

    private SpannedString q() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(a.a());
        builder.append(" - ");
        builder.append(a.b());
        return new SpannedString(builder);
    }

    public a_2(com.applovin.impl.a.a.a.a_2 detailShit, Context context) {
        super(c_2.b_2.DETAIL);
        a = detailShit;
        this.o = context;

        // q and r both read a, so a has to be assigned before these two calls.
        d = q();
        e = r();
    }

    @Override
    public int a() {
        // Since c() returns true, this returns the disclosure arrow drawable.
        if (c()) {
            return R.drawable.applovin_ic_disclosure_arrow;
        } else {
            return super.g();
        }
    }

    @Override
    public int b() {
        // Resolves the color resource through g_2.a using the context stored at construction.
        return g_2.a(R.color.applovin_sdk_disclosureButtonColor, o);
    }

    @Override
    public boolean c() {
        return true;
    }
}
