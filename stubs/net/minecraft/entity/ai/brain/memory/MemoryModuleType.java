// Minecraft stand-in.
package net.minecraft.entity.ai.brain.memory;

import net.minecraft.entity.LivingEntity;

public class MemoryModuleType<U> {
	public static final MemoryModuleType<LivingEntity> field_220953_n = new MemoryModuleType<>(); // BREED_TARGET
}
