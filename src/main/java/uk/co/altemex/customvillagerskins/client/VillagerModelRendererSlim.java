/*
 * Slim-arm counterpart of VillagerModelRenderer. Named villagers take their texture from
 * ClientEventHandler.dynamicSkins through DownloadSkin.getSkin, and all others get the Alex
 * texture.
 */
package uk.co.altemex.customvillagerskins.client;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import uk.co.altemex.customvillagerskins.events.ClientEventHandler;

/* Renders villagers with the slim (Alex) player model */
public class VillagerModelRendererSlim extends LivingRenderer<VillagerEntity, PlayerModel<VillagerEntity>> {
	
	/**
	 * The true argument builds the slim-arm model, and this instance is shared by every renderer
	 * of this class.
	 */
	private static PlayerModel<VillagerEntity> playerModel = new PlayerModel<>(0.0F, true);
	public static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/alex.png");
	
    public VillagerModelRendererSlim(EntityRendererManager rendererManager) {
        super(rendererManager, playerModel, 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(VillagerEntity entity) {    	
        if(entity.func_145818_k_()) {
        	// The renderer's model is set back to the shared slim model each time a named villager
        	// is textured.
        	this.field_77045_g = playerModel;
        	// The map entry for the name is looked up twice, once for this check and once for the
        	// value returned.
        	if(ClientEventHandler.dynamicSkins.get(entity.func_200201_e().func_150261_e()).getSkin() != null)
        		return ClientEventHandler.dynamicSkins.get(entity.func_200201_e().func_150261_e()).getSkin();
        }
        // Unnamed villagers get the Alex texture, the same default DownloadSkin falls back to for
        // slim skins.
        return DEFAULT_SKIN;
    }
    
    public static class RenderFactory implements IRenderFactory<VillagerEntity> {
    	@Override
    	public EntityRenderer<VillagerEntity> createRenderFor(EntityRendererManager manager) {
    		return new VillagerModelRendererSlim(manager);
    	}
    }
}
