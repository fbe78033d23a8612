/*
 * A Runnable that carries three objects and dispatches on c. Type 0 passes them to the static
 * n_2.a_2.c. Any other type treats them as a service, an Intent and a TaskCompletionSource.
 */
package com.applovin.exoplayer2.m;

import android.content.Intent;

import com.applovin.exoplayer2.v_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class s_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public s_2(final Object service, final Object intent, final Object taskSource, int type) {
        this.c = type;
        this.d = service;
        this.e = intent;
        this.f = taskSource;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                n_2.a_2.c((n_2.a_2) d, (v_2) e, (com.applovin.exoplayer2.c.h_2) f);
                return;
            default:
                w3.i_2 service = (w3.i_2) d;
                Intent intent = (Intent) this.e;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.f;
                // The finally block sets a null result whether service.c returns or throws, so
                // anyone waiting on the task is released either way, and an exception still leaves
                // run.
                try {
                    service.c(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
        }
    }
}
