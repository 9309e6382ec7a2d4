// The Huawei Ads stand-in's placeholder: a solid colour per kind and a 关闭 button.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class AdPlaceholder extends FrameLayout {
    public AdPlaceholder(Context context, int color, final Runnable onClose) {
        super(context);
        setBackgroundColor(color);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            ((ViewGroup) getParent()).removeView(this);
            if (onClose != null) {
                onClose.run();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public static void show(Activity activity, int color, Runnable onClose) {
        activity.addContentView(new AdPlaceholder(activity, color, onClose),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
