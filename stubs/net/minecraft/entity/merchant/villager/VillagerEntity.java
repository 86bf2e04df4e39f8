// Minecraft stand-in.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.server.ServerWorld;

public class VillagerEntity extends LivingEntity {
	public VillagerEntity(EntityType<? extends VillagerEntity> type, ServerWorld world) {
		super(type, world);
	}

	// A villager here has no age or food, so every one is ready to breed.
	public boolean func_213743_em() { // canBreed
		return true;
	}
}
