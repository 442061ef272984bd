/*
 * Defines a dodge action animation whose timed entity states make most incoming hits miss while
 * the entity stays locked in place. Basic attacks and skills open at their own thresholds. The
 * shorter constructors pass default thresholds to the eight-argument one, which builds the state
 * timeline and optional bounding-box events. begin spawns a DodgeLocationIndicator on the server
 * side, and end sends a zero model Y rotation to the server when the local player's dodge ends on
 * the client.
 */
package renvitia.wom.animation.dodges;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityDimensions;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.ActionAnimation;
import yesman.epicfight.api.animation.types.DynamicAnimation;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.AttackResult;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.network.EpicFightNetworkManager;
import yesman.epicfight.network.client.CPModifyEntityModelYRot;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageTypeTags;
import yesman.epicfight.world.entity.DodgeLocationIndicator;

public class SpecialCancelableDodgeAnimation extends ActionAnimation {

	public SpecialCancelableDodgeAnimation(float convertTime, AnimationManager.AnimationAccessor<? extends SpecialCancelableDodgeAnimation> accessor, float width, float height, AssetAccessor<? extends Armature> armature) {
		// With no end given, Float.MAX_VALUE fills all three thresholds, so attacks, skills and
		// movement stay blocked for the whole animation.
		this(convertTime, Float.MAX_VALUE, accessor, width, height, armature);
	}
	
	public SpecialCancelableDodgeAnimation(float convertTime, float end, AnimationManager.AnimationAccessor<? extends SpecialCancelableDodgeAnimation> accessor, float width, float height, AssetAccessor<? extends Armature> armature) {
		this(convertTime, end, end, end, accessor, width, height, armature);
	}
	
	public SpecialCancelableDodgeAnimation(float convertTime, float canBasicAndskill, float end, AnimationManager.AnimationAccessor<? extends SpecialCancelableDodgeAnimation> accessor, float width, float height, AssetAccessor<? extends Armature> armature) {
		// One threshold opens both basic attacks and skills; for example canBasicAndskill 0.4 with
		// end 0.6 allows attacks from 0.4 while movement stays locked until 0.6.
		this(convertTime, canBasicAndskill, canBasicAndskill, end, accessor, width, height, armature);
	}
	
	public SpecialCancelableDodgeAnimation(float convertTime, float canBasic, float canSkill, float end, AnimationManager.AnimationAccessor<? extends SpecialCancelableDodgeAnimation> accessor, float width, float height, AssetAccessor<? extends Armature> armature) {
		super(convertTime, 0.0F, accessor, armature);
		
		// The blueprint is cleared first, so only these windows apply; each newTimePair opens a
		// window from time 0, and the states added after it hold inside that window.
		this.stateSpectrumBlueprint.clear()
			.newTimePair(0.0F, canBasic)
			.addState(EntityState.CAN_BASIC_ATTACK, false)
			.newTimePair(0.0F, canSkill)
			.addState(EntityState.CAN_SKILL_EXECUTION, false)
			.newTimePair(0.0F, Float.MAX_VALUE)
			.addState(EntityState.TURNING_LOCKED, false)
			.addState(EntityState.UPDATE_LIVING_MOTION, false)
			.addState(EntityState.INACTION, true)
			.newTimePair(0.0F, end)
			.addState(EntityState.MOVEMENT_LOCKED, true)
			.addState(EntityState.ATTACK_RESULT, (damagesource) -> {
				// A source where m_7639_ returns non-null and which is neither of type f_268515_
				// nor tagged f_268490_, f_268738_ or BYPASS_DODGE is MISSED; a null m_7639_ result
				// or any of those matches lets the hit land.
				if (damagesource.m_7639_() != null && !damagesource.m_276093_(DamageTypes.f_268515_) && !damagesource.m_269533_(DamageTypeTags.f_268490_) && !damagesource.m_269533_(DamageTypeTags.f_268738_) && !damagesource.m_269533_(EpicFightDamageTypeTags.BYPASS_DODGE)) {
					return AttackResult.ResultType.MISSED;
				}
				return AttackResult.ResultType.SUCCESS;
			});
		
		this.addProperty(AnimationProperty.ActionAnimationProperty.AFFECT_SPEED, true);
		
		// A negative width or height skips resizing; otherwise the box is resized on both sides,
		// and an end event restores it so the new size does not outlast the animation.
		if (width >= 0 && height >= 0) {
			this.addEvents(AnimationEvent.SimpleEvent.create(Animations.ReusableSources.RESIZE_BOUNDING_BOX, AnimationEvent.Side.BOTH).params(EntityDimensions.m_20395_(width, height)));
			this.addEvents(AnimationProperty.StaticAnimationProperty.ON_END_EVENTS, AnimationEvent.SimpleEvent.create(Animations.ReusableSources.RESTORE_BOUNDING_BOX, AnimationEvent.Side.BOTH));
		}
	}
	
    @Override
	public void begin(LivingEntityPatch<?> entitypatch) {
		super.begin(entitypatch);
		// The indicator entity is added to the level only on the server side.
		if (!entitypatch.isLogicalClient()) {
			if (entitypatch != null) {
			entitypatch.getOriginal().m_9236_().m_7967_(new DodgeLocationIndicator(entitypatch));
			}
		}
	}
	
	@Override
	public void end(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends DynamicAnimation> nextAnimation, boolean isEnd) {
		super.end(entitypatch, nextAnimation, isEnd);
		
		// Only the local player's patch on the logical client sends the packet, with 0.0 as the
		// rotation.
		if (entitypatch.isLogicalClient() && (entitypatch instanceof LocalPlayerPatch)) {
			EpicFightNetworkManager.sendToServer(new CPModifyEntityModelYRot(0.0F));
		}
	}
}
