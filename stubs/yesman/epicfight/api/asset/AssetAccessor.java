// Plain stand-in for Epic Fight's AssetAccessor, not that interface.
package yesman.epicfight.api.asset;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public interface AssetAccessor<O> extends Supplier<O> {
	ResourceLocation registryName();
}
