/*
 * Runs on both sides. On each living-entity update, it erases a named villager's breeding memory
 * while custom-skin breeding is disabled. When a named villager dies, it sends every online player
 * a red chat message, adding coordinates if that option is on. Both handlers read their config
 * values on each event.
 */
package uk.co.altemex.customvillagerskins.events;

import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import uk.co.altemex.customvillagerskins.config.CustomVillagerSkinsConfig;

@Mod.EventBusSubscriber(modid = "spacecatcustomvillagerskins", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommonEventHandler {
	@SubscribeEvent
	public static void livingEvent(LivingEvent event) {
		// This is evaluated on every update of every living entity. While breeding is allowed,
		// nothing else runs.
		if (CustomVillagerSkinsConfig.allowCustomSkinBreeding.get() == false) {
			if (event.getEntity() instanceof VillagerEntity) {
				VillagerEntity entity = (VillagerEntity) event.getEntity();

				if (entity.func_145818_k_()) { // hasCustomName()
					// The memory is erased only when func_213743_em also holds and the memory is
					// present, so other villagers are left untouched.
					if (entity.func_213743_em()) {
						if (entity.func_213375_cj().func_218207_c(MemoryModuleType.field_220953_n).isPresent()) {
							entity.func_213375_cj().func_218189_b(MemoryModuleType.field_220953_n); // clear the breed target memory
						}
					}
				}
			}
		}
	}
	
	
	@SubscribeEvent
	public static void entityDeath(LivingDeathEvent event) {
		if (CustomVillagerSkinsConfig.announceDeath.get()) {

			if (event.getEntity().func_145818_k_() && event.getEntity() instanceof VillagerEntity) { 

				// For a villager named Ann this gives "The villager, Ann died". With coordinates
				// on, it becomes "The villager, Ann died at x, y, z!" using the three position
				// values, and otherwise "The villager, Ann died!".
				String deathMessage = "The villager, " + event.getEntity().func_200201_e().func_150261_e() + " died";
				
				if (CustomVillagerSkinsConfig.announceDeathCoordinates.get()) {
					deathMessage += " at " + event.getEntity().func_226277_ct_() + ", " + event.getEntity().func_226278_cu_() + ", " + event.getEntity().func_226281_cx_();
				}
				
				deathMessage += "!";

				// The message is sent only where this check passes, using the server's player
				// list, so clients never send it themselves.
				if (!event.getEntity().field_70170_p.func_201670_d()) { // !world.isRemote
					MinecraftServer server = event.getEntity().field_70170_p.func_73046_m(); // world.getServer()

					for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) { // getPlayerList().getPlayers()
						// Each player gets a newly built red component carrying the same text.
						player.func_145747_a(new StringTextComponent(deathMessage).func_240699_a_(TextFormatting.RED), player.func_110124_au()); // sendMessage
					}

				}

			}
		}
	}
	
	
	
}
