// Minecraft stand-in.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	private final ITextComponent title;
	private Widget listener;
	protected final List<Widget> field_230705_e_ = new ArrayList<>(); // children
	protected final List<Widget> field_230710_m_ = new ArrayList<>(); // buttons
	protected Minecraft field_230706_i_; // minecraft
	protected FontRenderer field_230712_o_; // font: nothing is drawn here

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent func_231171_q_() { // getTitle
		return title;
	}

	public List<Widget> func_231039_at__() { // children
		return field_230705_e_;
	}

	public Widget func_241217_q_() { // getListener
		return listener;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) { // init
		field_230706_i_ = minecraft;
		func_231160_c_();
	}

	protected void func_231160_c_() { // init
	}

	protected <T extends Widget> T func_230481_d_(T listener) { // addListener
		field_230705_e_.add(listener);
		return listener;
	}

	public void func_231175_as__() { // closeScreen
		field_230706_i_.func_147108_a(null);
	}

	public boolean func_231178_ax__() { // shouldCloseOnEsc
		return true;
	}

	// No key is held down in this stand-in.
	public static boolean func_231173_s_() { // hasShiftDown
		return false;
	}

	public static boolean func_231172_r_() { // hasControlDown
		return false;
	}

	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { // keyPressed
		return false;
	}

	public boolean func_231042_a_(char codePoint, int modifiers) { // charTyped
		return listener != null && listener.func_231042_a_(codePoint, modifiers);
	}

	// Shift is never held here, so the focus only moves forward, to none after the last child.
	public boolean func_231049_c__(boolean forward) { // changeFocus
		if (listener != null && listener.func_231049_c__(forward))
			return true;
		for (int i = field_230705_e_.indexOf(listener) + 1; i < field_230705_e_.size(); i++) {
			if (field_230705_e_.get(i).func_231049_c__(forward)) {
				listener = field_230705_e_.get(i);
				return true;
			}
		}
		listener = null;
		return false;
	}
}
