// Stand-in for the ad SDK's banner: it renders a plain placeholder, one solid colour of the slot's
// express size. A click reports onAdClicked; a long click stands for the user's "not interested".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    /** The placeholder opens nothing; 4 would be a download ad. */
    private static final int INTERACTION_TYPE = 2;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        view = new View(context);
        view.setBackgroundColor(Color.rgb(255, 160, 0));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(slot.expressWidth * density), Math.round(slot.expressHeight * density)));
        view.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_TYPE));
        view.setOnLongClickListener(v -> {
            dislikeCallback.onSelected(0, "not interested");
            return true;
        });
        listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
    }

    /** Releases the ad: its view no longer answers clicks, and the callbacks are dropped. */
    public void destroy() {
        if (view != null) {
            view.setOnClickListener(null);
            view.setOnLongClickListener(null);
        }
        listener = null;
        dislikeCallback = null;
    }
}
