// Stand-in for Mojang's web API, on loopback: the name look-up, the profile with its skin, and the
// skins, from a folder where NAME.png is a classic skin and NAME.slim.png a slim one.
package host;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;

import com.sun.net.httpserver.HttpServer;

public class MojangApi {
	public static void main(String[] args) throws IOException {
		System.out.println(start(new File(args[0]), Integer.parseInt(args[1])));
	}

	// A player's id is the name's bytes in hexadecimal, so the profile call reads the name back.
	public static String start(File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String last = path.substring(path.lastIndexOf('/') + 1);
			String name = path.startsWith("/session/minecraft/profile/") ? new String(new BigInteger(last, 16).toByteArray()) : last;
			File skin = new File(folder, path.startsWith("/textures/") ? last : name + ".slim.png");
			if (!skin.isFile())
				skin = new File(folder, name + ".png");
			String model = skin.getName().endsWith(".slim.png") ? ",\"metadata\":{\"model\":\"slim\"}" : "";
			String textures = String.format("{\"textures\":{\"SKIN\":{\"url\":\"%s/textures/%s\"%s}}}", base, skin.getName(), model);
			byte[] body = !skin.isFile() ? null : path.startsWith("/textures/") ? Files.readAllBytes(skin.toPath())
					: (path.startsWith("/users/profiles/minecraft/") ? String.format("{\"id\":\"%032x\",\"name\":\"%s\"}", new BigInteger(1, name.getBytes()), name)
							: String.format("{\"id\":\"%s\",\"properties\":[{\"name\":\"textures\",\"value\":\"%s\"}]}", last, Base64.getEncoder().encodeToString(textures.getBytes()))).getBytes();
			// 204 No Content, as Mojang answers an unknown name.
			exchange.sendResponseHeaders(body == null ? 204 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return base;
	}
}
