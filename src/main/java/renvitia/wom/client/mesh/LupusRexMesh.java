/*
 * Lupus Rex mesh type with nothing beyond SkinnedMesh; WOMMeshes.LUPUS_REX constructs it.
 */
package renvitia.wom.client.mesh;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import yesman.epicfight.api.client.model.SkinnedMesh;

@OnlyIn(Dist.CLIENT)
public class LupusRexMesh extends SkinnedMesh {}
