/*
 * Runs OppoChannel against a location fix and a game-center SDK whose paid and single-pay flags
 * the tests set. Each test starts unpaid, with single pay on, a fix of 北京市 and a channel that has
 * already run init.
 */
package com.billing.sdkplus.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.baidu.location.LocationClient;
import com.billing.sdkplus.plus.BillingPlus;
import com.nearme.game.sdk.GameCenterSDK;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class OppoChannelTest extends ChannelTestBase {
	private OppoChannel channel = new OppoChannel();

	@Before
	public void setUpOppo() {
		GameCenterSDK.setPaid(false);
		GameCenterSDK.setSinglePay(true);
		LocationClient.setFix("北京市");
		channel.init(activity);
	}

	@Test
	public void initKeepsTheProvinceOfTheLocationFix() {
		LocationClient.setFix("湖南省");
		// A fresh channel's init delivers the current fix, so the province read back is the one
		// set just before.
		new OppoChannel().init(activity);
		assertEquals("湖南省", BillingPlus.getInstance().getProvince());
	}

	@Test
	public void paysAbove1000FenGoToOppoAndExitDestroysTheSdk() {
		GameCenterSDK.setPaid(true);
		channel.pay(activity, "001", "1200");
		assertEquals("支付成功", toast());
		GameCenterSDK.setPaid(false);
		channel.pay(activity, "002", "1001");
		// Amounts of 1200 and 1001 go to the game-center SDK and report the product id.
		assertEquals(Arrays.asList("0,1200,001", "1,1001,002"), reported());
		assertEquals("支付失败：未支付", toast());
		channel.pay(activity, "001", "1000");
		// 1000 does not: with this province and a carrier "1" SIM it reports the pay code, so the
		// cut-off is strictly above 1000.
		assertEquals("1,1000,30000000000101", reported().get(2));

		GameCenterSDK sdk = GameCenterSDK.getInstance();
		channel.exit(activity);
		// exit drops the SDK's singleton, so the next getInstance builds a new one.
		assertNotSame(sdk, GameCenterSDK.getInstance());
	}

	@Test
	public void whitelistedProvinceAndCarrierStayOnOppo() {
		LocationClient.setFix("广东省");
		// Runs init again under 广东省 while the SIM is still 46000. This channel then stays on the
		// game-center SDK for SIMs 46001 and 46003, while a channel that ran init after the SIM
		// became 46003 reports the pay code.
		channel.init(activity);
		setSim("46001");
		channel.pay(activity, "001", "600");
		setSim("46003");
		channel.pay(activity, "001", "600");
		OppoChannel otherCarrier = new OppoChannel();
		otherCarrier.init(activity);
		otherCarrier.pay(activity, "001", "600");
		assertEquals(Arrays.asList("1,600,001", "1,600,001", "1,600,30000000000101"), reported());
	}

	@Test
	public void noSimGoesToOppoUnlessTheDeviceLacksSinglePay() {
		setSim(null);
		channel.pay(activity, "001", "600");
		GameCenterSDK.setSinglePay(false);
		// With no SIM the pay stays on the game-center SDK. Once single pay is unsupported, the
		// pay code is reported instead.
		channel.pay(activity, "001", "600");
		assertEquals(Arrays.asList("1,600,001", "1,600,30000000000101"), reported());
	}
}
