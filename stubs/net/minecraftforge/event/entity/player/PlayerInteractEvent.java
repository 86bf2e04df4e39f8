// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerInteractEvent extends LivingEvent {
	public PlayerInteractEvent(PlayerEntity player) {
		super(player);
	}

	public PlayerEntity getPlayer() {
		return (PlayerEntity) getEntity();
	}

	/**
	 * EntityInteract carries no hand here and cannot be canceled, unlike Forge.
	 */
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(PlayerEntity player, Entity target) {
			super(player);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
