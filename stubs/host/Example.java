// The start: does the game's and Forge's part for the mod, then plays its jobs. Arguments: the name
// to type into the trading screen ("" presses Reset instead of Save), then villagers to spawn with
// those names; an unnamed one is spawned after them.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.MerchantScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import uk.co.altemex.customvillagerskins.BaseClass;
import uk.co.altemex.customvillagerskins.events.ClientEventHandler;
import uk.co.altemex.customvillagerskins.events.CommonEventHandler;

public class Example {
	public static final int ENTER = 257, TAB = 258, BACKSPACE = 259;
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static ServerPlayerEntity player;

	// Loads the mod once, as Forge does, and makes a world with one player on the integrated server.
	public static ServerPlayerEntity start() {
		if (player == null) {
			ModLoadingContext.get().activeModId = BaseClass.class.getAnnotation(Mod.class).value();
			new BaseClass();
			// Only client setup is posted here; Forge fires common setup before it.
			FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
			MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);
			MinecraftForge.EVENT_BUS.register(CommonEventHandler.class);
			player = new ServerPlayerEntity(new ServerWorld(new MinecraftServer()), "Player");
			player.field_70170_p.func_73046_m().func_184103_al().func_181057_v().add(player);
			// The client's player is the server's own entity here; in Minecraft the client holds a
			// separate ClientPlayerEntity.
			mc.field_71439_g = player;
		}
		return player;
	}

	public static VillagerEntity spawn(String name) {
		VillagerEntity villager = new VillagerEntity(EntityType.field_200756_av, player.field_70170_p);
		villager.func_200203_b(name == null ? null : new StringTextComponent(name));
		player.func_71121_q().func_217376_c(villager);
		return villager;
	}

	/**
	 * Renders the same entity object the server holds, where Minecraft renders a client-side copy
	 * synced by packets.
	 */
	public static ResourceLocation render(VillagerEntity villager) {
		return mc.func_175598_ae().func_229084_a_(villager);
	}

	public static Screen trade(VillagerEntity villager) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, villager));
		// Opens the screen at once with a fresh container, where Minecraft opens it when the
		// server's open-window packet arrives.
		mc.func_147108_a(new MerchantScreen(new MerchantContainer(), player.field_71071_by, new StringTextComponent("Villager")));
		return mc.field_71462_r;
	}

	public static void press(int... keyCodes) {
		for (int keyCode : keyCodes)
			mc.field_71462_r.func_231046_a_(keyCode, 0, 0);
	}

	public static void type(String text) {
		for (char c : text.toCharArray())
			mc.field_71462_r.func_231042_a_(c, 0);
	}

	public static String nameField(Screen screen) {
		for (Widget child : screen.func_231039_at__())
			if (child instanceof TextFieldWidget)
				return ((TextFieldWidget) child).func_146179_b();
		return null;
	}

	private static String name(VillagerEntity villager) {
		return villager.func_145818_k_() ? villager.func_200201_e().func_150261_e() : "(unnamed)";
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		VillagerEntity[] villagers = new VillagerEntity[args.length];
		for (int i = 0; i < args.length; i++)
			villagers[i] = spawn(i + 1 < args.length ? args[i + 1] : null);
		show(villagers);
		String field = nameField(trade(villagers[0]));
		System.out.println("Screen: " + mc.field_71462_r.getClass().getSimpleName() + ", name field: " + field);
		if (field != null) {
			press(TAB); // onto the name field; Save and Reset follow
			for (int i = args[0].isEmpty() ? 0 : field.length(); i > 0; i--)
				press(BACKSPACE);
			type(args[0]);
			press(args[0].isEmpty() ? new int[] { TAB, TAB, ENTER } : new int[] { TAB, ENTER });
		}
		System.out.println("Name on the server: " + name(villagers[0]));
		show(villagers);
		for (VillagerEntity villager : villagers) {
			villager.func_213375_cj().func_218205_a(MemoryModuleType.field_220953_n, villagers[0]);
			MinecraftForge.EVENT_BUS.post(new LivingEvent(villager));
			System.out.println(name(villager) + ": breed target " + villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220953_n).isPresent());
		}
		villagers[0].func_70107_b(12.5, 64, -3.2);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(villagers[0]));
	}

	// Renders the villagers until each skin's download has ended, then prints what the player sees.
	private static void show(VillagerEntity[] villagers) throws InterruptedException {
		for (boolean pending = true; pending; Thread.sleep(pending ? 500 : 0)) {
			pending = false;
			for (VillagerEntity villager : villagers) {
				render(villager);
				pending |= villager.func_145818_k_() && !ClientEventHandler.dynamicSkins.get(name(villager)).isDownloaded;
			}
		}
		for (VillagerEntity villager : villagers) {
			ResourceLocation texture = render(villager);
			DynamicTexture loaded = mc.func_110434_K().func_229267_b_(texture);
			System.out.println(name(villager) + ": type " + villager.func_200600_R() + ", renderer " + mc.func_175598_ae().func_78713_a(villager).getClass().getSimpleName()
					+ ", texture " + texture + (loaded == null ? "" : ", " + loaded.func_195414_e().func_195702_a() + "x" + loaded.func_195414_e().func_195714_b()));
		}
	}
}
