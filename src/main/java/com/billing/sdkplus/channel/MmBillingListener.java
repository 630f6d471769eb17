/*
 * Turns Purchase SDK billing callbacks into messages for MmPayHandler. The init result becomes
 * what 10000 with a reason text. A billing result becomes 10001, 10003 or 10002, and 10002 carries
 * the raw code. The download, apply, query and unsubscribe callbacks do nothing.
 */
package com.billing.sdkplus.channel;

import android.os.Message;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

final class MmBillingListener implements OnPurchaseListener {
	private MmPayHandler handler;
	
	public MmBillingListener(MmPayHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(String code, HashMap resultMap) {
		// A listed code alone is not enough: with a null resultMap the call falls through to the
		// 10002 message, which carries the code as obj.
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {
			if (resultMap != null) {
				// 计费成功
				handler.obtainMessage(10001).sendToTarget();
				return;
			}
		}

		if ("1030008".equals(code)) {
			// 短信正在发送
			handler.obtainMessage(10003).sendToTarget();
			return;
		}
		
		Message msg = handler.obtainMessage(10002);
		msg.obj = code;
		msg.sendToTarget();
	}

	@Override
	public void onInitFinish(String code) {
		Message msg = handler.obtainMessage(10000);
		msg.obj = "初始化结果：" + Purchase.getReason(code);
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(String code, HashMap resultMap) {
	}

	@Override
	public void onUnsubscribeFinish(String code) {
	}

}
