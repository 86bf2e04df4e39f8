// Minecraft stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PacketBuffer {
	private final ByteBuffer buf;

	public PacketBuffer(ByteBuffer buf) {
		this.buf = buf;
	}

	public void func_179252_a(UUID uuid) { // writeUniqueId
		buf.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
	}

	public UUID func_179253_g() { // readUniqueId
		return new UUID(buf.getLong(), buf.getLong());
	}

	public void func_180714_a(String string) { // writeString
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// The length is written as a four-byte int, not as Minecraft's VarInt.
		buf.putInt(bytes.length).put(bytes);
	}

	public String func_218666_n() { // readString
		byte[] bytes = new byte[buf.getInt()];
		buf.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
