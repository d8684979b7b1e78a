// Stand-in for the masterTime web API (not available here): a small HTTP server on this machine
// that answers the calls of server.mastertime.util.APIMasterTime. Jobs come from a JSON file that
// the user writes (an array of sync jobs, read again at each job list); tokens and confirmations
// are kept in memory.
//   POST auth/login {"company_uuid"}            -> {"access_token", "refresh_token"}
//   POST auth/refresh {"refresh_token"}         -> new tokens, or 401
//   GET  hardware-sync-jobs?company_uuid&hardware_model&limit (Bearer token)
//        -> {"data": [the company's unconfirmed jobs of that model, at most limit]}, or 401
//   POST hardware-sync-jobs/confirm-notice {"sync_job_uuids": [...]} (Bearer token)
// Start: MasterTimeServer <port> <job file>; the API URL is then http://localhost:<port>/api/
package mastertime;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MasterTimeServer {
	private HttpServer server = null;
	private Path jobFile = null;
	private Map<String, String> accessTokens = new HashMap<String, String>();
	private Map<String, String> refreshTokens = new HashMap<String, String>();
	private Set<String> confirmed = new HashSet<String>();

	public MasterTimeServer(int port, Path jobFile) throws IOException {
		this.jobFile = jobFile;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", exchange -> {
			try {
				handle(exchange);
			} catch (Exception e) {
				answer(exchange, 500, new JSONObject().put("message", String.valueOf(e.getMessage())));
			}
		});
	}

	public static void main(String[] args) throws Exception {
		MasterTimeServer server = new MasterTimeServer(Integer.parseInt(args[0]), Path.of(args[1]));
		server.start();
		System.out.println("masterTime stand-in on http://localhost:" + args[0] + "/api/ with jobs of " + args[1]);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** Forgets every access token, as when they expire; refresh tokens stay good. */
	public synchronized void revokeAccessTokens() {
		accessTokens.clear();
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring("/api/".length());
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (path.equals("auth/login")) {
			String company = body.isEmpty() ? "" : new JSONObject(body).optString("company_uuid");
			if (company.isEmpty()) {
				answer(exchange, 400, new JSONObject().put("message", "company_uuid is required"));
			} else {
				answer(exchange, 200, issueTokens(company));
			}
		} else if (path.equals("auth/refresh")) {
			String company = refreshTokens.remove(new JSONObject(body).optString("refresh_token"));
			if (company == null) {
				answer(exchange, 401, new JSONObject().put("message", "invalid refresh token"));
			} else {
				answer(exchange, 200, issueTokens(company));
			}
		} else {
			String auth = exchange.getRequestHeaders().getFirst("Authorization");
			String company = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
			if (company == null) {
				answer(exchange, 401, new JSONObject().put("message", "invalid access token"));
			} else if (path.equals("hardware-sync-jobs")) {
				answer(exchange, 200, new JSONObject().put("data", listJobs(company, query(exchange))));
			} else if (path.equals("hardware-sync-jobs/confirm-notice")) {
				JSONArray uuids = new JSONObject(body).getJSONArray("sync_job_uuids");
				for (int i = 0; i < uuids.length(); i++) {
					confirmed.add(uuids.getString(i));
				}
				answer(exchange, 200, new JSONObject().put("message", "confirmed " + uuids.length()));
			} else {
				answer(exchange, 404, new JSONObject().put("message", "not found " + path));
			}
		}
	}

	private JSONObject issueTokens(String company) {
		String access = UUID.randomUUID().toString();
		String refresh = UUID.randomUUID().toString();
		accessTokens.put(access, company);
		refreshTokens.put(refresh, company);
		return new JSONObject().put("access_token", access).put("refresh_token", refresh);
	}

	private JSONArray listJobs(String company, Map<String, String> query) throws IOException {
		JSONArray jobs = new JSONArray(Files.readString(jobFile));
		JSONArray result = new JSONArray();
		int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
		for (int i = 0; i < jobs.length() && result.length() < limit; i++) {
			JSONObject job = jobs.getJSONObject(i);
			JSONObject model = job.optJSONObject("hardware", new JSONObject()).optJSONObject("hardware_model", new JSONObject());
			if (job.optString("company_uuid").equals(company) && company.equals(query.get("company_uuid"))
					&& model.optString("hardware_model_code").equals(query.get("hardware_model"))
					&& !confirmed.contains(job.optString("sync_job_uuid"))) {
				result.put(job);
			}
		}
		return result;
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> result = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int pos = pair.indexOf('=');
			if (pos > 0) {
				result.put(pair.substring(0, pos), URLDecoder.decode(pair.substring(pos + 1), StandardCharsets.UTF_8));
			}
		}
		return result;
	}

	private static void answer(HttpExchange exchange, int status, JSONObject json) throws IOException {
		byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
