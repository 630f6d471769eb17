package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UC game SDK, which is not rebuilt: init answers callback 0 (the SDK) with code
 * 0 and callback 1 (pay init) with a response of type 100.
 */
public class UCGameSdk {
	private static final UCGameSdk INSTANCE = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return INSTANCE;
	}

	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle config) {
		((UCCallbackListener<String>) callbacks.get(0)).callback(0, "初始化成功");
		((SDKCallbackListener) callbacks.get(1)).onSuccessful(0, new Response(100));
	}

	public void exit(UCCallbackListener<String> listener) {
	}
}
