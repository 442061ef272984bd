// Plain stand-in for Epic Fight's Armatures, not that class: an armature is read, when first asked
// for, from the joint tree at assets/<modid>/animmodels/<path>.json (each key a joint, its value
// its children); and each entity type may be given its armature.
package yesman.epicfight.gameasset;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class Armatures {
	public static final ArmatureAccessor<Armature> BIPED = ArmatureAccessor.create("epicfight", "entity/biped", Armature::new);
	private static final Map<EntityType<?>, AssetAccessor<? extends Armature>> ENTITY_TYPE_ARMATURE = new HashMap<>();

	public static void registerEntityTypeArmature(EntityType<?> type, AssetAccessor<? extends Armature> armature) { ENTITY_TYPE_ARMATURE.put(type, armature); }
	public static Armature getArmatureFor(LivingEntityPatch<?> patch) {
		AssetAccessor<? extends Armature> armature = ENTITY_TYPE_ARMATURE.get(patch.getOriginal().m_6095_());
		return armature == null ? null : armature.get();
	}

	@FunctionalInterface
	public interface ArmatureFactory<A extends Armature> {
		A create(String name, int jointNumber, Joint rootJoint, Map<String, Joint> jointMap);
	}

	public static class ArmatureAccessor<A extends Armature> implements AssetAccessor<A> {
		private final ResourceLocation id;
		private final ArmatureFactory<A> factory;
		private A armature;

		private ArmatureAccessor(ResourceLocation id, ArmatureFactory<A> factory) { this.id = id; this.factory = factory; }
		public static <A extends Armature> ArmatureAccessor<A> create(String modid, String path, ArmatureFactory<A> factory) {
			return new ArmatureAccessor<>(ResourceLocation.fromNamespaceAndPath(modid, path), factory);
		}
		public synchronized A get() {
			if (armature == null) {
				String file = "/assets/" + id.namespace() + "/animmodels/" + id.path() + ".json";
				// Reads the file from the classpath in this stub, whereas Epic Fight loads
				// armatures through the game's resource manager.
				try (InputStreamReader reader = new InputStreamReader(Armatures.class.getResourceAsStream(file))) {
					JsonObject tree = JsonParser.parseReader(reader).getAsJsonObject();
					Map<String, Joint> joints = new LinkedHashMap<>();
					String rootName = tree.keySet().iterator().next();
					readJoints(tree, null, joints);
					armature = factory.create(id.toString(), joints.size(), joints.get(rootName), joints);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot read armature " + file, e);
				}
			}
			return armature;
		}
		/**
		 * Each joint gets only a name and a parent in this stub, whereas Epic Fight also reads
		 * each joint's transform from the model file.
		 */
		private static void readJoints(JsonObject tree, Joint parent, Map<String, Joint> joints) {
			for (String name : tree.keySet()) {
				Joint joint = new Joint(name, parent);
				joints.put(name, joint);
				readJoints(tree.getAsJsonObject(name), joint, joints);
			}
		}
	}
}
