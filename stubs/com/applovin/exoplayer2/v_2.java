// Stand-in for the AppLovin-bundled ExoPlayer media format: carries nothing.
package com.applovin.exoplayer2;

public class v_2 {
}
