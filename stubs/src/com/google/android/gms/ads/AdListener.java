// Stand-in for the ad SDK's listener.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdClosed();
}
