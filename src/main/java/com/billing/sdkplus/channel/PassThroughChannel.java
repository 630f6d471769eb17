package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;

/**
 * Every override only delegates, so this behaves exactly like DefaultPayChannel.
 */
public final class PassThroughChannel extends DefaultPayChannel {
	@Override
	public void init(Activity someActivity) {
		super.init(someActivity);
	}

	@Override
	public void pay(Activity someActivity, String productId, String strPrice) {
		super.pay(someActivity, productId, strPrice);
	}

	@Override
	public void exit(Context paramContext) {
		super.exit(paramContext);
	}

}
