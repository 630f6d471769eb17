/*
 * Drives Sms3KActivity the way a player would: open the page from the channel's intent, press a
 * dialog button, then return the SMS sent status with a chosen result code. The second test sends
 * result strings straight to PayResultHandler to show which status each one gives.
 */
package com.billing.sdkplus.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.telephony.SmsManager;

import com.billing.sdkplus.activity.Sms3KActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

public class Sms3KChannelTest extends ChannelTestBase {
	private Sms3KActivity openPage(int button) {
		new Sms3KChannel().pay(activity, "001", "600");
		// The page is built from the intent the channel started, so it gets the same extras and
		// Messenger.
		Sms3KActivity page = Robolectric.buildActivity(Sms3KActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
		return page;
	}

	private void smsSent(Sms3KActivity page, int resultCode) throws Exception {
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault())
				.getLastSentTextMessageParams();
		// The destination and the text are the config's smsNumber and product 001's pay code.
		assertEquals("10660000", sms.getDestinationAddress());
		assertEquals("30000000000101", sms.getText());
		// The page's receiver sees this result code through getResultCode.
		sms.getSentIntent().send(page, resultCode, null);
	}

	@Test
	public void smsPageReportsSentNotSentAndCancelled() throws Exception {
		Sms3KActivity page = openPage(AlertDialog.BUTTON_POSITIVE);
		smsSent(page, Activity.RESULT_OK);
		assertEquals(Arrays.asList("0,600,30000000000101"), reported());
		assertEquals("支付成功", toast());
		assertTrue(page.isFinishing());

		// A failure code from the radio becomes status "1".
		smsSent(openPage(AlertDialog.BUTTON_POSITIVE), SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertEquals("1,600,30000000000101", reported().get(1));

		// The cancel button reports status "2" and finishes the page without sending anything.
		assertTrue(openPage(AlertDialog.BUTTON_NEGATIVE).isFinishing());
		assertEquals("2,600,30000000000101", reported().get(2));
		assertEquals("支付取消", toast());
	}

	@Test
	public void payResultsReportByStatusAndErrorCode() {
		PayResultHandler handler = new PayResultHandler(activity);
		String[] messages = {"msg_code=100&pay_status=102", "msg_code=100&pay_status=101",
				"msg_code=100&pay_status=103", "msg_code=101&error_code=503",
				"msg_code=101&error_code=500"};
		for (String result : messages) {
			handler.handleMessage(Message.obtain(handler, 1000, result));
		}
		// Five messages give four results: pay_status=103 reports nothing, error_code=503 gives
		// "2" and error_code=500 gives "1".
		assertEquals(Arrays.asList("0,,", "1,,", "2,,", "1,,"), reported());
	}
}
