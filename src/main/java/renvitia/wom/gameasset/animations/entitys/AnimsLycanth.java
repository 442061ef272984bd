/*
 * Registers the lycanth's animations with an Epic Fight animation builder and stores each result
 * in a static accessor field. build must run before any field is read, because until then every
 * field holds null. Each nextAccessor call pairs an asset path with a factory lambda that builds
 * one animation against the shared lycanth armature, sets attack phase properties through chained
 * addProperty calls, and attaches timed events. Several server-side events read other fields of
 * this class when they fire. This chains the grasp into the wide slash and the backstep into the
 * guts reaper, and the death animation can drop a mask item.
 */
package renvitia.wom.gameasset.animations.entitys;

import java.util.Random;
import java.util.Set;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import renvitia.wom.animation.WomAnimationProperty;
import renvitia.wom.animation.attacks.BasicMultipleAttackAnimation;
import renvitia.wom.animation.attacks.UltimateAttackAnimation;
import renvitia.wom.armature.LycanthArmature;
import renvitia.wom.gameasset.WOMArmatures;
import renvitia.wom.gameasset.WOMSounds;
import renvitia.wom.gameasset.colliders.WOMMobColliders;
import renvitia.wom.particle.ParticlesTools;
import renvitia.wom.particle.WOMParticles;
import renvitia.wom.world.entity.mobpatch.LycanthPatch;
import renvitia.wom.world.entity.mobpatch.WomMobPatch;
import renvitia.wom.world.item.WOMItems;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.LongHitAnimation;
import yesman.epicfight.api.animation.types.MovementAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.ValueModifier;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.particle.EpicFightParticles;
import yesman.epicfight.world.damagesource.EpicFightDamageTypeTags;
import yesman.epicfight.world.damagesource.StunType;

public class AnimsLycanth {

    /**
     * Unholy variant set: idle, two locomotion loops and five attacks. Like every field here, it
     * is public, non-final and assigned only inside build.
     */
    public static AnimationManager.AnimationAccessor<StaticAnimation> UNHOLY_LYCANTH_IDLE;
    public static AnimationManager.AnimationAccessor<MovementAnimation> UNHOLY_LYCANTH_WALK;
    public static AnimationManager.AnimationAccessor<MovementAnimation> UNHOLY_LYCANTH_RUN;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> UNHOLY_LYCANTH_WIDE_SLASH;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> UNHOLY_LYCANTH_WIDE_SLASH_REVERSE;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> UNHOLY_LYCANTH_GUARD_BREAKER;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> UNHOLY_LYCANTH_GRASP;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> UNHOLY_LYCANTH_TWISTED_BACKSTEP;

    /**
     * Base variant set. It also holds the death, blackout and howl animations, plus the guts
     * reaper that the unholy backstep chains into.
     */
    public static AnimationManager.AnimationAccessor<StaticAnimation> LYCANTH_IDLE;
    public static AnimationManager.AnimationAccessor<MovementAnimation> LYCANTH_WALK;
    public static AnimationManager.AnimationAccessor<MovementAnimation> LYCANTH_RUN;
    public static AnimationManager.AnimationAccessor<LongHitAnimation> LYCANTH_DEATH;
    public static AnimationManager.AnimationAccessor<LongHitAnimation> LYCANTH_BLACKOUT;
    public static AnimationManager.AnimationAccessor<UltimateAttackAnimation> LYCANTH_HOWL;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> LYCANTH_LEFT_CLAW;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> LYCANTH_RIGHT_CLAW;
    public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> LYCANTH_GUTS_REAPER;

    /**
     * Assigns the fields in declaration order, one nextAccessor call each. The factory lambdas
     * call armature.get() in their own bodies, so joint lookups such as index_R or mask run
     * whenever the builder invokes a factory, not when build itself runs.
     */
    public static void build(AnimationManager.AnimationBuilder builder) {
        // Every animation below shares this armature, so all the joints referenced (index_L,
        // index_R, rootJoint, mask) must exist on it.
        AssetAccessor<? extends LycanthArmature> armature = WOMArmatures.LYCANTH;

        // The first constructor argument here is 0.2, twice the 0.1 the base idle uses.
        UNHOLY_LYCANTH_IDLE = builder.nextAccessor("lycanth/living/unholy_lycanth_idle", (accessor) -> {
            return new StaticAnimation(0.2F, true, accessor, armature);
        });
        UNHOLY_LYCANTH_WALK = builder.nextAccessor("lycanth/living/unholy_lycanth_walk", (accessor) -> {
            return new MovementAnimation(true, accessor, armature);
        });
        UNHOLY_LYCANTH_RUN = builder.nextAccessor("lycanth/living/unholy_lycanth_run", (accessor) -> {
            return new MovementAnimation(true, accessor, armature);
        });

        // Single-phase swing tracked on the right index joint. The multiplier scales impact, so a
        // base impact of 1.0 becomes 0.8. The setter replaces the strike cap outright with 20,
        // whatever the base value was. StunType.NONE means a hit applies no stun.
        UNHOLY_LYCANTH_WIDE_SLASH = builder.nextAccessor("lycanth/combat/unholy_lycanth_wide_slash", (accessor) ->
        	new BasicMultipleAttackAnimation(0.1F, 0.35F, 0.5F, 0.6F, WOMMobColliders.UNHOLY_LYCANTH_CLAW, armature.get().index_R, accessor, armature)
        		.addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(0.8F))
        		.addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(20F))
        		.addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, WOMParticles.SHARPCUT_SLASH)
        		.addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.SWORDMASTER_SWING.get())
        	    .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_HIT.get())
			    .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.NONE)
			    .addProperty(WomAnimationProperty.CAN_SPAM, true)
			    .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
        	);
        // Mirror of the wide slash on the left index joint, with every timing value shifted later
        // (0.2 to 0.8 against 0.1 to 0.6). Its impact, strike cap, stun and spam settings are the
        // same.
        UNHOLY_LYCANTH_WIDE_SLASH_REVERSE = builder.nextAccessor("lycanth/combat/unholy_lycanth_wide_slash_reverse", (accessor) ->
        	new BasicMultipleAttackAnimation(0.2F, 0.55F, 0.7F, 0.8F, WOMMobColliders.UNHOLY_LYCANTH_CLAW, armature.get().index_L, accessor, armature)
        		.addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(0.8F))
        		.addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(20F))
        		.addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, WOMParticles.SHARPCUT_SLASH)
        		.addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.SWORDMASTER_SWING.get())
        	    .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_HIT.get())
			    .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.NONE)
			    .addProperty(WomAnimationProperty.CAN_SPAM, true)
			    .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
        	);
        // The heavier right-hand opener. Impact is scaled by 1.6, double the slashes' 0.8. The
        // source tags mark its damage as guard-puncturing and unblockable (the tag name is spelled
        // as the library spells it). A hit neutralizes instead of leaving the target unstunned.
        UNHOLY_LYCANTH_GUARD_BREAKER = builder.nextAccessor("lycanth/combat/unholy_lycanth_guard_breaker", (accessor) ->
        	new BasicMultipleAttackAnimation(0.1F, 0.3F, 0.55F, 0.75F, WOMMobColliders.UNHOLY_LYCANTH_CLAW, armature.get().index_R, accessor, armature)
        	    .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(1.6F))
        	    .addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.setter(20F))
        	    .addProperty(AnimationProperty.AttackPhaseProperty.SOURCE_TAG, Set.of(EpicFightDamageTypeTags.GUARD_PUNCTURE, EpicFightDamageTypeTags.UNBLOCKALBE))
        		.addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, WOMParticles.SHARPCUT_SLASH)
        		.addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.SWORDMASTER_SWING.get())
        	    .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_RUSH_FINISHER.get())
			    .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.NEUTRALIZE)
			    .addProperty(WomAnimationProperty.CAN_SPAM, true)
			    .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
			);
        // Four-phase combo whose windows chain end to start: 0.45, 0.65 and 0.95 each close one
        // phase and open the next. The last phase runs to Float.MAX_VALUE. The unindexed
        // properties are set first, and the calls indexed 1 to 3 follow and override them per
        // phase. Phase 0 therefore keeps damage 0.5, impact 1.5, HOLD and AIR_BURST, while phase 3
        // ends in a knockdown.
        UNHOLY_LYCANTH_GRASP = builder.nextAccessor("lycanth/combat/unholy_lycanth_grasp", (accessor) ->
        	new BasicMultipleAttackAnimation(0.15F, accessor, armature, new AttackAnimation.Phase[] {
    			new AttackAnimation.Phase(0.00F, 0.35F, 0.40F, 0.45F, 0.45F, armature.get().index_L, WOMMobColliders.UNHOLY_LYCANTH_CLAW),
    			new AttackAnimation.Phase(0.45F, 0.55F, 0.60F, 0.65F, 0.65F, armature.get().index_L, WOMMobColliders.UNHOLY_LYCANTH_CLAW),
                new AttackAnimation.Phase(0.65F, 0.90F, 0.95F, 0.95F, 0.95F, armature.get().index_R, WOMMobColliders.UNHOLY_LYCANTH_CLAW),
                new AttackAnimation.Phase(0.95F, 1.10F, 1.20F, 1.45F, Float.MAX_VALUE, armature.get().index_R, WOMMobColliders.UNHOLY_LYCANTH_CLAW)
    		})
            .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.setter(0.5F))
            .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.setter(1.5F))
            .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
            .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.AIR_BURST)
            .addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.WHOOSH_ROD.get())
            .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLUNT_HIT.get())
            .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.setter(0.5F), 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.setter(0.5F), 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.NONE, 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.BLADE_RUSH_SKILL, 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.WHOOSH_SMALL.get(), 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_RUSH_FINISHER.get(), 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.setter(1.0F), 2)
            .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.setter(1.5F), 2)
            .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD, 2)
            .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLADE, 2)
            .addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.SWORDMASTER_SWING.get(), 2)
            .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.EVISCERATE.get(), 2)
            .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.setter(1.0F), 3)
            .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.setter(1.5F), 3)
            .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.EVISCERATE, 3)
            .addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.SWORDMASTER_SWING.get(), 3)
            .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_HIT.get(), 3)
            .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.KNOCKDOWN, 3)
		    .addProperty(WomAnimationProperty.CAN_SPAM, true)
		    .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
		    .addProperty(AnimationProperty.StaticAnimationProperty.POSE_MODIFIER, null)
		    .addEvents(AnimationEvent.InTimeEvent.create(0.80F, (entitypatch, self, params) -> {
			    // Fires once at 0.80, inside the third phase's window (0.65 to 0.95). A fresh
			    // Random gives an independent 50% roll each time the animation plays.
			    if (new Random().nextBoolean()) {
			        // Both the null check and m_6084_ must pass before the distance is read. This
			        // keeps the chain from starting when there is no target to measure against.
			        if (entitypatch.getTarget() != null && entitypatch.getTarget().m_6084_()) {
			            // The chain needs m_20270_ between target and original to be under 5.
			            // UNHOLY_LYCANTH_WIDE_SLASH is read from its static field at this moment,
			            // and it was assigned earlier in build, so it is already set.
			            if (entitypatch.getTarget().m_20270_(entitypatch.getOriginal()) < 5) {
			               	// Zero as the second argument starts the wide slash with no blend
			               	// time.
			               	entitypatch.playAnimationSynchronized(UNHOLY_LYCANTH_WIDE_SLASH, 0.0F);
			        	}
			        }
			    }
			}, AnimationEvent.Side.SERVER))
		);
        // Two-phase attack. The unindexed values (damage 0.8, impact 0.7, FALL) apply to phase 0,
        // and the calls indexed 1 switch the second phase to damage 0.7, impact 1.5 and HOLD.
        UNHOLY_LYCANTH_TWISTED_BACKSTEP = builder.nextAccessor("lycanth/combat/unholy_lycanth_twisted_backstep", (accessor) ->
        	new BasicMultipleAttackAnimation(0.1F, accessor, armature, new AttackAnimation.Phase[] {
            	new AttackAnimation.Phase(0.0F, 0.30F, 0.45F, 0.49F, 0.49F, armature.get().index_L, WOMMobColliders.UNHOLY_LYCANTH_CLAW),
            	new AttackAnimation.Phase(0.45F, 0.50F, 0.70F, 1.50F, Float.MAX_VALUE, armature.get().index_R, WOMMobColliders.UNHOLY_LYCANTH_CLAW)
    		})
            .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.setter(0.8F))
            .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.setter(0.7F))
            .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.FALL)
            .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, WOMParticles.SHARPCUT_ANGLED_UP_RIGHT_SLASH)
            .addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.SWORDMASTER_SWING.get())
            .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_HIT.get())
            .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.setter(0.7F), 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.setter(1.5F), 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD, 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, WOMParticles.SHARPCUT_ANGLED_UP_RIGHT_SLASH, 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.SWORDMASTER_SWING.get(), 1)
            .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_HIT.get(), 1)
		    .addProperty(WomAnimationProperty.CAN_SPAM, true)
		    .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
		    .addProperty(AnimationProperty.StaticAnimationProperty.POSE_MODIFIER, null)
		    .addEvents(AnimationEvent.InTimeEvent.create(1.1F, (entitypatch, self, params) -> {
		        // Fires once at 1.1, inside the second phase's open-ended window, with an
		        // independent 50% roll.
		        if (new Random().nextBoolean()) {
		            // Same target guard as the grasp chain: there must be a target, and m_6084_
		            // must return true.
		            if (entitypatch.getTarget() != null && entitypatch.getTarget().m_6084_()) {
		                // The reach here is 8, wider than the grasp chain's 5, so the follow-up
		                // can start from further away.
		                if (entitypatch.getTarget().m_20270_(entitypatch.getOriginal()) < 8) {
		                    // LYCANTH_GUTS_REAPER is assigned later in build than this lambda is
		                    // written. The chain still works because the field is read when the
		                    // event fires, after build has finished. If build stopped partway,
		                    // this would pass null.
		                    entitypatch.playAnimationSynchronized(LYCANTH_GUTS_REAPER, 0.0F);
		                }
		            }
		        }
		    }, AnimationEvent.Side.SERVER))
		);
        
        // Base variant idle, using 0.1 where the unholy idle uses 0.2.
        LYCANTH_IDLE = builder.nextAccessor("lycanth/living/lycanth_idle", (accessor) -> {
            return new StaticAnimation(0.1F, true, accessor, armature);
        });
        LYCANTH_WALK = builder.nextAccessor("lycanth/living/lycanth_walk", (accessor) -> {
            return new MovementAnimation(true, accessor, armature);
        });
        LYCANTH_RUN = builder.nextAccessor("lycanth/living/lycanth_run", (accessor) -> {
            return new MovementAnimation(true, accessor, armature);
        });
        // Death animation with one server-only event at 2.85 that may spawn a mask item.
        LYCANTH_DEATH = builder.nextAccessor("lycanth/living/lycanth_death", (accessor) ->
        	new LongHitAnimation(0.25F, accessor, armature)
		    .addEvents(AnimationEvent.InTimeEvent.create(2.85F, (entitypatch, self, params) -> {
		        // Rare chance to drop the mask where the mask joint is
		        if (new Random().nextInt(0, 100) < 2) {
		        	// nextInt(0, 100) yields 0 to 99, and only 0 and 1 pass, so the drop happens
		        	// on 2 out of 100 deaths. The spawn point starts from the translation of the
		        	// matrix returned for the mask joint.
		        	OpenMatrix4f maskpos = ParticlesTools.getJointPos(armature.get().mask, entitypatch, 0F);
		            double x = maskpos.toTranslationVector().x;
		            double y = maskpos.toTranslationVector().y;
		            double z = maskpos.toTranslationVector().z;
		            // The size read from EntityType.f_20461_.m_20678_() limits how far the spawn
		            // point can wander within a cell.
		            double size = EntityType.f_20461_.m_20678_();
		            // spread is what remains of one unit after size. The random jitter below is
		            // scaled by it so that, together with offset, the point stays inside the unit
		            // cell.
		            double spread = 1.0D - size;
		            double offset = size / 2.0D;
		            // The position is snapped to the cell with floor, then placed randomly inside
		            // it. For example, with size 0.25, spread is 0.75 and offset is 0.125, so
		            // spawnX falls between floor(x) + 0.125 and floor(x) + 0.875. Y gets the
		            // jitter but no offset.
		            double spawnX = Math.floor(x) + (new Random().nextDouble() * spread) + offset;
		            double spawnY = Math.floor(y) + (new Random().nextDouble() * spread);
		            double spawnZ = Math.floor(z) + (new Random().nextDouble() * spread) + offset;
		            
		            // The default drop is the cursed mask. It is replaced below only when the
		            // patch is a LycanthPatch whose original reports isUnholy.
		            ItemStack itemStack = WOMItems.CURSED_MASK.get().m_7968_();
		        	
		        	// Patches of any other type keep the default stack, so the unholy mask needs
		        	// both this type check and the isUnholy flag.
		        	if (entitypatch instanceof LycanthPatch lycanthPatch) {
		            	if (lycanthPatch.getOriginal().isUnholy()) {
		            		itemStack = WOMItems.UNHOLY_CURSED_MASK.get().m_7968_();
		            	}
		        	}
		        	
		            // The item entity is created in the original's level at the jittered point,
		            // but it is not added to the level until the last step.
		            ItemEntity itemEntity = new ItemEntity(entitypatch.getOriginal().m_9236_(), spawnX, spawnY, spawnZ, itemStack);
		            itemEntity.m_32060_();
		            // Each of the three values is Gaussian noise with standard deviation 0.05, and
		            // the middle one is centered on 0.2. Each value draws from its own new Random.
		            itemEntity.m_20334_((new Random().nextGaussian() * 0.05F), (new Random().nextGaussian() * 0.05F + 0.2F), (new Random().nextGaussian() * 0.05F));
		            ((ServerLevel)entitypatch.getOriginal().m_9236_()).m_8767_(ParticleTypes.f_123809_, spawnX, spawnY + 0.8D, spawnZ, 20, 0.2D, 0.2D, 0.2D, 0.5D);
		            // The cast to ServerLevel on the line above relies on this event being
		            // registered for Side.SERVER only. That same level receives 20 particles 0.8
		            // above the spawn point, and this call plays a sound on the original.
		            entitypatch.getOriginal().m_5496_(SoundEvents.f_11859_, 1.2F, 1.2F);
		            // This is the step that places the prepared item entity into the level.
		            // Everything before it only configures the entity.
		            entitypatch.getOriginal().m_9236_().m_7967_(itemEntity);
		        }
		    }, AnimationEvent.Side.SERVER))
		);
        // Blackout is a plain long-hit animation with no events or properties.
        LYCANTH_BLACKOUT = builder.nextAccessor("lycanth/living/lycanth_blackout", (accessor) -> {
            return new LongHitAnimation(0.15F, accessor, armature);
        });
        
        // The antic, contact and recovery times are all 2.6, and the collider is
        // WOMMobColliders.NONE. The howl is built as an attack but carries no hitbox, and its
        // swing sound is cleared to null.
        LYCANTH_HOWL = builder.nextAccessor("lycanth/living/lycanth_howl", (accessor) ->
        	new UltimateAttackAnimation(0.15F, 2.6F, 2.6F, 2.6F, WOMMobColliders.NONE, armature.get().rootJoint, accessor, armature)
        	.addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, null)
        	.addEvents(
                AnimationEvent.InPeriodEvent.create(0F, Float.MAX_VALUE, (entitypatch, self, params) -> {
                	// The period runs from 0 to Float.MAX_VALUE, so this body runs on every update
                	// for the whole animation, on both sides. Only WomMobPatch instances get the
                	// facing logic.
                	if (entitypatch instanceof WomMobPatch<?> mobpatch) {
                		// This block is skipped when m_5448_ returns null. Otherwise the same
                		// m_5448_ result is passed both to m_148051_ and to rotateTo, with 360 as
                		// the limit argument.
                		if (mobpatch.getOriginal().m_5448_() != null) {
                    		mobpatch.getOriginal().m_21563_().m_148051_(mobpatch.getOriginal().m_5448_());
    		            	mobpatch.rotateTo(mobpatch.getOriginal().m_5448_(), 360.0F, true);
                		}
                	}
        			// This call runs for every patch, whether or not it is a WomMobPatch. It
        			// passes zero on the first and third values and a small -0.01 on the middle
        			// one each update.
        			entitypatch.getOriginal().m_20334_(0.0D, -0.01D, 0.0D);
	        	}, AnimationEvent.Side.BOTH)
            )  .addEvents(AnimationEvent.InTimeEvent.create(0.3F, (entitypatch, self, params) -> {
	        	// Three sounds start together at 0.3, server side. The last two play the same howl
	        	// with last arguments 0.8 and 0.5, layering one copy of it under the other.
	        	entitypatch.getOriginal().m_5496_(SoundEvents.f_12619_, 1.2F, 0.8F);
	        	entitypatch.getOriginal().m_5496_(WOMSounds.LUPUS_AUREUM_HOWL.get(), 1.2F, 0.8F);
	        	entitypatch.getOriginal().m_5496_(WOMSounds.LUPUS_AUREUM_HOWL.get(), 1.2F, 0.5F);
			}, AnimationEvent.Side.SERVER))
		);
        
        // Base variant left swipe on LYCANTH_CLAW, not the unholy claw collider. Impact is scaled
        // by 0.7, and no strike cap, spam flag or fixed move distance is set.
        LYCANTH_LEFT_CLAW = builder.nextAccessor("lycanth/combat/lycanth_left_claw", (accessor) ->
	        new BasicMultipleAttackAnimation(0.25F, 0.25F, 0.40F, 0.80F, WOMMobColliders.LYCANTH_CLAW, armature.get().index_L, accessor, armature)
	    		.addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(0.7F))
	    		.addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLADE)
	    		.addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.WHOOSH.get())
	    	    .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_HIT.get())
			    .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.NONE)
        	);
        // Right swipe counterpart. Its impact multiplier is 1.6 against the left claw's 0.7, and
        // its second timing value is 0.10, smaller than its first, 0.20.
        LYCANTH_RIGHT_CLAW = builder.nextAccessor("lycanth/combat/lycanth_right_claw", (accessor) ->
	        new BasicMultipleAttackAnimation(0.20F, 0.10F, 0.35F, 0.85F, WOMMobColliders.LYCANTH_CLAW, armature.get().index_R, accessor, armature)
	    		.addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(1.6F))
	    		.addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLADE)
	    		.addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.WHOOSH.get())
	    	    .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_HIT.get())
			    .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.NONE)
        	);
        // Single-phase lunge tracked on the root joint with a front collider. The strike cap is
        // multiplied by 8 instead of set, and impact is set to 1.2. ANTI_STUN_MULTIPLYER 0.0 and
        // HOLD stun apply to every hit. This is also the animation the unholy backstep chains into
        // at distances under 8.
        LYCANTH_GUTS_REAPER = builder.nextAccessor("lycanth/combat/lycanth_guts_reaper", (accessor) ->
        	new BasicMultipleAttackAnimation(0.1F, 0.5F, 0.75F, 1.5F, WOMMobColliders.LUPUS_REX_FRONT_NO_BONE, armature.get().rootJoint, accessor, armature)
        		.addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.setter(1.2F))
	        	.addProperty(AnimationProperty.AttackPhaseProperty.MAX_STRIKES_MODIFIER, ValueModifier.multiplier(8F))
        		.addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.BLADE_RUSH_SKILL)
        		.addProperty(AnimationProperty.AttackPhaseProperty.SWING_SOUND, EpicFightSounds.WHOOSH_ROD.get())
	    	    .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLADE_RUSH_FINISHER.get())
			    .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
			    .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, true)
			    .addProperty(WomAnimationProperty.ANTI_STUN_MULTIPLYER, 0.0F)
			    .addProperty(AnimationProperty.StaticAnimationProperty.POSE_MODIFIER, null)
	        );	
    }
}
