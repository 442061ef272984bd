// Plain stand-in for Epic Fight's Animator, not that class: it plays an animation, advances its
// elapsed time by a tick (0.05 s) each tick and fires its events; when nothing else plays it plays
// the living animation of the patch's current living motion.
package yesman.epicfight.api.animation;

import java.util.HashMap;
import java.util.Map;

import yesman.epicfight.api.animation.types.DynamicAnimation;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class Animator {
	protected final LivingEntityPatch<?> entitypatch;
	private final Map<LivingMotion, AssetAccessor<? extends StaticAnimation>> livingAnimations = new HashMap<>();
	public final AnimationPlayer animationPlayer = new AnimationPlayer();
	private boolean playingLiving = true;

	public Animator(LivingEntityPatch<?> entitypatch) { this.entitypatch = entitypatch; }

	public void addLivingAnimation(LivingMotion motion, AssetAccessor<? extends StaticAnimation> animation) { livingAnimations.put(motion, animation); }

	public void playAnimation(AssetAccessor<? extends StaticAnimation> next, float convertTime) {
		playingLiving = false;
		play(next);
	}
	private void play(AssetAccessor<? extends StaticAnimation> next) {
		animationPlayer.animation.get().end(entitypatch, next, false);
		animationPlayer.animation = next;
		animationPlayer.elapsedTime = 0.0F;
		next.get().begin(entitypatch);
	}

	/** A non-repeating animation shows its last moment for one tick, then ends. */
	public void tick() {
		AssetAccessor<? extends StaticAnimation> living = livingAnimations.get(entitypatch.getCurrentLivingMotion());
		if (playingLiving && living != null && living != animationPlayer.animation) play(living);
		StaticAnimation playing = animationPlayer.animation.get();
		if (animationPlayer.elapsedTime >= playing.getTotalTime()) {
			if (!playing.isRepeat()) {
				playing.end(entitypatch, Animations.EMPTY_ANIMATION, true);
				animationPlayer.animation = Animations.EMPTY_ANIMATION;
				animationPlayer.elapsedTime = 0.0F;
				playingLiving = true;
				return;
			}
			animationPlayer.elapsedTime = 0.0F;
		}
		float prev = animationPlayer.elapsedTime;
		animationPlayer.elapsedTime += 0.05F;
		playing.tick(entitypatch, prev, animationPlayer.elapsedTime);
	}

	/** Keyframes are blank placeholders here, so a pose holds no joint transform. */
	public Pose getPose(float partialTicks) { return new Pose(); }
	/** The player of the given animation; for null, the one playing (on the client, the base layer's). */
	public abstract AnimationPlayer getPlayerFor(AssetAccessor<? extends DynamicAnimation> playingAnimation);
	public EntityState getEntityState() { return animationPlayer.animation.get().getState(animationPlayer.elapsedTime); }
}
