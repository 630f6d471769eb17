/*
 * Chooses the path by carrier. Carrier "1" orders through the MM SDK in ChannelBase. Every other
 * code, including "4" for a SIM that is not ready, opens Sms3KActivity with the product and price.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;

import com.billing.sdkplus.activity.Sms3KActivity;
import com.billing.sdkplus.util.DeviceUtil;

/**
 * 四网流程：移动卡走基地三网支付，联通、电信和无卡走短信支付界面
 */
public class DefaultPayChannel extends ChannelBase {
	@Override
	public void pay(Activity activity, String productId, String strPrice) {
		if ("1".equals(DeviceUtil.getCarrier(activity))) {
			super.pay(activity, productId, strPrice);
		} else {
			startPayActivity(activity, productId, strPrice, Sms3KActivity.class);
		}
	}
}
