/*
 * A final DefaultPayChannel whose init, pay and exit only call the superclass, so it behaves just
 * like DefaultPayChannel under its own class name.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;

public final class PassThroughChannel extends DefaultPayChannel {
	@Override
	public void init(Activity activity) {
		super.init(activity);
	}

	@Override
	public void pay(Activity activity, String productId, String strPrice) {
		super.pay(activity, productId, strPrice);
	}

	@Override
	public void exit(Context context) {
		super.exit(context);
	}

}
