// Minecraft stand-in.
package net.minecraft.inventory.container;

public class Slot {
	public int field_75222_d; // slotNumber

	// No slot holds an item in this stand-in.
	public boolean func_75216_d() { // getHasStack
		return false;
	}
}
