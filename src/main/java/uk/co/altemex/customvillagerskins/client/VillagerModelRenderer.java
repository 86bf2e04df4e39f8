/*
 * Renders villagers with the wide-arm player model. When func_145818_k_ is true, the texture is
 * looked up in ClientEventHandler.dynamicSkins by the villager's name text and resolved through
 * DownloadSkin.getSkin. Otherwise the Steve texture is used.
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

public class VillagerModelRenderer extends LivingRenderer<VillagerEntity, PlayerModel<VillagerEntity>> {
    /**
     * Static, so one model instance is shared by every renderer of this class.
     */
    private static PlayerModel<VillagerEntity> playerModel = new PlayerModel<>(0.0F, false);
    public static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/steve.png");

    public VillagerModelRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, playerModel, 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(VillagerEntity entity) {    	
        if(entity.func_145818_k_()) {
            // The renderer's model is set back to the shared wide model each time a named villager
            // is textured.
            field_77045_g = playerModel;
        	// The map key is the name text. getSkin yields the Steve or Alex default until the
        	// download completes, then the downloaded texture.
        	return ClientEventHandler.dynamicSkins.get(entity.func_200201_e().func_150261_e()).getSkin();
        }
     
        return DEFAULT_SKIN;
    }
    
    public static class RenderFactory implements IRenderFactory<VillagerEntity> {
    	@Override
    	public EntityRenderer<VillagerEntity> createRenderFor(EntityRendererManager manager) {
    		return new VillagerModelRenderer(manager);
    	}
    }
}
