package cn.uc.gamesdk.sa.iface.open;

/** Stand-in for the UC game SDK's callback. */
public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
