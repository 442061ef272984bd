// Plain stand-in for Forge's mod loading, not that code: it builds Forge and each given @Mod class
// with its own mod bus, then posts to every mod bus the registry, attribute and setup events in the
// game's order, and on the client the client registrations.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

	/** Loads once per run; later calls find the mods loaded. */
	public static synchronized void load(Dist dist, Class<?>... modClasses) throws ReflectiveOperationException {
		if (!MOD_BUSES.isEmpty()) return;
		FMLEnvironment.dist = dist;
		List<Class<?>> mods = new ArrayList<>(List.of(ForgeMod.class));
		mods.addAll(List.of(modClasses));
		for (Class<?> modClass : mods) {
			if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is not a @Mod class");
			IEventBus bus = IEventBus.create();
			MOD_BUSES.add(bus);
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
			modClass.getConstructor().newInstance();
		}
		for (int i = 0; i < IForgeRegistry.ALL.size(); i++) postEvent(new RegisterEvent(IForgeRegistry.ALL.get(i)));
		postEvent(new EntityAttributeCreationEvent());
		postEvent(new EntityAttributeModificationEvent());
		postEvent(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) ForgeHooksClient.loadClient();
	}

	public static void postEvent(Event event) { MOD_BUSES.forEach(bus -> bus.post(event)); }
}
