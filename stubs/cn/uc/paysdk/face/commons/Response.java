package cn.uc.paysdk.face.commons;

/** Stand-in for the UC pay SDK's response: its type and the message the game answers with. */
public class Response {
	private final int type;
	private String message;

	public Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
