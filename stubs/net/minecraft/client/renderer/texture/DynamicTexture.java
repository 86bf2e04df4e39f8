// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

public class DynamicTexture {
	private final NativeImage image;

	/**
	 * Uploads nothing to the GPU, unlike Minecraft's.
	 */
	public DynamicTexture(NativeImage image) {
		this.image = image;
	}

	public NativeImage func_195414_e() { // getTextureData
		return image;
	}
}
