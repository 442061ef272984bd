// Plain stand-in for Minecraft's ItemStack, not that class: an item and a count, saved by the
// item's registry name.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item)null);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = item == null ? 0 : count;
	}
	public static ItemStack m_41712_(CompoundTag tag) {
		String[] id = tag.m_128461_("id").split(":", 2);
		Item item = id.length < 2 ? null : ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(id[0], id[1]));
		return item == null ? f_41583_ : new ItemStack(item, tag.m_128451_("Count"));
	}
	public CompoundTag m_41739_(CompoundTag tag) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
		tag.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		tag.m_128405_("Count", count);
		return tag;
	}
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public int m_41613_() { return count; }
	public void m_41774_(int amount) { count -= amount; }
	/** Forge's hook for armour worn by a horse; horse armour here does nothing on its tick. */
	public void onHorseArmorTick(Level level, Mob horse) {}
}
