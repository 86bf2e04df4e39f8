// Forge stand-in.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

/**
 * Fills from a supplier, not registry lookup.
 */
public final class RegistryObject<T> {
	private final Supplier<? extends T> supplier;
	private T value;

	public RegistryObject(Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}

	public void updateReference() {
		value = supplier.get();
	}

	public T get() {
		return Objects.requireNonNull(value, "Registry Object not present");
	}
}
