/* Stand-in for the OneSignal push SDK, not served here. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static OneSignal startInit(Context context) { return new OneSignal(); }

    public OneSignal inFocusDisplaying(OSInFocusDisplayOption option) { return this; }

    public OneSignal unsubscribeWhenNotificationsAreDisabled(boolean set) { return this; }

    /**
     * Empty here; the real init starts the SDK.
     */
    public void init() {}
}
