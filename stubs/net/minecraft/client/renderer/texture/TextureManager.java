// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, DynamicTexture> textures = new ConcurrentHashMap<>();

	/**
	 * Just stores it; Minecraft also loads it.
	 */
	public void func_229263_a_(ResourceLocation location, DynamicTexture texture) { // loadTexture
		textures.put(location, texture);
	}

	public DynamicTexture func_229267_b_(ResourceLocation location) { // getTexture
		return textures.get(location);
	}
}
