// Minecraft stand-in.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T> extends Screen {
	private final T container;
	protected Slot field_147006_u; // hoveredSlot: stays null, as this stand-in has no mouse

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.container = container;
	}

	public T func_212873_a_() { // getContainer
		return container;
	}

	// Nothing is drawn and no hotbar key is bound here.
	public int getGuiLeft() {
		return 0;
	}

	public int getGuiTop() {
		return 0;
	}

	protected boolean func_195363_d(int keyCode, int scanCode) { // itemStackMoved
		return false;
	}

	protected void func_184098_a(Slot slot, int slotId, int mouseButton, ClickType type) { // handleMouseClick
		System.out.println("[slot click " + slotId + " " + type + "]");
	}
}
