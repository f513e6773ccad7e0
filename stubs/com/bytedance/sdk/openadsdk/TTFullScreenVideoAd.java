// Stand-in for the ad SDK's full-screen video; the game only keeps a field of this type.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
