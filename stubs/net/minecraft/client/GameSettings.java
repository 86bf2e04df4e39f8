// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
	public final KeyBinding field_151445_Q = new KeyBinding(69); // keyBindInventory: E
	public final KeyBinding field_74316_C = new KeyBinding(81); // keyBindDrop: Q
	public final KeyBinding field_74322_I = new KeyBinding(-1); // keyBindPickBlock: the middle mouse button, no key
}
