// Forge stand-in.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<BooleanValue> values;

	private ForgeConfigSpec(List<BooleanValue> values) {
		this.values = values;
	}

	/**
	 * Values are copied from the file once here, with none of Forge's validation or correction.
	 */
	public void setConfig(CommentedConfig config) {
		for (BooleanValue value : values)
			value.set(config.getOrElse(value.path, value.get()));
	}

	public static class Builder {
		private final List<BooleanValue> values = new ArrayList<>();

		public Builder comment(String comment) {
			return this;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue value = new BooleanValue(path, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class BooleanValue {
		private final String path;
		private Boolean value;

		private BooleanValue(String path, Boolean value) {
			this.path = path;
			this.value = value;
		}

		public Boolean get() {
			return value;
		}

		public void set(Boolean value) {
			this.value = value;
		}
	}
}
