// Plain stand-in for Minecraft's Items, not that class; each item is registered under its field's name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42580_ = register("f_42580_", new Item());
	public static final Item f_42579_ = register("f_42579_", new Item());
	public static final Item f_42582_ = register("f_42582_", new Item());
	public static final Item f_42581_ = register("f_42581_", new Item());
	public static final Item f_42659_ = register("f_42659_", new Item());
	public static final Item f_42658_ = register("f_42658_", new Item());
	public static final Item f_42486_ = register("f_42486_", new Item());
	public static final Item f_42485_ = register("f_42485_", new Item());
	public static final Item f_42583_ = register("f_42583_", new Item());
	public static final Item f_42526_ = register("f_42526_", new Item());
	public static final Item f_42530_ = register("f_42530_", new Item());
	public static final Item f_42527_ = register("f_42527_", new Item());
	public static final Item f_42531_ = register("f_42531_", new Item());
	public static final Item f_42437_ = register("f_42437_", new Item());
	public static final Item f_42398_ = register("f_42398_", new Item());
	public static final Item f_42651_ = register("f_42651_", new HorseArmorItem(5));

	/**
	 * Each item gets the id minecraft:<field name> here, unlike Minecraft's Items, which register
	 * under the items' own names, so saved stacks carry these ids.
	 */
	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
		return item;
	}
}
