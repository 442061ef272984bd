// Plain stand-in for Minecraft's Goal, not that class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_();
	public boolean m_8045_() { return m_8036_(); }
	public boolean m_6767_() { return true; }
	public void m_8056_() {}
	public void m_8041_() {}
	public boolean m_183429_() { return false; }
	public void m_8037_() {}
	public void m_7021_(EnumSet<Flag> flags) { this.flags = EnumSet.copyOf(flags); }
	/** Ticks between checks, halved when the goal does not run every tick. */
	protected int m_183277_(int ticks) { return m_183429_() ? ticks : ticks / 2; }

	public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
