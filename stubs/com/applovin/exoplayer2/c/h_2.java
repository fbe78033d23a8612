// Stand-in for the AppLovin-bundled ExoPlayer decoder reuse evaluation: carries nothing.
package com.applovin.exoplayer2.c;

public class h_2 {
}
