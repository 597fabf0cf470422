// Stand-in for the help desk server, over HTTPS (javax.net.ssl.keyStore) on this machine: it refuses
// other app ids and a malformed email, or phone if sent; else answers with the user kept for it.
package helpdesk;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class HelpDeskServer {

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1]);
	}

	public static HttpsServer start(int port, String appId) throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		Map<String, String> users = new HashMap<>();
		server.createContext("/sdkmobile/init/verify", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
				String[] pair = field.split("=", 2);
				form.put(pair[0], URLDecoder.decode(pair.length > 1 ? pair[1] : "", "UTF-8"));
			}
			String kind = form.containsKey("phone") ? "phone" : "email";
			String key = form.getOrDefault(kind, "");
			String body = !appId.equals(form.get("appid")) ? "unknown appid"
					: key.matches(kind.equals("phone") ? "\\+?\\d{5,15}" : "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+") ? null : "invalid " + kind;
			int status = body == null ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN;
			body = body != null ? "{\"error\":\"" + body + "\"}"
					: users.computeIfAbsent(key, k -> "{\"id\":" + (users.size() + 1) + ",\"" + kind + "\":\"" + key + "\"}");
			exchange.sendResponseHeaders(status, body.length());
			exchange.getResponseBody().write(body.getBytes());
			exchange.close();
		});
		server.start();
		return server;
	}
}
