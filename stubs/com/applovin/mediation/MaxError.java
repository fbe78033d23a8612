// Stand-in for the AppLovin MAX error passed to failure callbacks.
package com.applovin.mediation;

public interface MaxError {
}
