/*
 * Checks the carrier split from end to end. The MM path reports both outcomes with the stored
 * price and pay code, and a SIM of another carrier opens the SMS page. The tests also check which
 * MM result codes lead to a report and how SIM operators map to carrier codes.
 */
package com.billing.sdkplus.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.billing.sdkplus.activity.Sms3KActivity;
import com.billing.sdkplus.util.DeviceUtil;

import java.util.Arrays;
import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Test;

public class FourNetworkPayTest extends ChannelTestBase {
	@Test
	public void chinaMobilePaysThroughMmAndOtherCarriersOpenTheSmsPage() {
		AgsdkChannel channel = new AgsdkChannel();
		channel.init(activity);
		Purchase.setPaid(true);
		channel.pay(activity, "001", "600");
		// The MM path reports the configured pay code for product "001", not the id itself.
		assertEquals(Arrays.asList("0,600,30000000000101"), reported());
		assertEquals("支付成功", toast());
		Purchase.setPaid(false);
		channel.pay(activity, "002", "200");
		assertEquals("1,200,30000000000102", reported().get(1));
		// The failure toast appends the reason the SDK gives for the failure code.
		assertEquals("支付失败：未支付", toast());
		// The init result arrives as message 10000 and is only logged, once, even though there
		// were two pays.
		assertEquals(1, logCount(MmPayHandler.class.getName(), "初始化结果：初始化成功"));

		setSim("46003");
		// With SIM 46003 the pay opens the SMS page instead of ordering, and nothing is reported
		// until that page answers.
		new PassThroughChannel().pay(activity, "002", "200");
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Sms3KActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("002", page.getStringExtra(PayChannelBase.EXTRA_PRODUCT_ID));
		assertEquals("200", page.getStringExtra(PayChannelBase.EXTRA_PRICE));
		channel.exit(activity);
		// exit reports nothing, so the count stays at the two MM results.
		assertEquals(2, reported().size());
	}

	@Test
	public void mmCodesSucceedOnlyWithAResultMap() {
		MmBillingListener listener = new MmBillingListener(new MmPayHandler(activity));
		DefaultPayChannel channel = new DefaultPayChannel();
		channel.init(activity);
		channel.pay(activity, "001", "600");
		// Drops this pay's report. The pay still left 600 and 30000000000101 in the store, which
		// the separate listener's handler reads next.
		reported().clear();
		// Code 1020000 succeeds with a result map and fails with null. 1030008 only logs 短信正在发送
		// and adds no report.
		listener.onBillingFinish("1020000", new HashMap<String, String>());
		listener.onBillingFinish("1020000", null);
		listener.onBillingFinish("1030008", null);
		assertEquals(Arrays.asList("0,600,30000000000101", "1,600,30000000000101"), reported());
		assertEquals(1, logCount(MmPayHandler.class.getName(), "短信正在发送"));
		listener.onBillingFinish("1030001", null);
		assertEquals(3, reported().size());
		assertEquals("支付失败：" + Purchase.getReason("1030001"), toast());
	}

	@Test
	public void carrierComesFromTheSimOperator() {
		// "310260" matches no pattern and null means no SIM; both give "4".
		String[][] cases = {{"46000", "1"}, {"46001", "2"}, {"46003", "3"}, {"310260", "4"}, {null, "4"}};
		for (String[] sim : cases) {
			setSim(sim[0]);
			assertEquals(sim[1], DeviceUtil.getCarrier(activity));
		}
	}
}
