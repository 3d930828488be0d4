// A stand-in for the app's PHP backend, serving on this machine (127.0.0.1) for the tests and the start.
// Its data is in data.json beside it; changes (balance, claims, withdrawals) last while it runs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
	private static final String[] TYPES = {"BATTLE ROYAL", "CLASH SQUAD", "LONE WOLF", "CSV2", "LUDO", "FREE MATCH"};
	private static final Set<String> POSTS = Set.of("/home_informations.php", "/settings_informations.php",
			"/profile_informations.php", "/match_history.php", "/match_informations.php", "/money_act_info.php",
			"/add_balance.php", "/withdraw_balance.php");
	private static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8";

	private record Reply(int code, String type, byte[] body) {}

	public final JsonObject data;
	private final HttpServer server;
	private final ExecutorService executor;

	private Backend(int port) throws IOException {
		System.setProperty("java.awt.headless", "true");
		try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/backend/data.json"), UTF_8)) {
			data = JsonParser.parseReader(in).getAsJsonObject();
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "backend");
			t.setDaemon(true);
			return t;
		});
		server.createContext("/", this::serve);
		server.setExecutor(executor);
		server.start();
	}

	public static Backend start(int port) throws IOException {
		return new Backend(port);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
		executor.shutdown();
	}

	private void serve(HttpExchange ex) throws IOException {
		try (ex) {
			Reply reply;
			try {
				reply = handle(ex.getRequestURI().getPath(), form(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
			} catch (RuntimeException e) {
				reply = text(500, String.valueOf(e));
			}
			ex.getResponseHeaders().set("Content-Type", reply.type());
			// a length of 0 would mean "chunked" to HttpServer; -1 sends an empty body
			ex.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
			ex.getResponseBody().write(reply.body());
		}
	}

	private synchronized Reply handle(String path, Map<String, String> f) throws IOException {
		if (path.equals("/notifi.py")) return text(200, data.getAsJsonObject("notices").get("start").getAsString());
		if (path.equals("/notifi1.py")) {
			JsonArray daily = data.getAsJsonObject("notices").getAsJsonArray("daily");
			return text(200, daily.get(LocalDate.now().getDayOfYear() % daily.size()).getAsString());
		}
		if (path.endsWith(".png")) {
			for (JsonElement s : data.getAsJsonArray("slides"))
				if (path.equals("/" + str(s, "image"))) return png(str(s, "color"));
			return text(404, "Not found");
		}
		if (!POSTS.contains(path)) return text(404, "Not found");
		JsonObject user = null;
		for (JsonElement u : data.getAsJsonArray("users"))
			if (str(u, "email").equals(f.get("email")) && str(u, "password").equals(f.get("password"))) user = u.getAsJsonObject();
		if (user == null) return status(401, "failed", "Wrong email or password");
		String email = str(user, "email");
		switch (path) {
			case "/home_informations.php": {
				if ("count".equals(f.get("action"))) {
					JsonObject counts = new JsonObject();
					for (String type : TYPES) {
						int n = 0;
						for (JsonElement m : data.getAsJsonArray("matches"))
							if (str(m, "match_type").equals(type) && str(m, "status").equals("Upcoming")) n++;
						counts.addProperty(type, String.valueOf(n));
					}
					return json(counts);
				}
				if ("slider".equals(f.get("action"))) {
					JsonArray slides = new JsonArray();
					for (JsonElement s : data.getAsJsonArray("slides")) {
						JsonObject o = new JsonObject();
						o.addProperty("image", url() + str(s, "image"));
						o.addProperty("link", str(s, "link"));
						slides.add(o);
					}
					return json(slides);
				}
				return text(400, "Unknown action");
			}
			case "/settings_informations.php":
				return json(data.get("settings"));
			case "/profile_informations.php": {
				if (!"details".equals(f.get("type"))) return text(400, "Unknown type");
				JsonObject o = new JsonObject();
				for (String k : new String[] {"name", "total_play", "winning", "balance", "status"})
					o.addProperty(k, k.equals("total_play") ? String.valueOf(joined(email).size()) : str(user, k));
				return json(o);
			}
			case "/match_history.php": {
				JsonArray list = new JsonArray();
				for (JsonObject j : joined(email)) {
					JsonObject m = match(str(j, "match_id")), o = new JsonObject();
					if (m == null) continue;
					for (String k : new String[] {"id", "title", "time"}) o.addProperty(k, str(m, k));
					o.addProperty("entry_fees", str(m, "ef"));
					o.addProperty("win", str(j, "win"));
					list.add(o);
				}
				return list.isEmpty() ? text(200, "empty") : json(list);
			}
			case "/match_informations.php": {
				int page;
				try {
					page = Integer.parseInt(f.getOrDefault("page", ""));
				} catch (NumberFormatException e) {
					page = 0;
				}
				JsonArray found = new JsonArray(), list = new JsonArray();
				for (JsonElement m : data.getAsJsonArray("matches"))
					if (str(m, "match_type").equals(f.get("match_type")) && str(m, "status").equals(f.get("status"))) found.add(m);
				for (long i = Math.max(0, (page - 1) * 50L); page >= 1 && i < Math.min(found.size(), page * 50L); i++)
					list.add(found.get((int) i));
				return list.isEmpty() ? text(200, "empty") : json(list);
			}
			case "/money_act_info.php": {
				JsonObject o = new JsonObject(), numbers = data.getAsJsonObject("payment_numbers");
				o.addProperty("winning", str(user, "winning"));
				o.addProperty("min_withdraw", data.get("min_withdraw").getAsString());
				for (String k : new String[] {"bKash", "NAGAD", "Rocket"}) o.addProperty(k, str(numbers, k));
				return json(o);
			}
			case "/add_balance.php": {
				String provider = f.get("provider");
				for (JsonElement e : data.getAsJsonArray("payments")) {
					JsonObject p = e.getAsJsonObject();
					if (!str(p, "provider").equals(provider) || !str(p, "transaction_id").equals(f.get("transaction_id"))) continue;
					if (str(p, "claimed").equals("true")) return status(200, "failed", "This transaction ID has already been used");
					user.addProperty("balance", num(new BigDecimal(str(user, "balance")).add(new BigDecimal(str(p, "amount")))));
					p.addProperty("claimed", "true");
					p.addProperty("claimed_by", email);
					return status(200, "success", str(p, "amount") + " TK added to your balance");
				}
				return status(200, "failed", "No " + provider + " payment with this transaction ID");
			}
			default: { // "/withdraw_balance.php"
				BigDecimal amount, min = new BigDecimal(data.get("min_withdraw").getAsString());
				BigDecimal winning = new BigDecimal(str(user, "winning"));
				try {
					amount = new BigDecimal(f.getOrDefault("amount", "").trim());
				} catch (NumberFormatException e) {
					return status(200, "failed", "Invalid amount");
				}
				if (amount.compareTo(min) < 0) return status(200, "failed", "Minimum withdraw is " + num(min) + " TK");
				if (amount.compareTo(winning) > 0) return status(200, "failed", "Not enough winning balance");
				user.addProperty("winning", num(winning.subtract(amount)));
				JsonObject w = new JsonObject();
				w.addProperty("email", email);
				w.addProperty("provider", f.get("provider"));
				w.addProperty("amount", num(amount));
				w.addProperty("number", f.get("number"));
				w.addProperty("status", "Pending");
				data.getAsJsonArray("withdrawals").add(w);
				return status(200, "success", "Withdraw request of " + num(amount) + " TK received");
			}
		}
	}

	private List<JsonObject> joined(String email) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement j : data.getAsJsonArray("joined"))
			if (str(j, "email").equals(email)) list.add(j.getAsJsonObject());
		return list;
	}

	private JsonObject match(String id) {
		for (JsonElement m : data.getAsJsonArray("matches"))
			if (str(m, "id").equals(id)) return m.getAsJsonObject();
		return null;
	}

	private static String str(JsonElement o, String key) {
		JsonElement v = o.getAsJsonObject().get(key);
		return v == null || v.isJsonNull() ? "" : v.getAsString();
	}

	private static String num(BigDecimal n) {
		return n.stripTrailingZeros().toPlainString();
	}

	private static Map<String, String> form(String body) {
		Map<String, String> f = new HashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) continue;
			String[] kv = pair.split("=", 2);
			f.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
		}
		return f;
	}

	private static Reply png(String color) throws IOException {
		BufferedImage image = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.decode(color));
		g.fillRect(0, 0, 640, 320);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return new Reply(200, "image/png", out.toByteArray());
	}

	private static Reply status(int code, String status, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("status", status);
		o.addProperty("message", message);
		return json(code, o);
	}

	private static Reply json(JsonElement e) {
		return json(200, e);
	}

	private static Reply json(int code, JsonElement e) {
		return new Reply(code, JSON, e.toString().getBytes(UTF_8));
	}

	private static Reply text(int code, String s) {
		return new Reply(code, TEXT, s.getBytes(UTF_8));
	}
}
