// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		// Only a Class with public static methods is accepted here; Forge also takes an object's
		// instance methods.
		for (Method method : ((Class<?>) target).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class))
				addListener(event -> {
					try {
						method.invoke(null, method.getParameterTypes()[0].cast(event));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				});
	}

	// An event that doesn't fit the listener fails its cast and is passed by.
	@Override
	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> consumer) {
		listeners.add(event -> {
			try {
				((Consumer<Object>) consumer).accept(event);
			} catch (ClassCastException e) {
			}
		});
	}

	@Override
	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
