// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.world.server.ServerWorld;

/**
 * Takes a ServerWorld; Minecraft's takes World.
 */
public class LivingEntity extends Entity {
	private final Brain<?> brain = new Brain<>();

	public LivingEntity(EntityType<? extends LivingEntity> type, ServerWorld world) {
		super(type, world);
	}

	public Brain<?> func_213375_cj() { // getBrain
		return brain;
	}
}
