/*
 * Gives Hollow the Wom mob patch behaviour under the NEUTRAL faction, with nothing else changed.
 */
package renvitia.wom.world.entity.mobpatch;

import renvitia.wom.world.entity.mob.Hollow;

import yesman.epicfight.world.capabilities.entitypatch.Factions;

public class HollowPatch extends WomMobPatch<Hollow> {
	public HollowPatch() {
		super(Factions.NEUTRAL);
	}
}
