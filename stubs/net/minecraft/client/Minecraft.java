// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public PlayerEntity field_71439_g; // player
	public Screen field_71462_r; // currentScreen
	public final GameSettings field_71474_y = new GameSettings(); // gameSettings
	private final TextureManager textureManager = new TextureManager();
	private final EntityRendererManager renderManager = new EntityRendererManager();

	public static Minecraft func_71410_x() { // getInstance
		return instance;
	}

	public TextureManager func_110434_K() { // getTextureManager
		return textureManager;
	}

	public EntityRendererManager func_175598_ae() { // getRenderManager
		return renderManager;
	}

	/**
	 * init gets a fixed 427 by 240 here, where Minecraft passes the window's scaled size and
	 * closes the old screen.
	 */
	public void func_147108_a(Screen screen) { // displayGuiScreen
		GuiOpenEvent event = new GuiOpenEvent(screen);
		MinecraftForge.EVENT_BUS.post(event);
		field_71462_r = event.getGui();
		if (field_71462_r != null)
			field_71462_r.func_231158_b_(this, 427, 240); // init
	}
}
