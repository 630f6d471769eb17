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
	public void init(Activity someActivity) {
		billingListener = new MmBillingListener(new MmPayHandler(someActivity));
		Purchase.getInstance().init(someActivity, billingListener);
	}

	/**
	 * 价格和计费代码存入"active_type"，由MmPayHandler随结果回传
	 */
	@Override
	public void pay(Activity someActivity, String productId, String strPrice) {
		String payCode = new ProductConfig(someActivity).getPayCode(productId);
		PrefsStore.putString(someActivity, "payPrice", strPrice, "active_type");
		PrefsStore.putString(someActivity, "mPaycode", payCode, "active_type");
		Purchase.getInstance().order(someActivity, payCode, billingListener);
	}

	@Override
	public void exit(Context paramContext) {
		// MM计费无需释放资源
	}
}
