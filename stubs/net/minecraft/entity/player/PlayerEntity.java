// Minecraft stand-in.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class PlayerEntity extends LivingEntity {
	private final String name;
	public final PlayerInventory field_71071_by = new PlayerInventory(); // inventory

	public PlayerEntity(ServerWorld world, String name) {
		// The type is null here, unlike Minecraft, where players have the player entity type.
		super(null, world);
		this.name = name;
	}

	// The player's chat is printed on standard output.
	public void func_145747_a(ITextComponent component, UUID sender) { // sendMessage
		System.out.println("[chat to " + name + "] " + component);
	}
}
