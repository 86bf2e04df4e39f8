// Minecraft stand-in.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
	private final IPressable onPress;

	public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress) {
		this.onPress = onPress;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { // keyPressed
		// Ignores keypad Enter and the active and visible flags, unlike Minecraft's.
		if (keyCode != 257 && keyCode != 32)
			return false;
		onPress.onPress(this);
		return true;
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
