// Minecraft stand-in.
package net.minecraft.client.gui.widget;

public abstract class Widget {
	private boolean focused;

	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { // keyPressed
		return false;
	}

	public boolean func_231042_a_(char codePoint, int modifiers) { // charTyped
		return false;
	}

	public boolean func_230999_j_() { // isFocused
		return focused;
	}

	/**
	 * No active or visible check here, unlike Minecraft's.
	 */
	public boolean func_231049_c__(boolean forward) { // changeFocus
		focused = !focused;
		return focused;
	}
}
