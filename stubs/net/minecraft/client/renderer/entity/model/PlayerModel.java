// Minecraft stand-in.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
	/**
	 * Both arguments are ignored; no parts are built.
	 */
	public PlayerModel(float modelSize, boolean smallArms) {
	}
}
