// Plain stand-in for Epic Fight's DodgeLocationIndicator, not that class: an entity marking where
// the dodging entity stood.
package yesman.epicfight.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * Unlike Epic Fight's, this stub never discards itself and ignores hits, which there report a
 * successful dodge.
 */
public class DodgeLocationIndicator extends Entity {
	private static final EntityType<DodgeLocationIndicator> TYPE = EntityType.Builder.<DodgeLocationIndicator>m_20704_(null, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("dodge_left");

	public DodgeLocationIndicator(LivingEntityPatch<?> entitypatch) {
		super(TYPE, entitypatch.getOriginal().m_9236_());
		m_6034_(entitypatch.getOriginal().m_20185_(), entitypatch.getOriginal().m_20186_(), entitypatch.getOriginal().m_20189_());
	}

	@Override
	protected void m_8097_() {}
	@Override
	protected void m_7380_(CompoundTag tag) {}
	@Override
	protected void m_7378_(CompoundTag tag) {}
	@Override
	public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
}
