/*
 * Defines four boolean options on a Forge config spec and builds the spec once, in the static
 * initializer. Other classes read the public value fields through get() to decide whether named
 * villagers may breed, whether the trading screen offers renaming, and whether deaths are
 * announced, optionally with coordinates.
 */
package uk.co.altemex.customvillagerskins.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class CustomVillagerSkinsConfig {

	public static final ForgeConfigSpec.BooleanValue allowCustomSkinBreeding;
	public static final ForgeConfigSpec.BooleanValue displayGUI;
    public static final ForgeConfigSpec.BooleanValue announceDeath;
    public static final ForgeConfigSpec.BooleanValue announceDeathCoordinates;
	/**
	 * This holds all four options because build runs only after every define call, so any new
	 * option must be defined above that call.
	 */
	public static final ForgeConfigSpec CONFIG_SPEC;

    static {

        final ForgeConfigSpec.Builder CONFIG_BUILDER = new ForgeConfigSpec.Builder();

        CONFIG_BUILDER.comment("This is the config for Custom Villager Skins.");

        allowCustomSkinBreeding = CONFIG_BUILDER.comment("Should villagers with custom skins be allowed to breed? Default=false")
                .define("customSkinBreeding", false);

        displayGUI = CONFIG_BUILDER.comment("Should there be an option to rename villagers in the trading GUI? Default=true")
                .define("displayGui", true);
        
        announceDeath = CONFIG_BUILDER.comment("Should custom named villagers' deaths be announced? Default=true")
                .define("announceDeath", true);
        
        announceDeathCoordinates = CONFIG_BUILDER.comment("Should custom named villagers' deaths also broadcast coordinates? Default=false")
                .define("announceDeathCoordinates", false);

        CONFIG_SPEC = CONFIG_BUILDER.build();

    }

}
