// Stand-in for the remote ad switch: it answers the values it holds.
package org.dernoe.using;

import android.app.Activity;
import android.content.Context;

public class lmpen {
    public static int control = 1;
    public static int clickNum = 3;
    public static int plan = 1;
    public static int adShowTime = 60;

    public static void haveFunInit(Context context, Activity activity, String key, String channel) {
    }

    public static int onControl() {
        return control;
    }

    public static int kfdssdgfick() {
        return clickNum;
    }

    public static int onInterval() {
        return plan;
    }

    public static int atoShow() {
        return adShowTime;
    }
}
