/*
 * Pays through the MM purchase SDK. init builds one listener around an MmPayHandler bound to the
 * game activity and registers it with the SDK. pay orders the product's pay code with that same
 * listener, so init must run before pay.
 */
package com.billing.sdkplus.channel;

import android.app.Activity;
import android.content.Context;

import com.billing.sdkplus.store.PrefsStore;
import com.billing.sdkplus.util.ProductConfig;

import mm.purchasesdk.Purchase;

/**
 * 基地三网支付：通过MM计费SDK订购商品
 */
public abstract class ChannelBase extends PayChannelBase {
	private MmBillingListener billingListener;

	@Override
	public void init(Activity activity) {
		billingListener = new MmBillingListener(new MmPayHandler(activity));
		Purchase.getInstance().init(activity, billingListener);
	}

	/**
	 * 价格和计费代码存入"active_type"，由MmPayHandler随结果回传
	 */
	@Override
	public void pay(Activity activity, String productId, String strPrice) {
		String payCode = new ProductConfig(activity).getPayCode(productId);
		PrefsStore.putString(activity, "payPrice", strPrice, "active_type");
		PrefsStore.putString(activity, "mPaycode", payCode, "active_type");
		Purchase.getInstance().order(activity, payCode, billingListener);
	}

	@Override
	public void exit(Context context) {
		// MM计费无需释放资源
	}
}
