// Minecraft stand-in.
package net.minecraft.entity.ai.brain;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;

public class Brain<E extends LivingEntity> {
	/**
	 * Any memory type is stored here; Minecraft's brain keeps only the types it was built with.
	 */
	private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <U> Optional<U> func_218207_c(MemoryModuleType<U> type) { // getMemory
		return Optional.ofNullable((U) memories.get(type));
	}

	public <U> void func_218205_a(MemoryModuleType<U> type, U value) { // setMemory
		memories.put(type, value);
	}

	public <U> void func_218189_b(MemoryModuleType<U> type) { // removeMemory
		memories.remove(type);
	}
}
