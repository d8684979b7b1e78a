package server.mastertime.util;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the JSON texts and arrays sent and stored for sync jobs.
 */
public class JSonUtil {

	/** {"result": result, "message": message}, the answer stored for a sync job. */
	public static String getResultMessageToJson(String result, String message) {
		JSONObject json = new JSONObject();
		// A null result or message leaves that key out, since org.json drops null values.
		json.put("result", result);
		json.put("message", message);
		return json.toString();
	}

	public static JSONArray getStringListToJsonArray(String[] list) {
		// Entries keep their order. A null array throws NullPointerException.
		return new JSONArray(Arrays.asList(list));
	}
}
