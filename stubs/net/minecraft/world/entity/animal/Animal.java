// Plain stand-in for Minecraft's Animal, not that class: love counts down each tick, and two
// animals in love make their offspring through m_142606_.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	public abstract boolean m_6898_(ItemStack stack);
	public void m_27595_(@Nullable Player player) { inLove = 600; }
	public boolean m_27593_() { return inLove > 0; }
	public void m_27594_() { inLove = 0; }
	public boolean m_7848_(Animal other) { return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_(); }
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (inLove > 0) inLove--;
	}
	/** The child is placed at this parent, as a baby; both parents stop loving and wait before breeding again. */
	public void m_27563_(ServerLevel level, Animal partner) {
		AgeableMob child = m_142606_(level, partner);
		if (child == null) return;
		child.m_146762_(-24000);
		child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
		m_146762_(6000);
		partner.m_146762_(6000);
		m_27594_();
		partner.m_27594_();
		level.m_7967_(child);
	}
}
