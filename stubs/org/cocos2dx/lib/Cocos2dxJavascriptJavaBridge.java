// Stand-in for the Cocos2d-x JavaScript bridge: no JS engine here, so each script is written to the
// Android log, where a reader sees what the game's script was told.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
