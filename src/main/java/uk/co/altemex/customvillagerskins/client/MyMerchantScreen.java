/*
 * Trading screen that adds a name editor for the villager being traded with. A text field to the
 * left of the panel is prefilled with the current name. Save sends the field's text to the server
 * and Reset sends an empty name, and both then close the screen. Key handling is rebuilt so that a
 * binding which would otherwise close the screen is ignored while the text field has focus.
 */
package uk.co.altemex.customvillagerskins.client;

import net.minecraft.client.gui.screen.inventory.MerchantScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.glfw.GLFW;

import uk.co.altemex.customvillagerskins.packet.PacketHandler;
import uk.co.altemex.customvillagerskins.packet.SendVillagerNamePacket;

public class MyMerchantScreen extends MerchantScreen {

	/* Text field holding the villager's custom name */
	static private TextFieldWidget guiInputWidget;
	
	/* Keeps track of villager selected */
	private VillagerEntity lastInteractedVillager;
	
	/**
	 * The villager is kept so the buttons can address it by func_110124_au in the name packet.
	 */
	public MyMerchantScreen(MerchantContainer container, PlayerInventory playerInv, ITextComponent displayName, VillagerEntity lastInteractedVillager) {
		super(container, playerInv, displayName);
		this.lastInteractedVillager = lastInteractedVillager;
	}
	
	/* Code runs when the Merchant screen is initialised */
	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		
		// Stays empty when func_145818_k_ is false, so an unnamed villager shows a blank field.
		String customName = "";
		
		if(this.lastInteractedVillager.func_145818_k_())
			customName = this.lastInteractedVillager.func_200201_e().func_150261_e();
		
		// The field sits 68 pixels left of the panel and is 63 wide, which leaves a 5-pixel gap.
		// The component argument does not fill the field, so the text is set on the next line.
		guiInputWidget = new TextFieldWidget(this.field_230712_o_, getGuiLeft()-68, getGuiTop(), 63, 20, new StringTextComponent(customName));
		guiInputWidget.func_146191_b(customName); // setText
		this.field_230710_m_.add(this.func_230481_d_(guiInputWidget));
		
		
		this.field_230710_m_.add(this.func_230481_d_(new Button(getGuiLeft()-35, getGuiTop()+25, 32, 20, new StringTextComponent("Save"), new Button.IPressable() {
			@Override
			public void onPress(Button button) {
				// send the changes made via a packet from Client->Server, so the Server can update the entity name
				PacketHandler.sendToServer(new SendVillagerNamePacket(MyMerchantScreen.this.lastInteractedVillager.func_110124_au(), guiInputWidget.func_146179_b()));
				
				// close the menu
				MyMerchantScreen.this.func_231175_as__();
			}
		})));
		
		// Reset spans x-70 to x-38 and Save spans x-35 to x-3, side by side 25 pixels below the
		// text field's top.
		this.field_230710_m_.add(this.func_230481_d_(new Button(getGuiLeft()-70, getGuiTop()+25, 32, 20, new StringTextComponent("Reset"), new Button.IPressable() {
			@Override
			public void onPress(Button button) {
				// Reset sends an empty string in place of the field's text.
				PacketHandler.sendToServer(new SendVillagerNamePacket(MyMerchantScreen.this.lastInteractedVillager.func_110124_au(), ""));
				MyMerchantScreen.this.func_231175_as__();
			}
		})));	
	}
	
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		// The key is resolved once here and then checked against several bindings below.
		InputMappings.Input key = InputMappings.func_197954_a(keyCode, scanCode); // getInputByCode
		// Escape, Tab and keys taken by the focused child are handled first. When the text field
		// takes a typed key this returns true, so no binding below sees it.
		if (originalKeypress(keyCode, scanCode, modifiers)) // keyPressed
			return true;
		
		// The screen closes only when the text field lacks focus, so typing that key's character
		// into the name does not shut it.
		if (this.field_230706_i_.field_71474_y.field_151445_Q.isActiveAndMatches(key) && !guiInputWidget.func_230999_j_()) // isActiveAndMatches/isFocused
		{
			this.func_231175_as__(); // closeScreen
			return true;
		}

		// handled starts from the hotbar swap result and can only be set to true below, never back
		// to false.
		boolean handled = this.func_195363_d(keyCode, scanCode); // hotbar key swaps
		// With no slot under the cursor, or an empty one, the drop key is only swallowed. Over a
		// filled slot, pick-block clones the item and drop throws it, passing button 1 instead of
		// 0 when Ctrl is held.
		if (this.field_147006_u == null || !this.field_147006_u.func_75216_d()) // hoveredSlot/getHasStack
		{
			if (this.field_230706_i_.field_71474_y.field_74316_C.isActiveAndMatches(key)) // isActiveAndMatches/keyBindDrop
			{
				handled = true;
			}
		}
		else if (this.field_230706_i_.field_71474_y.field_74322_I.isActiveAndMatches(key)) // keyBindPickBlock
		{
			this.func_184098_a(this.field_147006_u, this.field_147006_u.field_75222_d, 0, ClickType.CLONE); // handleMouseClick
			handled = true;
		}
		else if (this.field_230706_i_.field_71474_y.field_74316_C.isActiveAndMatches(key)) // keyBindDrop
		{
			this.func_184098_a(this.field_147006_u, this.field_147006_u.field_75222_d, this.func_231172_r_() ? 1 : 0, ClickType.THROW); // hasControlDown
			handled = true;
		}
		
		return handled;
	}
	
	/**
	 * Returns true only when Escape closed the screen or the focused child took the key. Tab moves
	 * focus and returns false.
	 */
	private boolean originalKeypress(int keyCode, int scanCode, int modifiers)
	{
		if (keyCode == GLFW.GLFW_KEY_ESCAPE && this.func_231178_ax__()) // shouldCloseOnEsc
		{
			this.func_231175_as__(); // closeScreen
			return true;
		}
		else if (keyCode == GLFW.GLFW_KEY_TAB)
		{
			boolean forward = !this.func_231173_s_(); // hasShiftDown
			
			// When the first focus change reports no further element, it is tried once more in the
			// same direction.
			if (!this.func_231049_c__(forward)) // changeFocus
			{
				this.func_231049_c__(forward); // changeFocus
			}
			
			return false;
		}
		else
		{
			return this.func_241217_q_() != null && this.func_241217_q_().func_231046_a_(keyCode, scanCode, modifiers); // getListener/keyPressed
		}
	}
}
