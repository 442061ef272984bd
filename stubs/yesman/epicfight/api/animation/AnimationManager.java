// Plain stand-in for Epic Fight's AnimationManager, not that class: each mod's builder builds
// each of its animations as it is declared.
package yesman.epicfight.api.animation;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public class AnimationManager {
	public static class AnimationAccessor<A extends StaticAnimation> implements AssetAccessor<A> {
		private A animation;

		public A get() { return animation; }
	}

	public static class AnimationBuilder {
		public <A extends StaticAnimation> AnimationAccessor<A> nextAccessor(String path, Function<AnimationAccessor<A>, A> constructor) {
			AnimationAccessor<A> accessor = new AnimationAccessor<>();
			accessor.animation = constructor.apply(accessor);
			return accessor;
		}
	}

	public static class AnimationRegistryEvent extends Event {
		public void newBuilder(String modid, Consumer<AnimationBuilder> builder) { builder.accept(new AnimationBuilder()); }
	}
}
