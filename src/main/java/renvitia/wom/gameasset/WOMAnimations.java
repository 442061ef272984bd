/*
 * Holds the mod's player-side animation accessor. It is assigned from the shared builder when
 * WOM's AnimationRegistryEvent listener calls build, and it stays null before that.
 */
package renvitia.wom.gameasset;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.ActionAnimation;
import yesman.epicfight.gameasset.Armatures;

public class WOMAnimations {
	/** The player's side of petting a Lupus Rex. */
	public static AnimationManager.AnimationAccessor<ActionAnimation> BIPED_PET_LUPUS;

	public static void build(AnimationManager.AnimationBuilder builder) {
		BIPED_PET_LUPUS = builder.nextAccessor("biped/living/pet_lupus", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, Armatures.BIPED));
	}
}
