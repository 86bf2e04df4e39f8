// Minecraft stand-in.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private final int keyCode;

	public KeyBinding(int keyCode) {
		this.keyCode = keyCode;
	}

	/**
	 * Only key codes are compared here; Forge also checks the binding's conflict context and
	 * modifier.
	 */
	public boolean isActiveAndMatches(InputMappings.Input input) {
		return input.keyCode == keyCode;
	}
}
