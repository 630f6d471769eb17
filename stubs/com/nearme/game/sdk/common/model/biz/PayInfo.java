package com.nearme.game.sdk.common.model.biz;

/** Stand-in for the OPPO game-center SDK's pay order: the stand-in SDK reads none of it. */
public class PayInfo {
	public PayInfo(String order, String attach, int amount) {
	}

	public void setProductDesc(String productDesc) {
	}

	public void setProductName(String productName) {
	}

	public void setCallbackUrl(String callbackUrl) {
	}
}
