// Plain stand-in for Epic Fight's AssetAccessor, not that interface.
package yesman.epicfight.api.asset;

import java.util.function.Supplier;

public interface AssetAccessor<O> extends Supplier<O> {
}
