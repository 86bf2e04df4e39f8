/*
 * Registers two entity types that reuse the VillagerEntity constructor through a deferred register
 * under the mod id. The two builders are the same except for their names. The client handler uses
 * the identity of these types to pick between a regular and a slim model.
 */
package uk.co.altemex.customvillagerskins.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MyEntityTypes {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES,
			"spacecatcustomvillagerskins");

	/**
	 * Both suppliers run lazily when the register fires, and they pass identical builder
	 * arguments, so only the registry name tells the two types apart.
	 */
	public static final RegistryObject<EntityType<VillagerEntity>> VILLAGER_PLAYER = ENTITY_TYPES.register(
			"villager_player",
			() -> EntityType.Builder.<VillagerEntity>func_220322_a(VillagerEntity::new, EntityClassification.MISC)
					.func_220321_a(0.6F, 1.95F).func_233606_a_(10).func_206830_a("villager_player"));

	public static final RegistryObject<EntityType<VillagerEntity>> VILLAGER_PLAYER_SLIM = ENTITY_TYPES.register(
			"villager_player_slim",
			() -> EntityType.Builder.<VillagerEntity>func_220322_a(VillagerEntity::new, EntityClassification.MISC)
					.func_220321_a(0.6F, 1.95F).func_233606_a_(10).func_206830_a("villager_player_slim"));

}
