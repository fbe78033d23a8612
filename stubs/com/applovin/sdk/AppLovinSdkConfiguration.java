// Stand-in for the AppLovin SDK's configuration handed to the init callback: carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
