// Minecraft stand-in.
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

public class ServerWorld {
	private final MinecraftServer server;
	private final Map<UUID, Entity> entities = new HashMap<>();

	public ServerWorld(MinecraftServer server) {
		this.server = server;
	}

	public boolean func_201670_d() { // isRemote
		return false;
	}

	public MinecraftServer func_73046_m() { // getServer
		return server;
	}

	public void func_217376_c(Entity entity) { // addEntity
		// A second entity with the same UUID replaces the first here; Minecraft refuses it.
		entities.put(entity.func_110124_au(), entity);
	}

	public Entity func_217461_a(UUID uuid) { // getEntityByUuid
		return entities.get(uuid);
	}
}
