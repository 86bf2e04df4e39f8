// Minecraft stand-in.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	private final String text;
	private TextFormatting formatting;

	public StringTextComponent(String text) {
		this.text = text;
	}

	public StringTextComponent func_240699_a_(TextFormatting formatting) { // mergeStyle
		// Only the last formatting is kept here; Minecraft merges each one into the style.
		this.formatting = formatting;
		return this;
	}

	@Override
	public String func_150261_e() { // getUnformattedComponentText
		return text;
	}

	@Override
	public String toString() {
		return (formatting == null ? "" : "(" + formatting + ") ") + text;
	}
}
