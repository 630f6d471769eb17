/*
 * Does no work in init or exit. pay passes productId, price and Sms3KActivity.class to the
 * inherited startPayActivity.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;

import com.billing.sdkplus.activity.Sms3KActivity;

public final class Sms3KChannel extends PayChannelBase {

	@Override
	public void init(Activity activity) {
		// do nothing

	}

	@Override
	public void pay(Activity activity, String productId, String strPrice) {
		startPayActivity(activity, productId, strPrice, Sms3KActivity.class);
	}

	@Override
	public void exit(Context context) {
		// do nothing
	}

}
