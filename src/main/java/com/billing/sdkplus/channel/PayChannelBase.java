/*
 * Beyond the abstract lifecycle, holds the extra keys and two helpers that subclasses share. One
 * shows the result toast on the activity. The other starts a pay page with the product, the price
 * and a Messenger. Each started page gets its own PayResultHandler bound to the calling activity.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.widget.Toast;

/**
 * One pay channel: the game calls init once, pay for each purchase and exit when it quits.
 */
public abstract class PayChannelBase {
	/**
	 * Extra keys written by startPayActivity and read by the page; Sms3KActivity reads all three.
	 */
	public static final String EXTRA_PRODUCT_ID = "productId";
	public static final String EXTRA_PRICE = "strPrice";
	public static final String EXTRA_MESSENGER = "messenger";

	public abstract void init(Activity activity);

	public abstract void pay(Activity activity, String productId, String strPrice);

	public abstract void exit(Context context);

	static void notifyResult(Activity activity, String status) {
		// With no message the toast is the bare status text.
		notifyResultWithMessage(activity, status, null);
	}

	/**
	 * 在界面上提示支付结果：0 支付成功，1 支付失败，2 支付取消，有信息时附在后面
	 */
	static void notifyResultWithMessage(Activity activity, String status, String message) {
		// Any status other than "0" or "2" counts as failure: ("1", "未支付") gives 支付失败：未支付, and an
		// empty or null message adds no suffix.
		String text = "0".equals(status) ? "支付成功" : "2".equals(status) ? "支付取消" : "支付失败";
		if (message != null && message.length() > 0) {
			text += "：" + message;
		}
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 打开支付界面，界面通过Messenger把结果交给PayResultHandler
	 */
	void startPayActivity(Activity activity, String productId, String strPrice,
			Class<? extends Activity> activityClass) {
		Intent intent = new Intent(activity, activityClass);
		intent.putExtra(EXTRA_PRODUCT_ID, productId);
		intent.putExtra(EXTRA_PRICE, strPrice);
		// A new handler is made for every page, tied to the activity that called pay.
		intent.putExtra(EXTRA_MESSENGER, new Messenger(new PayResultHandler(activity)));
		activity.startActivity(intent);
	}
}
