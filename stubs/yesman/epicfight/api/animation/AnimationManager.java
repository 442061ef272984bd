// Plain stand-in for Epic Fight's AnimationManager, not that class: each mod's builder names its
// animations <modid>:<path> and builds each one as it is declared.
package yesman.epicfight.api.animation;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;

public class AnimationManager {
	public static class AnimationAccessor<A extends StaticAnimation> implements AssetAccessor<A> {
		private final ResourceLocation id;
		private A animation;

		private AnimationAccessor(ResourceLocation id) { this.id = id; }
		public ResourceLocation registryName() { return id; }
		public A get() { return animation; }
		@Override public String toString() { return id.toString(); }
	}

	public static class AnimationBuilder {
		private final String modid;

		public AnimationBuilder(String modid) { this.modid = modid; }
		public <A extends StaticAnimation> AnimationAccessor<A> nextAccessor(String path, Function<AnimationAccessor<A>, A> constructor) {
			AnimationAccessor<A> accessor = new AnimationAccessor<>(ResourceLocation.fromNamespaceAndPath(modid, path));
			accessor.animation = constructor.apply(accessor);
			return accessor;
		}
	}

	public static class AnimationRegistryEvent extends Event {
		public void newBuilder(String modid, Consumer<AnimationBuilder> builder) { builder.accept(new AnimationBuilder(modid)); }
	}
}
