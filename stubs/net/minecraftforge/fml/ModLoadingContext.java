// Forge stand-in.
package net.minecraftforge.fml;

import java.io.File;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext context = new ModLoadingContext();
	public String activeModId; // set by the loader to the @Mod id of the mod it constructs

	public static ModLoadingContext get() {
		return context;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		File file = new File("config", activeModId + "-common.toml");
		spec.setConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
	}
}
