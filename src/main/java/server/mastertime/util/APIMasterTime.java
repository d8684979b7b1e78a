/*
 * Wraps java.net.http calls to the masterTime API under one base URL. Login and refresh post JSON
 * bodies without a bearer header and, on HTTP 200, keep the new access and refresh tokens in
 * fields. The job-list and confirm calls take the access token as an argument rather than reading
 * that field. One HttpClient with a 10-second connect timeout serves all calls, and each request
 * gets a 30-second timeout.
 */
package server.mastertime.util;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HTTP client of the masterTime API at the stored API URL. Login and refresh keep the tokens;
 * the other calls answer the body on success, else "<HTTP status> <body>".
 * Paths: auth/login, auth/refresh, hardware-sync-jobs, hardware-sync-jobs/confirm-notice; a local
 * and a cloud server answer the same calls.
 */
public class APIMasterTime {
	private String apiURL = null;
	private String accessToken = "";
	private String refreshToken = "";
	private HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

	public APIMasterTime(String apiURL, boolean isLocalServer) throws Exception {
		// A missing trailing slash is added so that paths such as auth/login join correctly,
		// turning a base ending in "api" into one ending in "api/".
		this.apiURL = apiURL.endsWith("/") ? apiURL : apiURL + "/";
	}

	private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
		// Blocks the calling thread until the body arrives or 30 seconds pass; I/O failures,
		// timeouts and interruption reach the caller as exceptions.
		return client.send(request.timeout(Duration.ofSeconds(30)).build(), HttpResponse.BodyHandlers.ofString());
	}

	private HttpRequest.Builder post(String path, String token, String body) {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(apiURL + path))
				.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body));
		// A null token means no Authorization header, which is how login and refresh call this.
		if (token != null) {
			request.header("Authorization", "Bearer " + token);
		}
		return request;
	}

	private boolean takeTokens(HttpResponse<String> response) {
		// On any status other than 200 the stored tokens keep their earlier values.
		if (response.statusCode() != 200) {
			return false;
		}
		// getString throws JSONException if a key is missing; when access_token is present but
		// refresh_token is not, the access token has already been replaced before the throw.
		JSONObject json = new JSONObject(response.body());
		accessToken = json.getString("access_token");
		refreshToken = json.getString("refresh_token");
		return true;
	}

	private static String answer(HttpResponse<String> response) {
		// A 401 with body {"error":"x"} gives "401 {"error":"x"}", while a 200 gives the body
		// alone with no status.
		return response.statusCode() == 200 ? response.body() : response.statusCode() + " " + response.body();
	}

	public boolean getLoginSoftware3rdPartyByUUID(String companyUuid) throws Exception {
		// Logs in with only the company uuid; it returns true and stores the tokens only on HTTP
		// 200.
		return takeTokens(send(post("auth/login", null, new JSONObject().put("company_uuid", companyUuid).toString())));
	}

	/** Renews the tokens with the refresh token. */
	public boolean getAccessToken(String refreshToken) throws Exception {
		// The argument is sent rather than the stored refresh token; on success both stored tokens
		// are replaced.
		return takeTokens(send(post("auth/refresh", null, new JSONObject().put("refresh_token", refreshToken).toString())));
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getListHardwareSyncJob(String accessToken, String companyUuid, String hardwareModel, boolean isNotice,
			boolean isCancel, int limit) throws Exception {
		// Both text parameters are URL-encoded as UTF-8, while the booleans and the limit print as
		// is, for example is_notice=false&is_cancel=false&limit=50.
		String query = "company_uuid=" + URLEncoder.encode(companyUuid, StandardCharsets.UTF_8) + "&hardware_model="
				+ URLEncoder.encode(hardwareModel, StandardCharsets.UTF_8) + "&is_notice=" + isNotice + "&is_cancel="
				+ isCancel + "&limit=" + limit;
		return answer(send(HttpRequest.newBuilder(URI.create(apiURL + "hardware-sync-jobs?" + query))
				.header("Authorization", "Bearer " + accessToken).GET()));
	}

	/** Confirms the jobs: "200 ..." on success. */
	public String postHardwareSyncJobConfirmNotice(String accessToken, JSONArray syncJobUuids) {
		try {
			HttpResponse<String> response = send(post("hardware-sync-jobs/confirm-notice", accessToken,
					new JSONObject().put("sync_job_uuids", syncJobUuids).toString()));
			// Unlike answer, this prefixes the status even on 200.
			return response.statusCode() + " " + response.body();
		} catch (Exception e) {
			return "Confirm failed: " + e.getMessage();
		}
	}
}
