// Minecraft stand-in.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.util.text.ITextComponent;

/**
 * No trade buttons here, unlike Minecraft's screen.
 */
public class MerchantScreen extends ContainerScreen<MerchantContainer> {
	public MerchantScreen(MerchantContainer container, PlayerInventory inventory, ITextComponent title) {
		super(container, inventory, title);
	}
}
