// Minecraft stand-in.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class Entity {
	private EntityType<?> field_200606_g; // type
	private final UUID uuid = UUID.randomUUID();
	private ITextComponent customName;
	private double x;
	private double y;
	private double z;
	public ServerWorld field_70170_p; // world

	public Entity(EntityType<?> type, ServerWorld world) {
		field_200606_g = type;
		field_70170_p = world;
	}

	public EntityType<?> func_200600_R() { // getType
		return field_200606_g;
	}

	public UUID func_110124_au() { // getUniqueID
		return uuid;
	}

	public boolean func_145818_k_() { // hasCustomName
		return customName != null;
	}

	public ITextComponent func_200201_e() { // getCustomName
		return customName;
	}

	public void func_200203_b(ITextComponent name) { // setCustomName
		customName = name;
	}

	/**
	 * Only the coordinates are stored here; Minecraft also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z) { // setPosition
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() { // getPosX
		return x;
	}

	public double func_226278_cu_() { // getPosY
		return y;
	}

	public double func_226281_cx_() { // getPosZ
		return z;
	}
}
