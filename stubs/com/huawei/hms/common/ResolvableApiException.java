// Stand-in for Huawei HMS's resolvable failure; no stand-in raises it.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

public abstract class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode) {
        super(statusCode);
    }

    public abstract void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
