/*
 * Places particles relative to an entity's animated skeleton. Where a joint is given, its world
 * transform is built the same way in every method: the armature's bound transform for the
 * animator's pose, multiplied by a translation, a 180-degree Y rotation and the patch's model
 * matrix. The translation lerps each axis from the m_20185_, m_20186_ and m_20189_ values toward
 * those values plus the matching component of m_20184_. particle_aura samples that transform at
 * several interpolation values and emits one particle per sample. The two circle methods scatter
 * points on a rotated ring around one centre. No state is kept between calls.
 */
package renvitia.wom.particle;

import java.util.Random;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import renvitia.wom.gameasset.ReuseableEvents;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec2f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class ParticlesTools {
	/**
	 * Returns the matrix that getBoundTransformFor produced, modified in place, with the world
	 * position readable through toTranslationVector. The interpolation value feeds the pose, the
	 * model matrix and the lerp alike: an x of 10 with an m_20184_ x of 0.5 at interpolation 0.5
	 * gives 10.25.
	 */
	public static OpenMatrix4f getJointPos(Joint joint, LivingEntityPatch<?> entityPatch, float interpolation) {
		OpenMatrix4f transformMatrix = entityPatch.getArmature().getBoundTransformFor(entityPatch.getAnimator().getPose(interpolation), joint);
		// The rotation and model matrix are combined with the translation before mulFront applies
		// them to the joint transform, so the joint's offset is turned by them and then moved to
		// the lerped position.
		transformMatrix.
		mulFront(OpenMatrix4f.
				createTranslation(
						MathUtils.lerpBetween(
								(float) entityPatch.getOriginal().m_20185_(), 
								(float) (entityPatch.getOriginal().m_20185_() + entityPatch.getOriginal().m_20184_().f_82479_), 
								interpolation), 
						MathUtils.lerpBetween(
								(float) entityPatch.getOriginal().m_20186_(), 
								(float) (entityPatch.getOriginal().m_20186_() + entityPatch.getOriginal().m_20184_().f_82480_), 
								interpolation), 
						MathUtils.lerpBetween(
								(float) entityPatch.getOriginal().m_20189_(), 
								(float) (entityPatch.getOriginal().m_20189_() + entityPatch.getOriginal().m_20184_().f_82481_), 
								interpolation))
		.mulBack(OpenMatrix4f.createRotatorDeg(180.0F, Vec3f.Y_AXIS).mulBack(entityPatch.getModelMatrix(interpolation))));
		return transformMatrix;
	}
	
	/**
	 * Emits amount particles along the joint's path within one frame, one per interpolation
	 * sample, each with zero velocity.
	 */
	public static void particle_aura(ParticleOptions particle, LivingEntityPatch<?> entityPatch, Joint joint, int amount, Vec3f offset, Vec3f spread, boolean gaussian) {
		// The samples step from 0 by 1/(amount-1): with amount 5 they fall at 0, 0.25, 0.5, 0.75
		// and 1. With amount 1 the step is infinite, but only the sample at 0 is used.
		float partialScale = 1.0f / (amount - 1);
		float interpolation = 0.0f;
		// A null offset or spread counts as zero, so without spread every particle sits exactly at
		// the joint plus the offset.
		if(offset == null) {
			offset = new Vec3f(0, 0, 0);
		}
		if(spread == null) {
			spread = new Vec3f(0, 0, 0);
		}
		for(int i = 0; i < amount; ++i) {
			OpenMatrix4f transformMatrix = entityPatch.getArmature().getBoundTransformFor(entityPatch.getAnimator().getPose(interpolation), joint);
			transformMatrix.
			mulFront(OpenMatrix4f.
					createTranslation(
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20185_(), 
									(float) (entityPatch.getOriginal().m_20185_() + entityPatch.getOriginal().m_20184_().f_82479_), 
									interpolation), 
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20186_(), 
									(float) (entityPatch.getOriginal().m_20186_() + entityPatch.getOriginal().m_20184_().f_82480_), 
									interpolation), 
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20189_(), 
									(float) (entityPatch.getOriginal().m_20189_() + entityPatch.getOriginal().m_20184_().f_82481_), 
									interpolation))
			.mulBack(OpenMatrix4f.createRotatorDeg(180.0F, Vec3f.Y_AXIS).mulBack(entityPatch.getModelMatrix(interpolation))));
			// Each axis adds a random factor times its spread: nextGaussian when gaussian is set,
			// otherwise a uniform value in [-0.5, 0.5), so a spread.x of 2 jitters x within [-1,
			// 1). Because the shift goes through translate on the joint matrix, it follows the
			// joint's orientation.
			transformMatrix.
			translate(new Vec3f(offset.x + (gaussian ? new Random().nextGaussian() : new Random().nextFloat() - 0.5F) * spread.x, offset.y + (gaussian ? new Random().nextGaussian() : new Random().nextFloat() - 0.5F) * spread.y, offset.z + (gaussian ? new Random().nextGaussian() : new Random().nextFloat() - 0.5F) * spread.z));
			// Spawns on the entity's own level at the matrix's translation, with zero velocity.
			entityPatch.getOriginal().m_9236_().m_7106_(particle, transformMatrix.toTranslationVector().x, transformMatrix.toTranslationVector().y, transformMatrix.toTranslationVector().z, 0.0D, 0.0D, 0.0D);
			interpolation += partialScale;
		}
	}
	
	/**
	 * Scatters amount particles on a ring of the given radius around a centre and gives each one a
	 * velocity along the same outward direction, scaled by expend. With a joint and an entity, the
	 * centre is the joint's transform at interpolation 0. With an entity alone, it is only the
	 * lerped translation. With neither, the identity matrix puts the centre at the origin.
	 */
	public static void particle_circle(ParticleOptions particle, LivingEntityPatch<?> entityPatch, Level level, Joint joint, int amount, float radius, float thickness, float expend, Vec3f offset, Vec3f spread, Vec2f facing, boolean gaussian, boolean fill) {
		if(offset == null) {
			offset = new Vec3f(0, 0, 0);
		}
		if(spread == null) {
			spread = new Vec3f(0, 0, 0);
		}
		if(facing == null) {
			// facing.x turns the ring about Y, negated, and facing.y tilts it about X, both in
			// degrees, so the default tilts it by 10 degrees.
			facing = new Vec2f(0, 10);
		}
		OpenMatrix4f transformMatrix = new OpenMatrix4f();
		if(joint != null && entityPatch != null) {
			// level is filled in from the entity only in this branch, so callers that pass no
			// joint must supply a level.
			if(level == null) {
				level = entityPatch.getOriginal().m_9236_();
			}
			transformMatrix  = entityPatch.getArmature().getBoundTransformFor(entityPatch.getAnimator().getPose(0.0F), joint);
			transformMatrix.
			mulFront(OpenMatrix4f.
					createTranslation(
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20185_(), 
									(float) (entityPatch.getOriginal().m_20185_() + entityPatch.getOriginal().m_20184_().f_82479_), 
									0.0F), 
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20186_(), 
									(float) (entityPatch.getOriginal().m_20186_() + entityPatch.getOriginal().m_20184_().f_82480_), 
									0.0F), 
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20189_(), 
									(float) (entityPatch.getOriginal().m_20189_() + entityPatch.getOriginal().m_20184_().f_82481_), 
									0.0F))
			.mulBack(OpenMatrix4f.createRotatorDeg(180.0F, Vec3f.Y_AXIS).mulBack(entityPatch.getModelMatrix(0.0F))));
		}
		else {
			if(entityPatch != null) {
				transformMatrix =
					new OpenMatrix4f(OpenMatrix4f.
							createTranslation(
									MathUtils.lerpBetween(
										(float) entityPatch.getOriginal().m_20185_(), 
										(float) (entityPatch.getOriginal().m_20185_() + entityPatch.getOriginal().m_20184_().f_82479_), 
										0.0F), 
									MathUtils.lerpBetween(
										(float) entityPatch.getOriginal().m_20186_(), 
										(float) (entityPatch.getOriginal().m_20186_() + entityPatch.getOriginal().m_20184_().f_82480_), 
										0.0F), 
									MathUtils.lerpBetween(
										(float) entityPatch.getOriginal().m_20189_(), 
										(float) (entityPatch.getOriginal().m_20189_() + entityPatch.getOriginal().m_20184_().f_82481_), 
										0.0F)));
			}
		}
		// Without fill, every particle uses the full radius and expend. With fill, each particle
		// draws r as radius times the square root of a uniform value, which spreads points evenly
		// over the disc's area; a draw of 0.25 gives half the radius. The speed e is drawn on its
		// own, so it is not tied to r.
		double r = radius;
		double e = expend;
		for(int i = 0; i < amount; ++i) {
			if(fill) {
				r = (radius*Math.sqrt(new Random().nextFloat()));
				e = (expend*Math.sqrt(new Random().nextFloat()));
			}
			double theta = 2*Math.PI*new Random().nextDouble();
			// phi lifts the point out of the ring's plane by up to ±(π/2)·thickness/r radians, so
			// a thickness of 0 keeps a flat ring.
			double phi = (new Random().nextDouble()-0.5)*Math.PI*thickness/r;
			// When gaussian is set, the random angles give way to even steps. An amount of 4 puts
			// theta at 0, 90, 180 and 270 degrees, while phi sweeps from the band's lower edge
			// upward.
			if(gaussian) {
				theta = 2*Math.PI*(((float) i)/amount);
				phi = (((float) i)/amount-0.5)*Math.PI*thickness/r;
			}
		    // Before rotation the ring lies in the XY plane and z carries the out-of-plane part.
		    double x = r* Math.cos(phi) * Math.cos(theta);
		    double y = r* Math.cos(phi) * Math.sin(theta);
		    double z = r* Math.sin(phi);
		    double xE = e* Math.cos(phi) * Math.cos(theta);
		    double yE = e* Math.cos(phi) * Math.sin(theta);
		    double zE = e* Math.sin(phi);
		    // The offset is added before the rotation, so it turns with the facing. The velocity
		    // vector uses the same angles scaled by e.
		    Vec3f direction = new Vec3f((float) x + offset.x, (float) y + offset.y, (float) z + offset.z);
		    Vec3f directionE = new Vec3f((float) xE, (float) yE, (float) zE);
		    // Yaw about Y is applied before pitch about X. The position and the velocity get
		    // identical rotations, so velocity points outward from the rotated ring.
		    OpenMatrix4f rotation = new OpenMatrix4f().rotate(-(float)Math.toRadians(facing.x), Vec3f.Y_AXIS);
		    rotation.rotate((float)Math.toRadians(facing.y), new Vec3f(1.0F, 0.0F, 0.0F));
		    OpenMatrix4f.transform3v(rotation, direction, direction);
		    OpenMatrix4f rotationE = new OpenMatrix4f().rotate(-(float)Math.toRadians(facing.x), Vec3f.Y_AXIS);
		    rotationE.rotate((float)Math.toRadians(facing.y), new Vec3f(1.0F, 0.0F, 0.0F));
		    OpenMatrix4f.transform3v(rotationE, directionE, directionE);
		    // The position is the rotated point plus the centre's translation. The velocity is the
		    // rotated outward vector plus spread, which here acts as a fixed world-space velocity
		    // bias.
		    level.m_7106_(particle, 
		    		direction.x + transformMatrix.toTranslationVector().x,
		    		direction.y + transformMatrix.toTranslationVector().y,
		    		direction.z + transformMatrix.toTranslationVector().z,
		    		directionE.x + spread.x, directionE.y + spread.y,directionE.z + spread.z);
		}
	}
	
	/**
	 * Works like particle_circle but for a ServerLevel, which must not be null, since no fallback
	 * from the entity exists here. Offset and spread jitter the centre once instead of shaping
	 * velocity. Particles get no outward speed, and gaussian affects only that jitter.
	 */
	public static void particle_circle_server(ParticleOptions particle, LivingEntityPatch<?> entityPatch, ServerLevel level, Joint joint, int amount, float radius, float thickness, float expend, Vec3f offset, Vec3f spread, Vec2f facing, boolean gaussian, boolean fill) {
		if(offset == null) {
			offset = new Vec3f(0, 0, 0);
		}
		if(spread == null) {
			spread = new Vec3f(0, 0, 0);
		}
		OpenMatrix4f transformMatrix = new OpenMatrix4f();
		if(joint != null && entityPatch != null) {
			transformMatrix  = entityPatch.getArmature().getBoundTransformFor(entityPatch.getAnimator().getPose(0.0F), joint);
			transformMatrix.
			mulFront(OpenMatrix4f.
					createTranslation(
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20185_(), 
									(float) (entityPatch.getOriginal().m_20185_() + entityPatch.getOriginal().m_20184_().f_82479_), 
									0.0F), 
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20186_(), 
									(float) (entityPatch.getOriginal().m_20186_() + entityPatch.getOriginal().m_20184_().f_82480_), 
									0.0F), 
							MathUtils.lerpBetween(
									(float) entityPatch.getOriginal().m_20189_(), 
									(float) (entityPatch.getOriginal().m_20189_() + entityPatch.getOriginal().m_20184_().f_82481_), 
									0.0F))
			.mulBack(OpenMatrix4f.createRotatorDeg(180.0F, Vec3f.Y_AXIS).mulBack(entityPatch.getModelMatrix(0.0F))));
		}
		else {
			if(entityPatch != null) {
				transformMatrix =
					new OpenMatrix4f(OpenMatrix4f.
							createTranslation(
									MathUtils.lerpBetween(
										(float) entityPatch.getOriginal().m_20185_(), 
										(float) (entityPatch.getOriginal().m_20185_() + entityPatch.getOriginal().m_20184_().f_82479_), 
										0.0F), 
									MathUtils.lerpBetween(
										(float) entityPatch.getOriginal().m_20186_(), 
										(float) (entityPatch.getOriginal().m_20186_() + entityPatch.getOriginal().m_20184_().f_82480_), 
										0.0F), 
									MathUtils.lerpBetween(
										(float) entityPatch.getOriginal().m_20189_(), 
										(float) (entityPatch.getOriginal().m_20189_() + entityPatch.getOriginal().m_20184_().f_82481_), 
										0.0F)));
			}
		}
		// The jitter is drawn once before the loop, so every particle shares the same shifted
		// centre.
		transformMatrix.
		translate(new Vec3f(offset.x + (gaussian ? new Random().nextGaussian() : new Random().nextFloat() - 0.5F) * spread.x, offset.y + (gaussian ? new Random().nextGaussian() : new Random().nextFloat() - 0.5F) * spread.y, offset.z + (gaussian ? new Random().nextGaussian() : new Random().nextFloat() - 0.5F) * spread.z));
		// With no facing given, it is derived from the centre and a point 10 units along the
		// transform's local +Z, built on a new matrix so transformMatrix itself is left as it is.
		// getYawPitchF's result becomes the facing.
		if(facing == null) {
		    Vec3 ray = (new OpenMatrix4f(transformMatrix)).translate(new Vec3f(0.0F, 0.0F, 10.0F)).toTranslationVector().toDoubleVector();
			facing = ReuseableEvents.getYawPitchF(transformMatrix.toTranslationVector().toDoubleVector(), ray);
		}
		double r = radius;
		for(int i = 0; i < amount; ++i) {
			// fill only varies the radius here, with the same square-root spread as in
			// particle_circle.
			if(fill) {
				r = (radius*Math.sqrt(new Random().nextFloat()));
			}
			double theta = 2*Math.PI*new Random().nextDouble();
			double phi = (new Random().nextDouble()-0.5)*Math.PI*thickness/r;
		    double x = r* Math.cos(phi) * Math.cos(theta);
		    double y = r* Math.cos(phi) * Math.sin(theta);
		    double z = r* Math.sin(phi);
		    Vec3f direction = new Vec3f((float) x, (float) y, (float) z);
		    OpenMatrix4f rotation = new OpenMatrix4f().rotate(-(float)Math.toRadians(facing.x), Vec3f.Y_AXIS);
		    rotation.rotate((float)Math.toRadians(facing.y), new Vec3f(1.0F, 0.0F, 0.0F));
		    OpenMatrix4f.transform3v(rotation, direction, direction);
		    // Each call sends one particle at the rotated point plus the centre, passing 1 and
		    // then four zeros after the position.
		    level.m_8767_(particle, 
		    		direction.x + transformMatrix.toTranslationVector().x,
		    		direction.y + transformMatrix.toTranslationVector().y,
		    		direction.z + transformMatrix.toTranslationVector().z,
		    		1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
	}
}
