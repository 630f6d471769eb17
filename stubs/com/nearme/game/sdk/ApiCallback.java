package com.nearme.game.sdk;

/** Stand-in for the OPPO game-center SDK's pay callback. */
public interface ApiCallback {
	void onFailure(String errorMessage, int resultCode);

	void onSuccess(String result, int resultCode);
}
