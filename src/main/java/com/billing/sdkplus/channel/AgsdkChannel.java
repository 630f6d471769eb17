/*
 * Logs a debug line in each of init, pay and exit, then delegates unchanged to DefaultPayChannel;
 * the overrides are final, so subclasses cannot change this behaviour.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;

import com.billing.sdkplus.util.Logger;

public class AgsdkChannel extends DefaultPayChannel {
    private static final String TAG = AgsdkChannel.class.getName();

    @Override
    public final void init(Activity activity) {
        Logger.debug(TAG, "AGSDK调用四网的初始化");
        super.init(activity);
    }

    @Override
    public final void pay(Activity activity, String productId, String strPrice) {
        Logger.debug(TAG, "AGSDK调用四网的支付");
        super.pay(activity, productId, strPrice);
    }

    @Override
    public final void exit(Context context) {
        Logger.debug(TAG, "AGSDK调用四网的退出");
        super.exit(context);
    }
}
