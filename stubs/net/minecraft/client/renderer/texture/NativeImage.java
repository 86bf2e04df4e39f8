// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage {
	private final BufferedImage image;

	private NativeImage(BufferedImage image) {
		this.image = image;
	}

	/**
	 * Decodes with ImageIO into a Java image, not into native memory as Minecraft does.
	 */
	public static NativeImage func_195713_a(InputStream stream) throws IOException { // read
		BufferedImage image = ImageIO.read(stream);
		if (image == null)
			throw new IOException("Not an image");
		return new NativeImage(image);
	}

	public void close() { // frees the native memory; a BufferedImage has none
	}

	public int func_195702_a() { // getWidth
		return image.getWidth();
	}

	public int func_195714_b() { // getHeight
		return image.getHeight();
	}

	public byte[] func_227796_e_() throws IOException { // getBytes, as PNG
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "PNG", bytes);
		return bytes.toByteArray();
	}
}
