// Stand-in for the AppLovin-bundled ExoPlayer video listener: remembers the last format it was given.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public class n_2 {
    public static class a_2 {
        public v_2 format;
        public h_2 evaluation;

        public static void c(a_2 a, v_2 format, h_2 evaluation) {
            a.format = format;
            a.evaluation = evaluation;
        }
    }
}
