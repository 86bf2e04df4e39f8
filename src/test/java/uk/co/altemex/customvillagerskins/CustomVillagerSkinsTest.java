/*
 * Runs the mod end to end in the host harness: one player on an integrated server, villagers
 * spawned by name, and a loopback skin server whose base URL goes into the customvillagerskins.api
 * property. System.out is swapped for one shared buffer, so chat sent to players is read as text
 * from it. The player, world, buffer and config values carry over from one test to the next.
 */
package uk.co.altemex.customvillagerskins;

import static host.Example.BACKSPACE;
import static host.Example.ENTER;
import static host.Example.TAB;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Example;
import host.MojangApi;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import uk.co.altemex.customvillagerskins.client.VillagerModelRenderer;
import uk.co.altemex.customvillagerskins.config.CustomVillagerSkinsConfig;
import uk.co.altemex.customvillagerskins.entity.MyEntityTypes;

class CustomVillagerSkinsTest {
	/**
	 * Never cleared, so helpers search the whole text or slice from a saved size.
	 */
	private static final ByteArrayOutputStream chat = new ByteArrayOutputStream();
	private static final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Copies of the test skins, served by the loopback server; a test may add a file while it
	 * runs.
	 */
	@TempDir
	static File skins;

	// Oldie.png is 64x32, with a yellow right arm and a cyan right leg.
	@BeforeAll
	static void load() throws IOException {
		System.setOut(new PrintStream(chat, true));
		Example.start();
		for (File skin : new File("src/test/resources/skins").listFiles())
			Files.copy(skin.toPath(), new File(skins, skin.getName()).toPath());
		// Port 0 takes any free port; the returned base URL replaces both Mojang hosts for
		// APINetConnector.
		System.setProperty("customvillagerskins.api", MojangApi.start(skins, 0));
	}

	/**
	 * Polls every 50 ms and fails after 600 checks, about 30 seconds.
	 */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			assertTrue(i < 600, "timed out");
			Thread.sleep(50);
		}
	}

	/**
	 * Waits until rendering yields the mod's texture for this name, e.g. "alice" gives
	 * playertextures.alice under the mod id.
	 */
	private static ResourceLocation awaitSkin(VillagerEntity villager, String name) throws InterruptedException {
		ResourceLocation skin = new ResourceLocation(BaseClass.MODID, "playertextures." + name);
		await(() -> Example.render(villager).equals(skin));
		return skin;
	}

	@Test
	void bothVillagerPlayerTypesHaveTheirRenderer() {
		assertEquals("VillagerModelRenderer", mc.func_175598_ae().field_78729_o.get(MyEntityTypes.VILLAGER_PLAYER.get()).getClass().getSimpleName());
		assertEquals("VillagerModelRendererSlim", mc.func_175598_ae().field_78729_o.get(MyEntityTypes.VILLAGER_PLAYER_SLIM.get()).getClass().getSimpleName());
	}

	@Test
	void namedVillagersWearTheirPlayersSkinAndModel() throws Exception {
		VillagerEntity alice = Example.spawn("Alice");
		VillagerEntity sam = Example.spawn("Sam");
		awaitSkin(alice, "alice");
		awaitSkin(sam, "sam");
		// The skin server marks NAME.slim.png skins as slim, so Sam is expected to get the slim
		// player type.
		assertEquals(MyEntityTypes.VILLAGER_PLAYER.get(), alice.func_200600_R());
		assertEquals(MyEntityTypes.VILLAGER_PLAYER_SLIM.get(), sam.func_200600_R());
		// Removing the name and rendering once more must turn Alice back into a plain villager.
		alice.func_200203_b(null);
		Example.render(alice);
		assertEquals(EntityType.field_200756_av, alice.func_200600_R());
	}

	@Test
	void oldSkinIsRebuiltWithItsLeftArmAndLeg() throws Exception {
		ResourceLocation skin = awaitSkin(Example.spawn("Oldie"), "oldie");
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(mc.func_110434_K().func_229267_b_(skin).func_195414_e().func_227796_e_()));
		// The 64x32 upload comes back 64 high; x 32, y 48 lies in the left arm block and x 16, y
		// 48 in the left leg block, which take the right limbs' yellow and cyan.
		assertEquals(64, image.getHeight());
		assertEquals(0xFFFFFF00, image.getRGB(32, 48));
		assertEquals(0xFF00FFFF, image.getRGB(16, 48));
		assertTrue(chat.toString().contains("[chat to Player] WARNING! This skin uses an old format"));
	}

	@Test
	void failedDownloadIsToldAndRetriedWithoutReplacingTheDefaultSkin() throws Exception {
		VillagerEntity late = Example.spawn("Late");
		// Late.png is absent at first, so the profile call gets no content, the URL comes back
		// null, and attempt 1 of 3 is reported.
		await(() -> Example.render(late) != null && chat.toString().contains("[chat to Player] Failed to download skin (attempt 1 of 3): Late - Url is null!"));
		assertEquals(VillagerModelRenderer.DEFAULT_SKIN, Example.render(late));
		Files.copy(new File(skins, "Alice.png").toPath(), new File(skins, "Late.png").toPath());
		awaitSkin(late, "late");
		// Nothing may have been stored under the default skin's location.
		assertEquals(null, mc.func_110434_K().func_229267_b_(VillagerModelRenderer.DEFAULT_SKIN));
	}

	@Test
	void saveRenamesTheVillagerOnTheServerAndResetRemovesItsName() {
		CustomVillagerSkinsConfig.displayGUI.set(true);
		VillagerEntity villager = Example.spawn("Trader");
		assertEquals("Trader", Example.nameField(Example.trade(villager)));
		// TAB focuses the name field, then six backspaces erase the six letters of Trader.
		Example.press(TAB, BACKSPACE, BACKSPACE, BACKSPACE, BACKSPACE, BACKSPACE, BACKSPACE);
		Example.type("Marge");
		// Focus runs name field, Save, Reset, so one TAB then ENTER presses Save.
		Example.press(TAB, ENTER);
		assertEquals(null, mc.field_71462_r);
		// Looked up in the server world by UUID, so the rename must have reached the server
		// through the packet.
		assertEquals("Marge", Example.start().func_71121_q().func_217461_a(villager.func_110124_au()).func_200201_e().func_150261_e());

		Example.trade(villager);
		// Three TABs land on Reset, which sends an empty name.
		Example.press(TAB, TAB, TAB, ENTER);
		assertEquals(null, villager.func_200201_e());

		CustomVillagerSkinsConfig.displayGUI.set(false);
		assertEquals("MerchantScreen", Example.trade(villager).getClass().getSimpleName());
	}

	@Test
	void inventoryKeyClosesTheScreenOnlyWhileTheNameFieldIsUnfocused() {
		CustomVillagerSkinsConfig.displayGUI.set(true);
		VillagerEntity villager = Example.spawn("Keys");
		Example.trade(villager);
		// 69 is E, the inventory key; with no field focused it closes the screen.
		Example.press(69); // E
		assertEquals(null, mc.field_71462_r);

		Example.trade(villager);
		// With the name field focused, E goes into the field and the screen stays; Escape is
		// passed on and still closes it.
		Example.press(TAB, 69);
		assertEquals("MyMerchantScreen", mc.field_71462_r.getClass().getSimpleName());
		Example.press(256); // Escape
		assertEquals(null, mc.field_71462_r);
	}

	/**
	 * Sets the villager as its own breed target, posts one living update and reports whether the
	 * target survived; null spawns an unnamed villager.
	 */
	private static boolean keepsBreedTarget(String name) {
		VillagerEntity villager = Example.spawn(name);
		villager.func_213375_cj().func_218205_a(MemoryModuleType.field_220953_n, villager);
		MinecraftForge.EVENT_BUS.post(new LivingEvent(villager));
		return villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220953_n).isPresent();
	}

	@Test
	void namedVillagersLoseTheirBreedTargetWhileBreedingIsOff() {
		CustomVillagerSkinsConfig.allowCustomSkinBreeding.set(false);
		assertEquals(false, keepsBreedTarget("Breeder"));
		assertEquals(true, keepsBreedTarget(null));
		CustomVillagerSkinsConfig.allowCustomSkinBreeding.set(true);
		assertEquals(true, keepsBreedTarget("Breeder"));
	}

	// What the players are told when a villager of this name dies at 1.5, 64, -3.
	private static String die(String name) {
		int before = chat.size();
		VillagerEntity villager = Example.spawn(name);
		villager.func_70107_b(1.5, 64, -3);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(villager));
		return chat.toString().substring(before);
	}

	@Test
	void namedVillagersDeathIsToldInRedToEveryPlayer() {
		ServerPlayerEntity player = Example.start();
		// A second player on the server list shows the message reaches each player.
		player.func_71121_q().func_73046_m().func_184103_al().func_181057_v().add(new ServerPlayerEntity(player.func_71121_q(), "Other"));
		CustomVillagerSkinsConfig.announceDeath.set(true);
		CustomVillagerSkinsConfig.announceDeathCoordinates.set(true);
		// Positions print as doubles, so 64 appears as 64.0.
		String told = " (RED) The villager, Doomed died at 1.5, 64.0, -3.0!\n";
		assertEquals("[chat to Player]" + told + "[chat to Other]" + told, die("Doomed"));
		assertEquals("", die(null));
		CustomVillagerSkinsConfig.announceDeathCoordinates.set(false);
		assertTrue(die("Quiet").startsWith("[chat to Player] (RED) The villager, Quiet died!"));
		CustomVillagerSkinsConfig.announceDeath.set(false);
		assertEquals("", die("Silent"));
	}
}
