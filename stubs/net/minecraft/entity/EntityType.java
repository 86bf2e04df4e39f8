// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.world.server.ServerWorld;

public class EntityType<T extends Entity> {
	public static final EntityType<VillagerEntity> field_200756_av = EntityType.Builder.<VillagerEntity>func_220322_a(VillagerEntity::new, EntityClassification.MISC).func_206830_a("villager"); // VILLAGER
	private final String id;

	private EntityType(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, ServerWorld world);
	}

	/**
	 * The factory, classification, size and tracking range are dropped here, so a built type holds
	 * only its id, unlike Minecraft.
	 */
	public static class Builder<T extends Entity> {
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { // create
			return new Builder<>();
		}

		public Builder<T> func_220321_a(float width, float height) { // size
			return this;
		}

		public Builder<T> func_233606_a_(int range) { // trackingRange
			return this;
		}

		public EntityType<T> func_206830_a(String id) { // build
			return new EntityType<>(id);
		}
	}
}
