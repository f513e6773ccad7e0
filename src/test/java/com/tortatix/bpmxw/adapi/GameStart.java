package com.tortatix.bpmxw.adapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Launches the game as Android does, from the manifest's launcher intent, and reads the log. */
final class GameStart {
    static AppActivity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The activity class comes from the manifest's launcher intent, not from naming
        // AppActivity. If the manifest launches another activity, the cast below throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so onCreate has already started the ads and the
        // tracking when this returns.
        return (AppActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The banner container: the only view that the game adds to the activity's content. */
    static FrameLayout bannerContainer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This assumes the banner container is the first child of content. A view added there
        // before it would be returned instead, or fail the cast.
        return (FrameLayout) content.getChildAt(0);
    }

    /** What the game's script was told, through the JS bridge. */
    static List<String> script() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    static List<String> logs(String tag) {
        // Entries pile up within a test, so callers clear ShadowLog when they want only the
        // messages after a given point.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
