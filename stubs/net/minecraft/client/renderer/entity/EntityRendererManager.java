// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.ResourceLocation;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>(); // renderers

	public EntityRendererManager() {
		// Only villagers get a renderer here, unlike Minecraft.
		field_78729_o.put(EntityType.field_200756_av, new VillagerRenderer(this));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) { // getRenderer
		return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
	}

	/**
	 * Returns the texture rather than drawing, unlike Minecraft's, which returns nothing.
	 */
	public <T extends Entity> ResourceLocation func_229084_a_(T entity) { // renderEntityStatic
		return func_78713_a(entity).func_225623_a_(entity);
	}

	static class VillagerRenderer extends LivingRenderer<VillagerEntity, EntityModel<VillagerEntity>> {
		VillagerRenderer(EntityRendererManager renderManager) {
			super(renderManager, null, 0.5F);
		}

		@Override
		public ResourceLocation func_110775_a(VillagerEntity entity) { // getEntityTexture
			return new ResourceLocation("textures/entity/villager/villager.png");
		}
	}
}
