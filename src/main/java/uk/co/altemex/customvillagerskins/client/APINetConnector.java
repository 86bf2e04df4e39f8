package uk.co.altemex.customvillagerskins.client;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Mojang's web API. The system property customvillagerskins.api, when set, is the base URL used in
 * place of both of Mojang's hosts.
 */
public class APINetConnector {

	public static String getUUID(String name) {
		JsonObject profile = get(System.getProperty("customvillagerskins.api", "https://api.mojang.com") + "/users/profiles/minecraft/" + name);
		return profile == null ? null : profile.get("id").getAsString();
	}

	public static String[] getSkinInfo(String uuid) {
		try {
			JsonObject profile = get(System.getProperty("customvillagerskins.api", "https://sessionserver.mojang.com") + "/session/minecraft/profile/" + uuid);
			String textures = new String(Base64.getDecoder().decode(profile.getAsJsonArray("properties").get(0).getAsJsonObject().get("value").getAsString()), StandardCharsets.UTF_8);
			JsonObject skin = new JsonParser().parse(textures).getAsJsonObject().getAsJsonObject("textures").getAsJsonObject("SKIN");
			boolean slim = skin.has("metadata") && skin.getAsJsonObject("metadata").get("model").getAsString().equals("slim");
			return new String[] { skin.get("url").getAsString(), slim ? "slim" : "default" };
		} catch (RuntimeException e) {
			return new String[2];
		}
	}

	// Mojang answers an unknown name with nothing; that, or a failed call, gives null.
	private static JsonObject get(String address) {
		try (Reader reader = new InputStreamReader(new URL(address).openStream(), StandardCharsets.UTF_8)) {
			JsonElement json = new JsonParser().parse(reader);
			return json.isJsonObject() ? json.getAsJsonObject() : null;
		} catch (Exception e) {
			return null;
		}
	}
}
