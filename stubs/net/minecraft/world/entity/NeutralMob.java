// Plain stand-in for Minecraft's NeutralMob, not that interface.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface NeutralMob {
	int m_6784_();
	void m_7870_(int time);
	void m_6825_();
	@Nullable
	UUID m_6120_();
	void m_6925_(@Nullable UUID target);
	void m_6703_(@Nullable LivingEntity entity);
	void m_6710_(@Nullable LivingEntity target);
	boolean m_6779_(LivingEntity target);

	/** Angry at an attackable entity whose UUID is the kept anger target. */
	default boolean m_21674_(LivingEntity entity) {
		return m_6779_(entity) && entity.m_20148_().equals(m_6120_());
	}

	default void m_21661_() {
		m_6703_(null);
		m_6925_(null);
		m_6710_(null);
		m_7870_(0);
	}
}
