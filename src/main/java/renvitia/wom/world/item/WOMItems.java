/*
 * Declares the cursed mask and the unholy cursed mask as plain items in a deferred register under
 * the mod id. Each RegistryObject resolves only after that register has run.
 */
package renvitia.wom.world.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import renvitia.wom.WOM;

public class WOMItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, WOM.MODID);

	public static final RegistryObject<Item> CURSED_MASK = ITEMS.register("cursed_mask", Item::new);
	public static final RegistryObject<Item> UNHOLY_CURSED_MASK = ITEMS.register("unholy_cursed_mask", Item::new);
}
