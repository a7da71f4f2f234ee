// Stand-in for the crash reporting kit handed to io.fabric.sdk.android.Fabric: it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
