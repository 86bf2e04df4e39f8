/*
 * Mod entry point, created by the loader because of the @Mod annotation. The constructor registers
 * the common config, adds clientSetup as a listener on the mod event bus, registers the entity
 * types on that bus and sets up packet handling. clientSetup later binds the two villager-player
 * entity types to the wide and slim renderers.
 */
package uk.co.altemex.customvillagerskins;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import uk.co.altemex.customvillagerskins.client.VillagerModelRenderer;
import uk.co.altemex.customvillagerskins.client.VillagerModelRendererSlim;
import uk.co.altemex.customvillagerskins.config.CustomVillagerSkinsConfig;
import uk.co.altemex.customvillagerskins.entity.MyEntityTypes;
import uk.co.altemex.customvillagerskins.packet.PacketHandler;

@Mod(BaseClass.MODID)
public class BaseClass {
	/**
	 * The same id names the mod and is the namespace of every texture location DownloadSkin
	 * creates, so changing it moves all of them.
	 */
	public static final String MODID = "spacecatcustomvillagerskins";
	
	public BaseClass() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CustomVillagerSkinsConfig.CONFIG_SPEC);
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::clientSetup);
        
        // clientSetup resolves these entity types with get(), which needs this registration on the
        // mod bus to have happened first.
        MyEntityTypes.ENTITY_TYPES.register(modEventBus);
        PacketHandler.register();
	}
	
	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event) {
	    // Each entity type gets its own renderer, so the wide or slim player model is chosen by
	    // entity type, not per skin.
	    RenderingRegistry.registerEntityRenderingHandler(MyEntityTypes.VILLAGER_PLAYER.get(), VillagerModelRenderer::new);
	    RenderingRegistry.registerEntityRenderingHandler(MyEntityTypes.VILLAGER_PLAYER_SLIM.get(), VillagerModelRendererSlim::new);
	}
}
