// Minecraft stand-in.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
	}

	public void func_146191_b(String text) { // setText
		this.text = text;
	}

	public String func_146179_b() { // getText
		return text;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { // keyPressed
		if (!func_230999_j_())
			return false;
		if (keyCode == 259 && !text.isEmpty())
			text = text.substring(0, text.length() - 1);
		// Claims all keys but Escape; Minecraft's field returns false for keys it ignores.
		return keyCode != 256;
	}

	@Override
	public boolean func_231042_a_(char codePoint, int modifiers) { // charTyped
		if (func_230999_j_())
			text += codePoint;
		return func_230999_j_();
	}
}
