// Minecraft stand-in.
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	/**
	 * The colon is not split here, unlike Minecraft, which parses namespace:path.
	 */
	public ResourceLocation(String path) {
		this("minecraft", path);
	}

	public ResourceLocation(String namespace, String path) {
		location = namespace + ":" + path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && location.equals(other.toString());
	}

	@Override
	public int hashCode() {
		return location.hashCode();
	}

	@Override
	public String toString() {
		return location;
	}
}
