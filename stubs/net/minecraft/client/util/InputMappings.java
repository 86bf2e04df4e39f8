// Minecraft stand-in.
package net.minecraft.client.util;

public class InputMappings {
	/**
	 * The scan code is ignored here; Minecraft uses it when the key code is -1.
	 */
	public static InputMappings.Input func_197954_a(int keyCode, int scanCode) { // getInputByCode
		return new Input(keyCode);
	}

	public static final class Input {
		public final int keyCode;

		private Input(int keyCode) {
			this.keyCode = keyCode;
		}
	}
}
