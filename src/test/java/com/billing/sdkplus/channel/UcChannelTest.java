/*
 * Checks UcChannel against the UC SDK classes used here. init logs both init successes, and pay
 * results arrive only after the main looper runs. Order amounts are in yuan, the prop id follows
 * the carrier, and only response type 101 completes an order.
 */
package com.billing.sdkplus.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class UcChannelTest extends ChannelTestBase {
	private static final String TAG = UcChannel.class.getName();
	private UcChannel channel = new UcChannel();

	@Before
	public void setUpUc() {
		SDKCore.setPaid(false);
		channel.init(activity);
	}

	@Test
	public void initPayAndExitReportOnTheMainThread() {
		assertEquals(1, logCount(TAG, "SDK初始化成功!"));
		assertEquals(1, logCount(TAG, "支付初始化成功!"));
		SDKCore.setPaid(true);
		channel.pay(activity, "001", "600");
		// The paid answer comes back inside pay, but nothing is recorded until the main looper
		// runs.
		assertTrue(results.isEmpty());
		SDKCore.setPaid(false);
		channel.pay(activity, "002", "150");
		assertEquals(Arrays.asList("0,600,001", "1,150,002"), reported());
		assertEquals("支付失败：com.billing.sdkplus_1.0,1,未支付", toast());
		channel.exit(activity);
		assertEquals(1, logCount(TAG, "UC退出"));
	}

	@Test
	public void orderAmountIsExactYuanAndPayCodeFollowsTheCarrier() {
		// Fen become yuan with no trailing zeros: 5 gives 0.05, 50 gives 0.5, 150 gives 1.5, 500
		// gives 5. SIM 46000 and no SIM use the pay code; 46001 and 46003 each use their own code.
		String[][] cases = {{"46000", "5", "ucPrice:0.05,propId:30000000000101"},
				{"46001", "50", "ucPrice:0.5,propId:90000000000101"},
				{"46003", "150", "ucPrice:1.5,propId:50000000000101"},
				{null, "500", "ucPrice:5,propId:30000000000101"}};
		for (String[] pay : cases) {
			setSim(pay[0]);
			channel.pay(activity, "001", pay[1]);
			assertEquals(pay[2], 1, logCount(TAG, pay[2]));
		}
	}

	@Test
	public void onlyResponseType101CompletesAnOrder() {
		UcPayCallback callback = new UcPayCallback(channel, activity, "001", "600", null);
		UcPayInitListener initListener = new UcPayInitListener(channel);
		for (int type : new int[] {100, 101, 102}) {
			callback.onSuccessful(0, new Response(type));
			initListener.onSuccessful(0, new Response(type));
		}
		assertEquals(Arrays.asList("0,600,001"), reported());
		assertEquals(1, logCount(TAG, "历史订单确认成功!"));
		// The count is two, one from init in setUpUc and one from type 100 in the loop. Type 101
		// on the init listener logs 历史订单确认成功! instead.
		assertEquals(2, logCount(TAG, "支付初始化成功!"));
	}
}
