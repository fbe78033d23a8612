// Stand-in for the AppLovin MAX loaded-ad handle.
package com.applovin.mediation;

public interface MaxAd {
}
