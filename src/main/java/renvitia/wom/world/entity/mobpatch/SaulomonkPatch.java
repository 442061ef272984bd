/*
 * Patches the Saulomonk mob for Epic Fight in the neutral faction and inherits everything else.
 */
package renvitia.wom.world.entity.mobpatch;

import renvitia.wom.world.entity.mob.Saulomonk;

import yesman.epicfight.world.capabilities.entitypatch.Factions;

public class SaulomonkPatch extends WomMobPatch<Saulomonk> {
	public SaulomonkPatch() {
		super(Factions.NEUTRAL);
	}
}
