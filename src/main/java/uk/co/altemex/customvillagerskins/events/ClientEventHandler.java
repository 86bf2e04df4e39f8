/*
 * Runs only on the client. Before each living entity is rendered, a named villager gets one of the
 * two custom types, chosen by whether the cached skin for its name is slim. An unnamed one is put
 * back to field_200756_av by writing the entity's type field through reflection. Each entity
 * interaction records the player and any villager. A merchant screen opened afterwards is then
 * swapped for MyMerchantScreen, if displayGUI is on. The skin cache and the recorded pair are
 * static and shared by every call.
 */
package uk.co.altemex.customvillagerskins.events;

import java.lang.reflect.Field;
import java.util.HashMap;

import net.minecraft.client.gui.screen.inventory.MerchantScreen;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import uk.co.altemex.customvillagerskins.client.DownloadSkin;
import uk.co.altemex.customvillagerskins.client.MyMerchantScreen;
import uk.co.altemex.customvillagerskins.config.CustomVillagerSkinsConfig;
import uk.co.altemex.customvillagerskins.entity.MyEntityTypes;

@SuppressWarnings({ "unchecked", "rawtypes" })
@Mod.EventBusSubscriber(modid = "spacecatcustomvillagerskins", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEventHandler {
	// Keyed by display name, so all villagers with the same name share one DownloadSkin, created
	// the first time that name is rendered.
	public static HashMap<String, DownloadSkin> dynamicSkins = new HashMap<String, DownloadSkin>();

    // Looked up once when the class loads. setType writes through this field on each render.
    private static Field entityType = ObfuscationReflectionHelper.findField(Entity.class, "field_200606_g");

	@SubscribeEvent
	public static void renderLiving(RenderLivingEvent<?, PlayerModel<?>> event) {

		// The custom types are also matched, so a villager that was already switched is checked
		// again and can be reverted once its name is gone.
		if (event.getEntity().func_200600_R() == EntityType.field_200756_av
				|| event.getEntity().func_200600_R() == MyEntityTypes.VILLAGER_PLAYER.get()
				|| event.getEntity().func_200600_R() == MyEntityTypes.VILLAGER_PLAYER_SLIM.get()) {
			if (event.getEntity().func_145818_k_()) {
				String entityDisplayName = event.getEntity().func_200201_e().func_150261_e();
				// A missing entry is created right away, so the get calls that follow never see
				// null.
				if (dynamicSkins.get(entityDisplayName) == null) {
					dynamicSkins.put(entityDisplayName, new DownloadSkin(entityDisplayName));
				}

				if (dynamicSkins.get(entityDisplayName).isSlimSkin) {
					setType(event.getEntity(), MyEntityTypes.VILLAGER_PLAYER_SLIM.get());
				} else {
					setType(event.getEntity(), MyEntityTypes.VILLAGER_PLAYER.get());
				}

			} else if (event.getEntity().func_200600_R() != EntityType.field_200756_av) {
				setType(event.getEntity(), EntityType.field_200756_av);
			}

		}

	}

	private static void setType(Entity entity, EntityType<?> type) {
		try {
			// A failed write is only printed, and the entity keeps its current type while
			// rendering goes on.
			entityType.set(entity, type);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	// Both are written by playerInteract and read by interceptGuiOpen, so a swap happens only
	// after an interaction has been recorded. The values stay until the next entity interaction.
	private static VillagerEntity lastInteractedVillager = null;
	private static PlayerEntity player = null;

	@SubscribeEvent
	public static void interceptGuiOpen(GuiOpenEvent event) {

		if (CustomVillagerSkinsConfig.displayGUI.get() == false) {
			return;
		}

		if (lastInteractedVillager == null || player == null) {
			return;
		}

		if (!(lastInteractedVillager instanceof VillagerEntity)) {
			return;
		}

		if (event.getGui() instanceof MerchantScreen) {

			MerchantScreen screen = (MerchantScreen) event.getGui();
			// Keeps the original screen's container and title and adds the recorded villager, so
			// the trading contents are unchanged.
			event.setGui(new MyMerchantScreen(screen.func_212873_a_(), player.field_71071_by,
					screen.func_231171_q_(), lastInteractedVillager));

		}
	}

	@SubscribeEvent
	public static void playerInteract(PlayerInteractEvent.EntityInteract event) {
		// The player is recorded on every entity interaction. The villager is cleared for any
		// other target, so a merchant screen opened after touching a non-villager is left as it
		// is.
		player = event.getPlayer();

		if (event.getTarget() instanceof VillagerEntity) {
			lastInteractedVillager = (VillagerEntity) event.getTarget();
		} else {
			lastInteractedVillager = null;
		}

	}

}
