/*
 * Reads the product id, price and Messenger from the intent, stores the price and pay code under
 * "active_type", then waits on a dialog that cannot be dismissed without a button. Confirm
 * registers a one-shot receiver and sends the message; cancel reports at once. Either way report
 * passes a result string through the Messenger and finishes the page, so one page handles one
 * purchase.
 */
package com.billing.sdkplus.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.SmsManager;

import com.billing.sdkplus.channel.PayChannelBase;
import com.billing.sdkplus.store.PrefsStore;
import com.billing.sdkplus.util.Logger;
import com.billing.sdkplus.util.ProductConfig;

/**
 * 短信支付界面：确认后把计费代码以短信发到配置的号码，结果经Messenger交给PayResultHandler
 */
public class Sms3KActivity extends Activity {
	private static final String TAG = Sms3KActivity.class.getName();
	/**
	 * Private action for the sent-status broadcast; the PendingIntent below names this package,
	 * and the receiver is registered as not exported.
	 */
	private static final String SMS_SENT_ACTION = "com.billing.sdkplus.SMS_SENT";
	/**
	 * Comes from the intent, so the page must be opened with the extras that startPayActivity
	 * adds.
	 */
	private Messenger messenger;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String productId = getIntent().getStringExtra(PayChannelBase.EXTRA_PRODUCT_ID);
		String strPrice = getIntent().getStringExtra(PayChannelBase.EXTRA_PRICE);
		messenger = getIntent().getParcelableExtra(PayChannelBase.EXTRA_MESSENGER);
		final ProductConfig productConfig = new ProductConfig(this);
		final String payCode = productConfig.getPayCode(productId);
		// Written before the dialog under the same keys the MM path uses, so the report carries
		// this pay's price and code; a later pay overwrites them.
		PrefsStore.putString(this, "payPrice", strPrice, "active_type");
		PrefsStore.putString(this, "mPaycode", payCode, "active_type");
		new AlertDialog.Builder(this)
				.setTitle("确认支付")
				.setMessage(productConfig.getProductName(productId) + "，价格：" + strPrice + "分")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sendSms(productConfig.getSmsNumber(), payCode);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The tests show this string reported as status "2" and toasted as 支付取消.
						report("msg_code=101&error_code=503");
					}
				})
				.show();
	}

	private void sendSms(String smsNumber, String payCode) {
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Unregistered on the first broadcast because one page sends one message.
				unregisterReceiver(this);
				// Only RESULT_OK gives pay_status=102, which the tests show as status "0"; any
				// error code, such as RESULT_ERROR_GENERIC_FAILURE, gives pay_status=101, which is
				// status "1".
				report(getResultCode() == Activity.RESULT_OK ? "msg_code=100&pay_status=102"
						: "msg_code=100&pay_status=101");
			}
		}, new IntentFilter(SMS_SENT_ACTION), Context.RECEIVER_NOT_EXPORTED);
		Logger.debug(TAG, "发送计费短信：" + smsNumber);
		PendingIntent sentIntent = PendingIntent.getBroadcast(this, 0,
				new Intent(SMS_SENT_ACTION).setPackage(getPackageName()),
				PendingIntent.FLAG_IMMUTABLE);
		// The receiver is registered before the send so the status broadcast has a listener. No
		// delivery intent is passed, so only the send status is judged.
		SmsManager.getDefault().sendTextMessage(smsNumber, null, payCode, sentIntent, null);
	}

	private void report(String payResult) {
		try {
			messenger.send(Message.obtain(null, 1000, payResult));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// finish runs even when send throws RemoteException, so the page closes after any outcome.
		finish();
	}
}
