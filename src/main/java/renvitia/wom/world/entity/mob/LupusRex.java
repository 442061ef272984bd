/*
 * Runs a large creature built on AbstractHorse that also keeps NeutralMob anger state, and whose
 * behaviour is steered by three synchronized integers: COMMAND (stay or move), TARGETING (which
 * entities it picks on, with the sign choosing defence or attack on demand) and STRATEGY (how it
 * chooses among candidates). The static chat parser HandleChatCommands and its helpers write those
 * integers, and so do the tool and food clicks in m_6071_ and m_5994_; the compound tag saves and
 * restores them. On each tick, m_8119_ calls HandleAttackableTarget while m_269323_ is a Player
 * and there is no live target. That scan reads the three values and shares claims with other
 * lupuses through "wom_lupus_target" entity tags, which chat orders also add and remove. Spawn
 * stats come from four random formulas, and the extreme outputs of those formulas also bound how
 * m_271715_ blends the parents' stats for a child.
 */
package renvitia.wom.world.entity.mob;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.DoubleSupplier;
import java.util.function.IntUnaryOperator;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.Container;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ServerChatEvent;

import org.joml.Vector3f;

import renvitia.wom.gameasset.WOMAnimations;
import renvitia.wom.gameasset.animations.entitys.AnimsLupus;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.ai.goals.FollowParentOrNearbyPlayerGoal;
import renvitia.wom.world.entity.ai.goals.LupusRexOwnerHurtByTargetGoal;
import renvitia.wom.world.entity.ai.goals.LupusRexOwnerHurtTargetGoal;
import renvitia.wom.world.entity.ai.goals.RangeBreedGoal;
import renvitia.wom.world.entity.ai.goals.RiddableFollowOwnerGoal;
import renvitia.wom.world.entity.ai.goals.WOMWaterAvoidingRandomStrollGoal;
import renvitia.wom.world.entity.ai.goals.WomFloatGoal;
import renvitia.wom.world.entity.ai.goals.WomHurtByTargetGoal;
import renvitia.wom.world.entity.mobpatch.LupusRexPatch;

import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes;

/**
 * Keeps two kinds of state: synchronized entity data, which m_7380_ and m_7378_ save under their
 * own keys, and plain fields such as the learn flags and persistentAngerTarget. Many methods reach
 * the LupusRexPatch through EpicFightCapabilities to read its state or to start synchronized
 * animations.
 */
public class LupusRex extends AbstractHorse implements NeutralMob {
	/**
	 * A fixed id for the armour modifier, so that setArmorEquipment can remove the previous
	 * modifier by this id before it adds a new one; with a fresh id each time, the bonuses would
	 * pile up on every refresh.
	 */
	private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("556E1665-8B10-40C8-8F9D-CF9B1667F295");
    /**
     * Accepted foods, tested by m_6898_; f_42437_ is also the item that m_5994_ and m_6071_ handle
     * apart from the others.
     */
    private static final Ingredient LUPUS_FOOD_ITEMS = Ingredient.m_43929_(
    		Items.f_42580_, 
    		Items.f_42579_, 
    		Items.f_42582_, 
    		Items.f_42581_, 
    		Items.f_42659_, 
    		Items.f_42658_, 
    		Items.f_42486_,
    		Items.f_42485_,
    		Items.f_42583_,
    		Items.f_42526_, 
    		Items.f_42530_, 
    		Items.f_42527_, 
    		Items.f_42531_, 
    		Items.f_42437_);
    
	/**
	 * Backs m_6784_ and m_7870_; it is set to 0 whenever a target is dropped by
	 * HandleAttackableTarget, by the mane and veni orders or by a reset in m_6071_.
	 */
	private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> RUNNING_AROUND_TARGET = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135035_);
	/**
	 * Read by isPlayful. When it is true together with all three learn flags, and m_30614_ is
	 * false, feeding f_42437_ takes the COMMAND -1 branch in m_5994_ and plays the oath animation
	 * in m_6071_.
	 */
	public static final EntityDataAccessor<Boolean> PLAYFUL = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135035_);
	/**
	 * Returned by m_5803_; while it is true, m_6071_ fails at once, isOrderedToStay is true and
	 * m_7515_ gives no sound.
	 */
	public static final EntityDataAccessor<Boolean> SLEEPING = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135035_);
	/**
	 * Order code: 0 roam, 1 stay at SIT_LOCATION, 2 come, 3 follow (these four match the status
	 * text in m_6071_). 4 is set by an unrecognised chat word and -1 by the else branch of
	 * m_5994_. -2 is reset to 0 by an empty-handed click on a lupus for which m_6162_ holds.
	 */
	public static final EntityDataAccessor<Integer> COMMAND = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135028_);
	/**
	 * The sign picks the mode: above 0 the lupus defends; at 0 or below it only accepts entities
	 * tagged "wom_lupus_target:any". The absolute value picks the pool: 0 and 1 take
	 * MobCategory.MONSTER, 2 takes a Mob whose m_5448_ UUID equals this lupus's or the m_21805_
	 * UUID, 3 takes any living entity, and other values take nothing.
	 */
	public static final EntityDataAccessor<Integer> TARGETING = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135028_);
	/**
	 * Candidate choice in HandleAttackableTarget: 0 takes the player's own PlayerPatch target, 1
	 * an unclaimed target other than that one, 2 a random unclaimed one, and 3 the one nearest the
	 * anchor.
	 */
	public static final EntityDataAccessor<Integer> STRATEGY = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135028_);
	/**
	 * A copy of f_146733_, refreshed on the server every 20 ticks by m_8119_ while m_6162_ holds,
	 * read through getSyncAge and stored as "SyncAge".
	 */
	public static final EntityDataAccessor<Integer> AGE = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_135028_);
	/**
	 * The anchor for targeting while COMMAND is 1. The all-zero vector means no position, so
	 * getOriginalSitPosition returns null for it. The value gets no save key, and m_7378_ resets
	 * it to the current position.
	 */
	public static final EntityDataAccessor<Vector3f> SIT_LOCATION = SynchedEntityData.m_135353_(LupusRex.class, EntityDataSerializers.f_268676_);
	/**
	 * The range that m_6825_ draws the anger time from.
	 */
	private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    @Nullable
    private UUID persistentAngerTarget;
    
    public boolean playingMode;
    /**
     * Saved as "LearnJump", "LearnRunAround" and "LearnDodge", starting false. Within this class
     * they are read only in the feeding gates of m_5994_ and m_6071_, where all three must be true
     * together with isPlayful.
     */
    public boolean learnJump;
    public boolean learnRunAround;
    public boolean learnDodge;
	
	public LupusRex(EntityType<? extends LupusRex> entity, Level level) {
		super(entity, level);
        this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
        this.learnJump = false;
		this.learnRunAround = false;
		this.learnDodge = false;
		
		this.f_21364_ = 30;
	}
	
	@Override
    protected void m_8097_() {
        // Gives every accessor declared above its starting value after super.m_8097_() runs. The
        // zero SIT_LOCATION reads as no sit position. TARGETING 0 is treated like a negative value
        // by HandleAttackableTarget and handleScopus.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
        this.f_19804_.m_135372_(RUNNING_AROUND_TARGET, false);
        this.f_19804_.m_135372_(COMMAND, 0);
        this.f_19804_.m_135372_(TARGETING, 0);
        this.f_19804_.m_135372_(STRATEGY, 0);
        this.f_19804_.m_135372_(SIT_LOCATION, new Vector3f());
        this.f_19804_.m_135372_(PLAYFUL, false);
        this.f_19804_.m_135372_(SLEEPING, false);
        this.f_19804_.m_135372_(AGE, 0);
    }
	
	protected float m_245547_(Player player) {
        return (float)this.m_21133_(Attributes.f_22279_);
    }
	
	@Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // Armour from slot 1 of f_30520_ is written only when m_41619_ is false. SIT_LOCATION and
        // the anger values get no key, so m_7378_ rebuilds SIT_LOCATION from the position.
        if (!this.f_30520_.m_8020_(1).m_41619_()) {
            compoundTag.m_128365_("ArmorItem", this.f_30520_.m_8020_(1).m_41739_(new CompoundTag()));
        }
        compoundTag.m_128405_("Command", this.m_20088_().m_135370_(COMMAND));
        compoundTag.m_128405_("Targeting", this.m_20088_().m_135370_(TARGETING));
        compoundTag.m_128405_("Strategy", this.m_20088_().m_135370_(STRATEGY));
        compoundTag.m_128379_("Playful", this.m_20088_().m_135370_(PLAYFUL));
        compoundTag.m_128379_("Sleeping", this.m_20088_().m_135370_(SLEEPING));
        compoundTag.m_128405_("SyncAge", this.m_20088_().m_135370_(AGE));
        compoundTag.m_128379_("LearnJump", this.learnJump);
        compoundTag.m_128379_("LearnRunAround", this.learnRunAround);
        compoundTag.m_128379_("LearnDodge", this.learnDodge);
    }
	
	@Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Type 10 is the NBT compound id, so an "ArmorItem" entry of any other type is ignored;
        // the stack goes back into slot 1 only when m_6010_ accepts it.
        if (compound.m_128425_("ArmorItem", 10)) {
            ItemStack itemstack = ItemStack.m_41712_(compound.m_128469_("ArmorItem"));
            if (!itemstack.m_41619_() && this.m_6010_(itemstack)) {
                this.f_30520_.m_6836_(1, itemstack);
            }
        }
        
        // m_7493_ copies slot 1 into the CHEST slot and rebuilds the armour modifier, so it has to
        // come after the slot write above.
        this.m_7493_();
        this.m_20088_().m_276349_(COMMAND, compound.m_128451_("Command"), true);
        this.m_20088_().m_276349_(TARGETING, compound.m_128451_("Targeting"), true);
        this.m_20088_().m_276349_(STRATEGY, compound.m_128451_("Strategy"), true);
        this.m_20088_().m_276349_(PLAYFUL, compound.m_128471_("Playful"), true);
        this.m_20088_().m_276349_(SLEEPING, compound.m_128471_("Sleeping"), true);
        // SIT_LOCATION was not saved, so a reloaded lupus that was told to stay guards the spot
        // where it loaded instead.
        this.m_20088_().m_276349_(SIT_LOCATION, this.m_20182_().m_252839_(), true);
        this.m_20088_().m_276349_(AGE, compound.m_128451_("SyncAge"), true);
        this.m_7350_(COMMAND);
        this.m_7350_(PLAYFUL);
        this.m_7350_(SLEEPING);
        this.m_7350_(SIT_LOCATION);
        this.m_7350_(AGE);
        this.learnJump = compound.m_128471_("LearnJump");
        this.learnRunAround = compound.m_128471_("LearnRunAround");
        this.learnDodge = compound.m_128471_("LearnDodge");
    }
	
	@Override
	protected void m_8099_() {
		// f_21345_ gets the movement goals and f_21346_ the target goals, each run in order of its
		// priority number, lowest first.
		this.f_21345_.m_25352_(0, new WomFloatGoal(this));
        this.f_21345_.m_25352_(3, new RangeBreedGoal(this, 1.0D, 64.0D, LupusRex.class));
        this.f_21345_.m_25352_(4, new RiddableFollowOwnerGoal(this, 1.4D, 25.0F, 5.0F, false));
        this.f_21345_.m_25352_(5, new FollowParentOrNearbyPlayerGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new WOMWaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21346_.m_25352_(0, new LupusRexOwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new LupusRexOwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(2, new WomHurtByTargetGoal(this).setAlertOthers());
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
	}

	public int getSyncAge() {
	      return this.m_20088_().m_135370_(AGE);
	}
	
	@Override
	public boolean m_5803_() {
		return this.m_20088_().m_135370_(SLEEPING);
	}
	
	public void setSleeping(boolean sleeping) {
	      this.m_20088_().m_276349_(SLEEPING, sleeping, true);
	}

	public boolean isPlayful() {
	      return this.m_20088_().m_135370_(PLAYFUL);
	}
	
	public boolean isOrderedToFollow() {
		return this.m_20088_().m_135370_(COMMAND) == 3;
	}
	
	public boolean isOrderedToCome() {
		return this.m_20088_().m_135370_(COMMAND) == 2;
	}

	public int getCommand() {
		return this.m_20088_().m_135370_(COMMAND);
	}

	public int getTargeting() {
		return this.m_20088_().m_135370_(TARGETING);
	}
	
	public void setTargeting(int targeting, boolean sync) {
		this.m_20088_().m_276349_(TARGETING, targeting, sync);
	}

	public int getStrategy() {
		return this.m_20088_().m_135370_(STRATEGY);
	}
	
	public void setStrategy(int strategy, boolean sync) {
		this.m_20088_().m_276349_(STRATEGY, strategy, sync);
	}
	
	public boolean isOrderedToStay() {
		LupusRexPatch lupusRexPatch = EpicFightCapabilities.getEntityPatch(this, LupusRexPatch.class);

		// Counts as held in place for COMMAND 1, 4 and -1, and also whenever the patch state
		// forbids a basic attack or m_5803_ holds; m_6071_ relies on this when it cycles and
		// resets orders.
		return this.m_20088_().m_135370_(COMMAND) == 1 || this.m_20088_().m_135370_(COMMAND) == 4 || this.m_20088_().m_135370_(COMMAND) == -1 || !lupusRexPatch.getEntityState().canBasicAttack() || this.m_5803_();
	}
	
	public void HandleAttackableTarget(Player player) {
		// Called from m_8119_ with the Player from m_269323_. It scans living entities in a box of
		// size 60 around that player, leaving the player out, then either commits one candidate as
		// the target or clears all target and anger state. A call that finds nothing therefore
		// actively drops the old target.
		PlayerPatch<?> playerPatch = EpicFightCapabilities.getEntityPatch(player,PlayerPatch.class);

		AABB boxI = AABB.m_165882_(m_269323_().m_20182_(), 60.0D, 60.0D, 60.0D);
		List<Entity> listI = m_269323_().m_9236_().m_45933_(player, boxI);
        // Holds the best candidate so far; with STRATEGY above 0 it is the first valid candidate
        // until a later one replaces it.
        LivingEntity stored_Target = null;
		
		for(Entity entity : listI) {
			if(entity instanceof LivingEntity current_target && entity != this) {
				// The anchor is the player's position, or SIT_LOCATION while COMMAND is 1, so a
				// staying lupus guards its own spot rather than the player.
				Vec3 anchor = player.m_20318_(0);
				boolean validTarget = false;
				boolean untargeted = true;

				if(this.getCommand() == 1)
					anchor = this.getOriginalSitPosition();
				
				// Only candidates whose Mth.m_14116_ of m_20238_ from the anchor is below 30 go on
				// to the TARGETING check.
				if(Mth.m_14116_((float)current_target.m_20238_(anchor)) < 30) {
					// Uses the absolute value, so the sign does not change the pool: TARGETING -2
					// and 2 both accept a Mob whose m_5448_ UUID is this lupus's or the m_21805_
					// UUID.
					switch(Math.abs(this.getTargeting())) {
						case 0:
							validTarget = current_target.m_6095_().m_20674_() == MobCategory.MONSTER;
							break;
						case 1:
							validTarget = current_target.m_6095_().m_20674_() == MobCategory.MONSTER;
							break;
						case 2:
							if(current_target instanceof Mob mob)
								validTarget = mob.m_5448_() != null
											&& (mob.m_5448_().m_20148_().equals(this.m_20148_()) 
											|| mob.m_5448_().m_20148_().equals(this.m_21805_()));
							break;
						case 3:
							validTarget = true;
							break;
						default:
							validTarget = false;
					}
					
					if(validTarget) {
						// Negative targeting only accepts targets tagged for any lupus
						if(this.getTargeting() <= 0)
							validTarget = false;
						
						// Only the first tag containing "wom_lupus_target" is examined. The suffix
						// "any" is consumed and makes the candidate valid in either mode, so the
						// next lupus to scan no longer sees it. Any other suffix marks the
						// candidate as claimed and keeps the validity the mode gave it, and a
						// suffix equal to this lupus's m_20149_ is also removed. The break right
						// after each removal ends the loop before the tag set's iterator is used
						// again.
						for(String tag : current_target.m_19880_()) {
							if(tag.contains("wom_lupus_target")) {
								if(tag.split(":")[1].equals("any")) {
									current_target.m_19880_().remove(tag);
									validTarget = true;
								}
								else {
									if(tag.split(":")[1].equals(this.m_20149_()))
										current_target.m_19880_().remove(tag);
									untargeted = false;
								}
								break;
							}
						}
					}

					if(validTarget) {
						// The first valid candidate is taken outright when STRATEGY is not 0. If
						// no lupus has claimed it, it is tagged "wom_lupus_target:" plus this
						// lupus's m_20149_ so that others see the claim; continue skips the
						// strategy switch for it.
						if(stored_Target == null && this.getStrategy() != 0) {
							if(untargeted)
								current_target.m_20049_("wom_lupus_target:" + this.m_20149_());
							stored_Target = current_target;
							continue;
						}
						
						// Later candidates compete under the strategy. STRATEGY 3 always passes
						// through the first-candidate branch above, so stored_Target is never null
						// when case 3 compares distances: a stored target at 12 from the anchor
						// loses to a candidate at 8. In case 2 a coin is flipped again for every
						// later unclaimed candidate.
						switch(this.getStrategy()) {
							case 0:
								// Under STRATEGY 0 nothing is taken on first sight; only a
								// candidate whose m_20148_ compares == to that of
								// playerPatch.getTarget() is stored.
								if(playerPatch != null && playerPatch.getTarget() != null && current_target.m_20148_() == playerPatch.getTarget().m_20148_())
									stored_Target = current_target;
								break;
							case 1:
								if(playerPatch != null && playerPatch.getTarget() != null && current_target.m_20148_() != playerPatch.getTarget().m_20148_() && untargeted)
									stored_Target = current_target;
								break;
							case 2:
								if((new Random()).nextBoolean() && untargeted)
									stored_Target = current_target;
								break;
							case 3:
								if(Mth.m_14116_((float)current_target.m_20238_(anchor)) < Mth.m_14116_((float)stored_Target.m_20238_(anchor)))
									stored_Target = current_target;
								break;
						}
					}
				}
			}
		}
		
		// A chosen target goes to m_6710_ and m_6703_ and its UUID to m_6925_; when none was
		// chosen, those are cleared along with m_21335_ and the anger time is set to 0.
		if(stored_Target != null) {
			this.m_6710_(stored_Target);
			this.m_6703_(stored_Target);
			this.m_6925_(stored_Target.m_20148_());
		}
		else {
			this.m_6703_(null);
        	this.m_21335_(null);
        	this.m_6925_(null);
        	this.m_7870_(0);
        	this.m_6710_(null);
		}
	}
	
	public static void HandleChatCommands(ServerChatEvent event) {
		// Static handler for a ServerChatEvent. Words before the first one equal to "lupus" are
		// dropped, so "hey lupus sequi" works, and at least one more word must follow. Every lupus
		// in a box of size 400 whose m_20270_ to the speaker is below 200 is checked. It obeys
		// only if m_30614_ holds and its m_21805_ UUID equals the speaker's.
		String[] allcommands = { "vagare", "mane", "veni", "sequi", "impetus", "custos", "scopus", "consilium" };
		ArrayList<String> splitedMessage = new ArrayList<>();
		for(String string : event.getRawText().split(" ")) { splitedMessage.add(string); }
		
		while(splitedMessage.size() > 0 && !splitedMessage.get(0).equals("lupus")) { splitedMessage.remove(0); }

		if (splitedMessage.size() >= 2 && splitedMessage.get(0).toLowerCase().equals("lupus")) {
			Player player = event.getPlayer();
			AABB box = AABB.m_165882_(event.getPlayer().m_20182_(), 400.0D, 400.0D, 400.0D);
			List<LupusRex> list = event.getPlayer().m_9236_().m_45976_(LupusRex.class, box);
			
			for(LupusRex lupus : list) {
				if (lupus.m_20270_(player) < 200.0F) {
					// The second word is a name unless it is one of allcommands. A lupus named
					// after one of those words still treats it as a name when a third word
					// follows, and the later entry in allcommands decides when both tests hit.
					// Example: a lupus named "vagare" hearing "lupus custos mane" ends with false,
					// because "custos" comes after "vagare".
					boolean targetedCommand = true;
					boolean validTargetedCommand = false;
					
					for(String command : allcommands) {
						if(splitedMessage.get(1).equals(command))
							targetedCommand = false;

						if(lupus.m_8077_() && command.equals(lupus.m_7770_().getString()) && splitedMessage.size() >= 3)
							targetedCommand = true;
					}
	
					// Example: "lupus Rex mane" gives index 2 for a lupus named Rex, and "lupus
					// mane" gives index 1.
					int command_index = targetedCommand ? 2 : 1;

					if (lupus.m_30614_() && lupus.m_21805_().equals(player.m_20148_())) {
						// A named order reaches only the lupus whose name matches.
						if(targetedCommand) {
							if(lupus.m_8077_() && splitedMessage.get(1).equals(lupus.m_7770_().getString()))
								validTargetedCommand = true;
						}
						else
							validTargetedCommand = true;
						
					}
					
					// The size check skips a message such as "lupus Rex" that names a lupus but
					// gives no order.
					if(validTargetedCommand && splitedMessage.size() > command_index) {
						boolean combination = true;
						switch(splitedMessage.get(command_index).toLowerCase()) {
							case "vagare":
								lupus.m_20088_().m_276349_(COMMAND, 0, true);
								break;
							case "mane":
								lupus.m_20088_().m_276349_(COMMAND, 1, true);
								// mane records the current position as SIT_LOCATION and drops the
								// current target and anger, so the lupus starts guarding from a
								// clean state.
								lupus.m_20088_().m_135381_(SIT_LOCATION, lupus.m_20318_(0).m_252839_());
								lupus.m_6703_(null);
							    lupus.m_21335_(null);
							    lupus.m_6925_(null);
							    lupus.m_7870_(0);
							    lupus.m_6710_(null);
								break;
							case "veni":
								// veni removes the first lupus tag from living entities within 100
								// of the speaker and flips TARGETING negative so the lupus stops
								// defending on its own. It then sets COMMAND 2 and drops the
								// target; m_8119_ returns COMMAND to 0 once the lupus is close.
								AABB boxV = AABB.m_165882_(event.getPlayer().m_20182_(), 200.0D, 200.0D, 200.0D);
								List<Entity> listV = event.getPlayer().m_9236_().m_45933_(player, boxV);
								
								for(Entity entity : listV) {
									if(entity instanceof LivingEntity livingentity) {
										if(livingentity.m_20270_(player) < 100.0F) {
											for(String tag : livingentity.m_19880_()) {
												if(tag.contains("wom_lupus_target")) {
													livingentity.m_19880_().remove(tag);
													break;
												}
											}
										}
									}
								}
								
								lupus.setTargeting(-Math.abs(lupus.getTargeting()), true);
								lupus.m_20088_().m_276349_(COMMAND, 2, true);
								lupus.m_6703_(null);
							    lupus.m_21335_(null);
							    lupus.m_6925_(null);
							    lupus.m_7870_(0);
							    lupus.m_6710_(null);
								break;
							case "sequi":
								lupus.m_20088_().m_276349_(COMMAND, 3, true);
								break;
							default:
								// Any other word at command_index goes to handleCombination with
								// default handling, where an unknown word sets COMMAND 4;
								// combination is set to false so the word is not read a second
								// time.
								handleCombination(player, lupus, splitedMessage, command_index, true);
								combination = false;
								break;
						}
						// After a movement word, the next word may set the stance. Example: "lupus
						// mane custos omnis proxi" sets COMMAND 1, then handleCustos reads "omnis"
						// as TARGETING 3 and "proxi" as STRATEGY 3, and finally keeps TARGETING
						// positive.
						if(combination && splitedMessage.size() > command_index + 1)
							handleCombination(player, lupus, splitedMessage, command_index + 1, false);

						// The bark is skipped only when COMMAND is 4; a lupus without a patch
						// plays no animation.
						if(lupus.m_20088_().m_135370_(COMMAND) != 4) {
							LupusRexPatch lupusRexPatch = EpicFightCapabilities.getEntityPatch(lupus, LupusRexPatch.class);
							
							if(lupusRexPatch != null) {
								lupusRexPatch.playAnimationSynchronized(AnimsLupus.LUPUS_REX_BARK, 0.1F);
							}
						}
						// A named order stops the scan after the first lupus that matched it, so
						// two lupuses sharing that name do not both obey.
						if(targetedCommand)
							break;
					}
				}
			}
		}
	}

	public static void handleCombination(Player player, LupusRex lupus, ArrayList<String> splitedMessage, int command_index, boolean handle_default) {
		// Nothing happens while m_6162_ holds, so such a lupus takes movement words but not stance
		// words.
		if(!lupus.m_6162_()) {
			switch(splitedMessage.get(command_index).toLowerCase()) {
				case "impetus":
					handleImpetus(player, lupus, splitedMessage, command_index);
					break;
				case "custos":
					handleCustos(lupus, splitedMessage, command_index);
					break;
				case "scopus":
					if(splitedMessage.size() > command_index + 1)
						handleScopus(lupus, splitedMessage, command_index + 1, true);
					break;
				case "consilium":
					if(splitedMessage.size() > command_index + 1)
						handleConsilium(lupus, splitedMessage, command_index + 1, true);
					break;
				default:
					// The default sets COMMAND 4 and clears SIT_LOCATION only when handle_default
					// is true, that is when this word was the first order word; as a follow-up
					// word it is ignored.
					if(handle_default) {
						lupus.m_20088_().m_276349_(COMMAND, 4, true);
						lupus.m_20088_().m_135381_(SIT_LOCATION, new Vector3f());
					}
					break;
			}
		}
	}
	
	public static void handleImpetus(Player player, LupusRex lupus, ArrayList<String> splitedMessage, int command_index) {
		// Tags living entities whose m_20270_ to the speaker is below 30 as
		// "wom_lupus_target:any", which lets lupuses in attack mode pick them. Entities that
		// already carry a lupus tag are skipped. So is any OwnableEntity whose m_21805_ UUID
		// differs from the speaker's, including a null one.
		AABB boxI = AABB.m_165882_(player.m_20182_(), 60.0D, 60.0D, 60.0D);
		List<Entity> listI = player.m_9236_().m_45933_(player, boxI);
		
		for(Entity entity : listI) {
			if(entity instanceof LivingEntity livingentity) {
				if(livingentity.m_20270_(player) < 30.0F) {
					boolean isTarget = false;
					for(String tag : livingentity.m_19880_()) {
						if(tag.contains("wom_lupus_target")) {
							isTarget = true;
							break;
						}
					}
					
					if(entity instanceof OwnableEntity ownableEntity && !player.m_20148_().equals(ownableEntity.m_21805_()))
						isTarget = true;
					
					if(!isTarget)
						livingentity.m_20049_("wom_lupus_target:any");
				}
			}
		}
		
		// Up to two more words are each offered to both parsers with no default, so their order
		// does not matter: "impetus proxi minax" and "impetus minax proxi" give the same result.
		if(splitedMessage.size() > command_index + 1) {
			handleScopus(lupus, splitedMessage, command_index + 1, false);
			handleConsilium(lupus, splitedMessage, command_index + 1, false);
		}
		if(splitedMessage.size() > command_index + 2) {
			handleScopus(lupus, splitedMessage, command_index + 2, false);
			handleConsilium(lupus, splitedMessage, command_index + 2, false);
		}
		
		// Runs last, so the sign ends negative whatever handleScopus chose.
		lupus.setTargeting(-Math.abs(lupus.getTargeting()), true);
	}

	public static void handleCustos(LupusRex lupus, ArrayList<String> splitedMessage, int command_index) {
		if(splitedMessage.size() > command_index + 1) {
			handleScopus(lupus, splitedMessage, command_index + 1, false);
			handleConsilium(lupus, splitedMessage, command_index + 1, false);
		}
		if(splitedMessage.size() > command_index + 2) {
			handleScopus(lupus, splitedMessage, command_index + 2, false);
			handleConsilium(lupus, splitedMessage, command_index + 2, false);
		}
		
		// Mirrors handleImpetus without the tagging; the sign ends positive, so the lupus defends.
		lupus.setTargeting(Math.abs(lupus.getTargeting()), true);
	}

	public static void handleScopus(LupusRex lupus, ArrayList<String> splitedMessage, int command_index, boolean handle_default) {
		// Keeps the current mode, and 0 counts as attacking. Examples: -3 with "minax" gives -2, 2
		// with "hostilis" gives 1, and 0 with "omnis" gives -3.
		boolean Attacking = lupus.getTargeting() <= 0;
		
		switch(splitedMessage.get(command_index).toLowerCase()) {
			case "hostilis":
				lupus.setTargeting(Attacking ? -1 : 1, true);
				break;
			case "minax":
				lupus.setTargeting(Attacking ? -2 : 2, true);
				break;
			case "omnis":
				lupus.setTargeting(Attacking ? -3 : 3, true);
				break;
			default:
				if(handle_default) {
					lupus.m_20088_().m_276349_(COMMAND, 4, true);
					lupus.m_20088_().m_135381_(SIT_LOCATION, new Vector3f());
				}
				break;
		}
	}

	public static void handleConsilium(LupusRex lupus, ArrayList<String> splitedMessage, int command_index, boolean handle_default) {
		// Maps the word to STRATEGY 0 to 3; an unknown word leaves STRATEGY as it was.
		switch(splitedMessage.get(command_index).toLowerCase()) {
			case "idem":
				lupus.setStrategy(0, true);
				break;
			case "alius":
				lupus.setStrategy(1, true);
				break;
			case "vario":
				lupus.setStrategy(2, true);
				break;
			case "proxi":
				lupus.setStrategy(3, true);
				break;
			default:
				if(handle_default) {
					lupus.m_20088_().m_276349_(COMMAND, 4, true);
					lupus.m_20088_().m_135381_(SIT_LOCATION, new Vector3f());
				}
				break;
		}
	}

	public boolean isTurningLock() {
		// These three lock and state checks report false when the entity has no LupusRexPatch.
		LupusRexPatch lupusRexPatch = EpicFightCapabilities.getEntityPatch(this, LupusRexPatch.class);
		
		if(lupusRexPatch != null) {
			return lupusRexPatch.getEntityState().turningLocked();
		}
		
		return false;
	}
	
	public boolean isMovementLock() {
		LupusRexPatch lupusRexPatch = EpicFightCapabilities.getEntityPatch(this, LupusRexPatch.class);
		
		if(lupusRexPatch != null) {
			return lupusRexPatch.getEntityState().movementLocked();
		}
		
		return false;
	}
	
	public boolean isWet() {
		LupusRexPatch lupusRexPatch = EpicFightCapabilities.getEntityPatch(this, LupusRexPatch.class);
		
		if(lupusRexPatch != null) {
			return lupusRexPatch.ShakeWaterOffCountDown > 0;
		}
		
		return false;
	}
	
	public Vec3 getOriginalSitPosition() {
		// A sit position exactly at the zero vector cannot be told apart from no position, so it
		// also returns null.
		if(this.m_20088_().m_135370_(SIT_LOCATION).x == 0 && this.m_20088_().m_135370_(SIT_LOCATION).y == 0 && this.m_20088_().m_135370_(SIT_LOCATION).z == 0)
			return null;
		
		return new Vec3(this.m_20088_().m_135370_(SIT_LOCATION));
	}
	
	protected boolean m_245259_() {
		return false;
	}
    
	public boolean wantsToAttack(LivingEntity attacker, LivingEntity owner) {
	      // Never true for a Creeper or Ghast. A Wolf is accepted unless m_21824_ holds and its
	      // m_269323_ is the given owner. A Player is refused when the owner is a Player and
	      // m_7099_ is false. An AbstractHorse with m_30614_ is refused, and any other
	      // TamableAnimal is accepted only when m_21824_ is false. Everything else is accepted.
	      if (!(attacker instanceof Creeper) && !(attacker instanceof Ghast)) {
	         if (attacker instanceof Wolf wolf) {
	            return !wolf.m_21824_() || wolf.m_269323_() != owner;
	         } else if (attacker instanceof Player attackingPlayer && owner instanceof Player owningPlayer && !owningPlayer.m_7099_(attackingPlayer)) {
	            return false;
	         } else if (attacker instanceof AbstractHorse horse && horse.m_30614_()) {
	            return false;
	         } else {
	            return !(attacker instanceof TamableAnimal tamable) || !tamable.m_21824_();
	         }
	      } else {
	         return false;
	      }
	}
	
	public boolean m_6779_(LivingEntity attacker) {
		// Two lupuses for which m_30614_ holds never pass this check against each other; every
		// other case is left to the superclass.
		if(attacker instanceof LupusRex otherlupus) {
			if (otherlupus.m_30614_() && this.m_30614_())
				return false;
		}
		
	    return super.m_6779_(attacker);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base values; m_214179_ later replaces f_22276_, f_22279_, f_22288_ and f_22281_ with
		// random ones.
		return Mob.m_21552_().
				m_22266_(Attributes.f_22288_).
				m_22268_(Attributes.f_22276_, 100.0D).
				m_22268_(Attributes.f_22279_, 0.45F).
				m_22268_(Attributes.f_22284_, 30.0D).
				m_22268_(Attributes.f_22285_, 15.0D).
				m_22266_(Attributes.f_22281_).
				m_22268_(Attributes.f_22277_, 2048.0D).
				m_22268_(ForgeMod.SWIM_SPEED.get(), 4.0D).
				m_22268_(EpicFightAttributes.MAX_STRIKES.get(), 8.0D).
				m_22268_(EpicFightAttributes.IMPACT.get(), 6.0D);
	}
	
	/** Set up default stats for the mob at spawn */
	protected void m_214179_(RandomSource random) {
		// Each attribute gets its own formula below; m_149508_ feeds the same formulas fixed
		// inputs to find their lowest and highest outputs.
		this.m_21051_(Attributes.f_22276_).m_22100_(m_271722_(random::m_188503_));
		this.m_21051_(Attributes.f_22279_).m_22100_(m_271981_(random::m_188500_));
		this.m_21051_(Attributes.f_22288_).m_22100_(m_272017_(random::m_188500_));
		this.m_21051_(Attributes.f_22281_).m_22100_(generateAttackDamage(random::m_188500_));
	}

	protected static float generateAttackDamage(DoubleSupplier random) {
	      // Three draws scaled by 2.3 on top of 7: supplier outputs of 0 give 7.0 and outputs of 1
	      // give 13.9, the bounds m_149508_ uses.
	      return 7.0F + (float)random.getAsDouble() * 2.3F + (float)random.getAsDouble() * 2.3F + (float)random.getAsDouble() * 2.3F;
	}
	
	/** Randomise Max Health */
	protected static float m_271722_(IntUnaryOperator randomInt) {
		// With x -> 0 the result is 70, and with x -> x - 1 it is 70 + 14 + 14 = 98, the bounds
		// used in m_149508_.
		return 70.0F + (float)randomInt.applyAsInt(15) + (float)randomInt.applyAsInt(15);
	}
	
	/** Randomise Jump Strength */
	protected static double m_272017_(DoubleSupplier random) {
		// Supplier outputs from 0 to 1 give about 0.6 to 1.2.
		return 0.6F + random.getAsDouble() * 0.2D + random.getAsDouble() * 0.2D + random.getAsDouble() * 0.2D;
	}
	
	/** Randomise Movement Speed */
	protected static double m_271981_(DoubleSupplier random) {
		// Outputs of 0 give 0.95 * 0.25 = 0.2375, and outputs of 1 give 1.85 * 0.25 = 0.4625.
		return (0.95F + random.getAsDouble() * 0.3D + random.getAsDouble() * 0.3D + random.getAsDouble() * 0.3D) * 0.25D;
	}
	
	@Override
	public LivingEntity m_5448_() { 
		// This read has side effects: while COMMAND is 2, each call runs m_21661_ and
		// m_6710_(null) before the superclass value is returned. Callers such as m_8119_ and
		// m_7515_ therefore trigger that clearing too.
		if(this.isOrderedToCome()) {
			this.m_21661_();
			this.m_6710_(null);
		}
		return super.m_5448_(); 
	}
	
	@Override
    public void m_8119_() {
		super.m_8119_();
		
		// HandleAttackableTarget clears state whenever it finds nothing, so this scan repeats on
		// every tick in which the target is null or m_21224_ holds.
		if(this.m_269323_() != null && this.m_269323_() instanceof Player player && (this.m_5448_() == null || this.m_5448_().m_21224_())) {
			this.HandleAttackableTarget(player);
		}
		
		if(this.m_6162_() && !this.m_9236_().m_5776_() && this.f_146733_ % 20 == 0) {
			this.m_20088_().m_276349_(AGE, this.f_146733_, true);
		}
		
		if(this.isTurningLock()) {
			this.f_20883_ = this.f_20884_;
		}
		
		// nextFloat(0, 100) is always below 100. A lupus for which m_6162_ holds therefore emits a
		// particle on about half of the server ticks, and any other lupus on every tick. The
		// spread follows m_20205_ and m_20206_.
		if(!this.m_9236_().m_5776_() && new Random().nextFloat(0f, 100f) < (this.m_6162_() ? 50f : 100f)) {
			((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_175829_,
					this.m_20185_(), this.m_20186_(), this.m_20189_(), 1,
					this.m_20205_() * 0.55D, this.m_20206_() * 0.75D, this.m_20205_() * 0.55D, 0.0D);
		}
		
		// A target that is another lupus with the same m_269323_ triggers m_21661_.
		if (this.m_269323_() != null && this.m_5448_() instanceof LupusRex lupus && this.m_269323_().equals(lupus.m_269323_())) {
			this.m_21661_();
		}
		// The come order ends, and COMMAND returns to 0, once m_20280_ to m_269323_ is below 9.
		if(this.isOrderedToCome() && this.m_269323_() != null && this.m_20280_(this.m_269323_()) < 9D) {
			this.m_20088_().m_135381_(COMMAND, 0);
		}
	}

	@Override
	public boolean m_7559_() { return false; }
	
    public ItemStack getArmor() {
        return this.m_6844_(EquipmentSlot.CHEST);
    }

    private void setArmor(ItemStack stack) {
        this.m_8061_(EquipmentSlot.CHEST, stack);
        this.m_21409_(EquipmentSlot.CHEST, 0.0F);
    }

    @Override
    protected void m_7493_() {
        // Does nothing on the client; on the server the CHEST slot mirrors slot 1 of f_30520_
        // after the superclass runs.
        if (!this.m_9236_().m_5776_()) {
            super.m_7493_();
            this.setArmorEquipment(this.f_30520_.m_8020_(1));
            this.m_21409_(EquipmentSlot.CHEST, 0.0F);
        }
    }

    private void setArmorEquipment(ItemStack stack) {
        this.setArmor(stack);
        if (!this.m_9236_().m_5776_()) {
            // The old modifier is removed by ARMOR_MODIFIER_UUID before any new one is added, so
            // repeated refreshes do not stack bonuses. The cast below holds because m_6010_
            // accepts only HorseArmorItem, and a bonus of 0 adds no modifier.
            this.m_21051_(Attributes.f_22284_).m_22120_(ARMOR_MODIFIER_UUID);
            if (this.m_6010_(stack)) {
                int armorBonus = ((HorseArmorItem)stack.m_41720_()).m_41368_();
                if (armorBonus != 0) {
                    this.m_21051_(Attributes.f_22284_).m_22118_(new AttributeModifier(ARMOR_MODIFIER_UUID, "Horse armor bonus", armorBonus, AttributeModifier.Operation.ADDITION));
                }
            }
        }
    }

    @Override
    public void m_5757_(Container container) {
        ItemStack oldArmor = this.getArmor();
        super.m_5757_(container);
        ItemStack newArmor = this.getArmor();
        // The stacks are compared by reference, so putting back the same stack object plays no
        // sound; nothing plays while f_19797_ is 20 or less.
        if (this.f_19797_ > 20 && this.m_6010_(newArmor) && oldArmor != newArmor) {
            this.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);
        }
    }
	
	protected void m_5877_(SoundType soundType) {
		this.m_5496_(SoundEvents.f_11977_, soundType.m_56773_() * 0.15F, 1.6F);
		if (this.f_19796_.m_188503_(10) == 0) {
			this.m_5496_(SoundEvents.f_12617_, soundType.m_56773_() * 0.6F, soundType.m_56774_());
		}
		ItemStack itemstack = this.f_30520_.m_8020_(1);
		if (this.m_6010_(itemstack)) {
			itemstack.onHorseArmorTick(this.m_9236_(), this);
		}
	}
	
	protected SoundEvent m_7515_() {
		// Returns null while m_5803_ holds; calling m_5448_ here can clear the target when COMMAND
		// is 2.
		if (this.m_5803_()) {
			return null;
		} else if (this.m_5448_() != null) {
			return SoundEvents.f_12619_;
		} else {
			if (this.f_19796_.m_188503_(3) == 0) {
				return this.m_30614_() && this.m_21223_() < 10.0F ? SoundEvents.f_12625_ : SoundEvents.f_12622_;
			} else {
				return SoundEvents.f_12617_;
			}
		}
	}
	
	protected SoundEvent m_5592_() { return SoundEvents.f_12618_; }
	@Nullable
	protected SoundEvent m_7872_() { return SoundEvents.f_11912_; }
	protected SoundEvent m_7975_(DamageSource damageSource) { return SoundEvents.f_12621_; }
	protected SoundEvent m_7871_() { return SoundEvents.f_12619_; }
	protected void m_7486_() { this.m_5496_(SoundEvents.f_12624_, 0.4F, 0.5F); }
	
	public float m_6100_() {
	    return 
	    	this.m_6162_() ? 
	    		(this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.7F : 
	    		(this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 0.8F;
	}
	
    protected void m_7355_(BlockPos pos, BlockState state) {
        if (!(state.m_60734_() instanceof LiquidBlock)) {
            BlockState blockstate = this.m_9236_().m_8055_(pos.m_7494_());
            SoundType soundtype = state.getSoundType(this.m_9236_(), pos, this);
            // When the block above pos is f_50125_, its sound type replaces the one of the block
            // below.
            if (blockstate.m_60713_(Blocks.f_50125_)) {
                soundtype = blockstate.getSoundType(this.m_9236_(), pos, this);
            }

            if (this.m_20160_() && this.f_30523_) {
                ++this.f_30524_;
                // Example while m_20160_ and f_30523_ hold: counts 1 to 5 play the plain f_12624_
                // step. After that, counts 6, 9 and 12 call m_5877_, while 7, 8 and 10 are silent.
                if (this.f_30524_ > 5 && this.f_30524_ % 3 == 0) {
                    this.m_5877_(soundtype);
                } else if (this.f_30524_ <= 5) {
                    this.m_5496_(SoundEvents.f_12624_, soundtype.m_56773_() * 0.15F, 0.5F);
                }
            } else {
                this.m_5496_(SoundEvents.f_12624_, soundtype.m_56773_() * 0.15F, 0.5F);
            }
        }
    }

	public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
		if (fallDistance > 1.0F) {
			this.m_5496_(SoundEvents.f_12624_, 0.4F, 0.5F);
		}

		int damage = this.m_5639_(fallDistance, damageMultiplier);
		if (damage <= 0) {
			return false;
		} else {
			this.m_6469_(damageSource, damage);
			if (this.m_20160_()) {
				// Every entity in m_146897_ takes the same damage amount as the lupus.
				for (Entity entity : this.m_146897_()) {
					entity.m_6469_(damageSource, damage);
				}
			}
			this.m_21229_();
			return true;
		}
	}

	/**
	 * The inner value is (fallDistance * 0.1 - 3) * damageMultiplier. Example: 40 and 1.0 give 1.0,
	 * while a fall distance of 30 or less gives zero or less and no damage.
	 */
	protected int m_5639_(float fallDistance, float damageMultiplier) {
		return Mth.m_14167_((fallDistance * 0.1F - 3.0F) * damageMultiplier);
	}

	protected boolean m_5994_(Player player, ItemStack itemstack) {
		boolean changed = false;
		float healAmount = 0.0F;
		int ageAmount = 0;
		int loveAmount = 0;

		// f_42437_ gives larger amounts than other foods: heal 20, age 240 and love 10 against 4,
		// 60 and 3.
		if (itemstack.m_150930_(Items.f_42437_)) {
			healAmount = 20.0F;
			ageAmount = 240;
			loveAmount = 10;
			this.m_21661_();

			// Parsed as (m_21223_ at least 30% of m_21233_ and not fully playful-trained) or
			// m_30614_. Example: m_21223_ 25 against 100 with m_30614_ false fails both, so
			// COMMAND becomes -1 and m_30637_ runs with the feeder. At 40 against 100 and not
			// playful, m_27595_ runs instead, but only on the server with m_146764_ at 0 and
			// m_27593_ false.
			if(!(this.m_21223_() < this.m_21233_() * 0.3F) && !(this.isPlayful() && this.learnJump && this.learnRunAround && this.learnDodge) || this.m_30614_()) {
				if (!this.m_9236_().m_5776_() && this.m_146764_() == 0 && !this.m_27593_()) {
					changed = true;
					this.m_27595_(player);
				}
			}
			else {
				this.m_20088_().m_135381_(COMMAND, -1);
				this.m_30637_(player);
			}
		} else {
			healAmount = 4.0F;
			ageAmount = 60;
			loveAmount = 3;
			// Other foods also drop this player as the target.
			if(this.m_5448_() == player) {
				this.m_6710_(null);
			}
		}

		if (this.m_21223_() < this.m_21233_() && healAmount > 0.0F) {
			this.m_5634_(healAmount);
		}
		// This unconditional set means every call ends with m_30610_ and the game event, and
		// returns true.
		changed = true;
		if (this.m_6162_() && ageAmount > 0) {
			this.m_9236_().m_7106_(ParticleTypes.f_123748_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), 0.0D, 0.0D, 0.0D);
			if (!this.m_9236_().m_5776_()) {
				this.m_146758_(ageAmount);
			}
			changed = true;
		}

		// Love is added only while m_30624_ is below m_7555_.
		if (loveAmount > 0 && (changed || !this.m_30614_()) && this.m_30624_() < this.m_7555_()) {
			changed = true;
			if (!this.m_9236_().m_5776_()) {
				this.m_30653_(loveAmount);
			}
		}

		if (changed) {
			this.m_30610_();
			this.m_146850_(GameEvent.f_157806_);
		}

		return changed;
	}

	public boolean m_6898_(ItemStack itemstack) {
		return LUPUS_FOOD_ITEMS.test(itemstack);
	}
	
	private void m_30610_() {
		this.m_30612_();
		if (!this.m_20067_()) {
			SoundEvent soundevent = this.m_7872_();
			if (soundevent != null) {
				this.m_9236_().m_6263_((Player) null,
						this.m_20185_(), this.m_20186_(), this.m_20189_(),
						soundevent, this.m_5720_(), 1.0F,
						0.6F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F);
			}
		}
	}

	private void m_30612_() {
		if (!this.m_9236_().m_5776_()) {
			this.m_30597_(64, true);
		}
	}
	
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		// The branches are tried in order and each one returns: m_5803_, the COMMAND -2 reset, the
		// tool click, food and other clicks, then the case where m_20160_ or ownerRiding holds.
		// Every item check reads the main hand, whatever hand is passed.
		boolean ownerRiding = this.m_30614_() && player.m_36341_();
		LupusRexPatch lupusRexPatch = EpicFightCapabilities.getEntityPatch(this, LupusRexPatch.class);
		
		ItemStack itemstack = player.m_21120_(InteractionHand.MAIN_HAND);
		if(m_5803_()) {
			return InteractionResult.FAIL;
		}
		else if(this.m_20088_().m_135370_(COMMAND) == -2 && itemstack.m_41619_() && this.m_6162_()) {
			this.m_20088_().m_135381_(COMMAND, 0);
			return InteractionResult.m_19078_(this.m_9236_().m_5776_());
		}
		else if(!this.m_20160_() && this.m_30614_() && (itemstack.m_41720_() instanceof SwordItem || itemstack.m_41720_() instanceof DiggerItem || itemstack.m_41720_() == Items.f_42398_)) {
			// A tool click cycles the orders. Follow (3) becomes stay (1) at the current position,
			// and any stay-like code becomes come (2). Anything else, including 0 and 2, becomes
			// follow (3), so repeated clicks go 3, 1, 2, 3.
			if(this.isOrderedToStay()) {
				this.m_20088_().m_276349_(COMMAND, 2, true);
			} else if(this.isOrderedToFollow()) {
				this.m_20088_().m_276349_(COMMAND, 1, true);
				this.m_20088_().m_276349_(SIT_LOCATION, m_20318_(0).m_252839_(), true);
			} else this.m_20088_().m_276349_(COMMAND, 3, true);
			
			return InteractionResult.m_19078_(this.m_9236_().m_5776_());
		}
		else if(!this.m_20160_() && !ownerRiding) {
			if(!itemstack.m_41619_()) {
				if (this.m_6898_(itemstack)) {
					// Uses the same gate as m_5994_. A lupus that passes it gets the eat
					// animation; any other gets the oath animation, and only for f_42437_.
					// m_30580_ then applies the food in both cases.
					if(!(this.m_21223_() < this.m_21233_() * 0.3F) && !(this.isPlayful() && this.learnJump && this.learnRunAround && this.learnDodge) || this.m_30614_()) {
						this.m_21573_().m_26573_();
						this.m_21563_().m_148051_(player);
						lupusRexPatch.rotateTo(player, 360.0F, true);
						
						// The eat animation is not restarted while it is already playing; 0.3
						// instead of 0 is passed when the living motion is not IDLE.
						if(lupusRexPatch != null && !lupusRexPatch.isLogicalClient() && !lupusRexPatch.getServerAnimator().animationPlayer.getAnimation().equals(AnimsLupus.LUPUS_REX_EAT)) {
							float convertion = 0;
							
							if(lupusRexPatch.getCurrentLivingMotion() != LivingMotions.IDLE) {
								convertion = 0.3F;
							}
							
							lupusRexPatch.playAnimationSynchronized(AnimsLupus.LUPUS_REX_EAT, convertion);
						}
					}
					else {
						this.m_21573_().m_26573_();
						this.m_21563_().m_148051_(player);
						lupusRexPatch.rotateTo(player, 360.0F, true);

						if(lupusRexPatch != null && !lupusRexPatch.isLogicalClient() && itemstack.m_150930_(Items.f_42437_)) {
							lupusRexPatch.playAnimationSynchronized(AnimsLupus.LUPUS_REX_OATH, 0.0F);
						}
					}
					return this.m_30580_(player, itemstack);
				} else if(!this.m_30614_())
					return InteractionResult.FAIL;
			}
			// A click from the player whose UUID matches m_21805_ turns a stay-like order into
			// follow and drops the target and anger. The superclass then handles the click, unless
			// m_6047_ holds or, on the server, that player's ServerPlayerPatch is playing
			// BIPED_PET_LUPUS.
			if(this.m_30614_() && this.m_21805_() != null && this.m_21805_().equals(player.m_20148_())) {
				if(this.isOrderedToStay())
					this.m_20088_().m_276349_(COMMAND, 3, true);
			
				this.m_6703_(null);
			    this.m_21335_(null);
			    this.m_6925_(null);
			    this.m_7870_(0);
			    this.m_6710_(null);
			    
			    if(player.m_6047_())
			    	return InteractionResult.m_19078_(this.m_9236_().m_5776_());
			    else {
					ServerPlayerPatch serverPlayerPatch = EpicFightCapabilities.getEntityPatch(player,ServerPlayerPatch.class);
	
					if(!player.m_6047_() && (serverPlayerPatch == null ||lupusRexPatch.isLogicalClient() || !serverPlayerPatch.getServerAnimator().animationPlayer.getAnimation().equals(WOMAnimations.BIPED_PET_LUPUS))) {
						return super.m_6071_(player, hand);
					}
					else return InteractionResult.m_19078_(this.m_9236_().m_5776_());
			    }
			}
			return InteractionResult.m_19078_(this.m_9236_().m_5776_());
		}
		else if(this.m_30614_()) {
			ServerPlayerPatch serverPlayerPatch = EpicFightCapabilities.getEntityPatch(player,ServerPlayerPatch.class);

			// Needs m_6047_ true, m_20270_ below 4 and an empty hand. On the server, both petting
			// animations play only when m_6162_ is false, and the player gets a status line built
			// from COMMAND, TARGETING and STRATEGY.
			if(player.m_6047_() && this.m_20270_(player) < 4.0F && (itemstack.m_41619_())) {
				if(lupusRexPatch != null && !lupusRexPatch.isLogicalClient() && serverPlayerPatch != null) {
					this.m_21573_().m_26573_();
					this.m_21563_().m_148051_(player);
					lupusRexPatch.rotateTo(player, 360.0F, true);
					if(!this.m_6162_()) {
						lupusRexPatch.playAnimationSynchronized(AnimsLupus.LUPUS_REX_PET, 0.0F);
						serverPlayerPatch.rotateTo(this, 360.0F, true);
						serverPlayerPatch.playAnimationSynchronized(WOMAnimations.BIPED_PET_LUPUS, 0.0F);
					}
					
					// Example: COMMAND 1, TARGETING -3 and STRATEGY 3 give "is ordered to stay."
					// then "He will attack anything alive on demand and, will mainly choose the
					// closest target from his position." When m_6162_ holds, only the first
					// sentence and the playful note appear.
					StringBuilder messageBuilder = new StringBuilder(" Your ");
				    if (m_8077_()) {
				    	messageBuilder.append("companion named ");
				    	messageBuilder.append(this.m_7770_().getString());
				    } else
				    	messageBuilder.append("unnamed companion");
				    
				    messageBuilder.append(" is ");
				    
				    switch(this.getCommand()) {
					    case 0:
					    	messageBuilder.append("ordered to roam.");
					    	break;
					    case 1:
					    	messageBuilder.append("ordered to stay.");
					    	break;
					    case 2:
					    	messageBuilder.append("ordered to come.");
					    	break;
					    case 3:
					    	messageBuilder.append("ordered to follow.");
					    	break;
					    default:
					    	messageBuilder.append("confused on your order.");
					    	break;
				    }
				    
				    if(!this.m_6162_()) {
					    messageBuilder.append("\n He will ");

					    if(this.getTargeting() < 0)
						    messageBuilder.append("attack ");
						else {
					    	messageBuilder.append("defend ");
					    	if(this.getCommand() != 1)
					    		messageBuilder.append("you ");
					    	else
					    		messageBuilder.append("his position ");
						    messageBuilder.append("from ");
						}

					    // Values 0 and 1 read the same, matching the shared case in
					    // HandleAttackableTarget.
					    switch(Math.abs(this.getTargeting())) {
						    case 0:
						    	messageBuilder.append("hostile creatures ");
						    	break;
						    case 1:
						    	messageBuilder.append("hostile creatures ");
						    	break;
						    case 2:
						    	messageBuilder.append("threatening foes ");
						    	break;
						    case 3:
						    	messageBuilder.append("anything alive ");
						    	break;
						    default:
						    	messageBuilder.append("nothing ");
						    	break;
						 }
					    
					    if(this.getTargeting() < 0)
						    messageBuilder.append("on demand ");
					    
					    messageBuilder.append("and, will ");
					    
					    switch(this.getStrategy()) {
						    case 0:
						    	messageBuilder.append("mainly choose the same target as you.");
						    	break;
						    case 1:
						    	messageBuilder.append("mainly choose another target than you.");
						    	break;
						    case 2:
						    	messageBuilder.append("switch between targets.");
						    	break;
						    case 3:
						    	messageBuilder.append("mainly choose the closest target from ");
						    	if(this.getCommand() != 1)
						    		messageBuilder.append("you.");
						    	else
						    		messageBuilder.append("his position.");
						    	break;
					    }
				    }
				    
				    if(this.isPlayful())
				    	messageBuilder.append("\n Oh! It seams that he likes to play.");
				    
				    player.m_5661_(Component.m_237113_(messageBuilder.toString()).m_130940_(ChatFormatting.GOLD), false);
				}
				return InteractionResult.m_19078_(this.m_9236_().m_5776_());
			}
			else if(!player.m_6047_() && (serverPlayerPatch == null || lupusRexPatch.isLogicalClient() || !serverPlayerPatch.getServerAnimator().animationPlayer.getAnimation().equals(WOMAnimations.BIPED_PET_LUPUS))) {
				return super.m_6071_(player, hand);
			}
			else return InteractionResult.m_19078_(this.m_9236_().m_5776_());
		}
		else return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}
	
	public boolean m_7848_(Animal animal) {
	      // True only for another LupusRex, and only when both pass m_30628_.
	      if (animal == this) {
	         return false;
	      } else if (!(animal instanceof LupusRex lupus)) {
	         return false;
	      } else {
	         return this.m_30628_() && lupus.m_30628_();
	      }
	}

	protected boolean m_30628_() {
	       // Requires m_20160_, m_20159_ and m_6162_ to be false, m_21223_ at least m_21233_, and
	       // m_27593_ true.
	       return !this.m_20160_() && !this.m_20159_() && !this.m_6162_() && this.m_21223_() >= this.m_21233_() && this.m_27593_();
	}
	
	@Nullable
	public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
		// Returns null when m_20615_ makes nothing; otherwise the child gets blended stats and,
		// through m_30586_, this parent's m_21805_ UUID.
		LupusRex lupsRexBaby = WOMEntities.LUPUS_REX.get().m_20615_(level);
		if (lupsRexBaby != null) {
			this.m_149508_(mob, lupsRexBaby);
			lupsRexBaby.m_30586_(this.m_21805_());
		}
		return lupsRexBaby;
	}

	protected void m_149508_(AgeableMob otherParent, AbstractHorse child) {
		// The bounds come from feeding the spawn formulas their extreme inputs: f_22276_ 70 to 98,
		// f_22288_ about 0.6 to 1.2, f_22279_ 0.2375 to 0.4625 and f_22281_ 7 to 13.9. In each
		// pair the max is above the min, as m_271715_ requires.
		this.m_272015_(otherParent, child, Attributes.f_22276_, m_271722_(param -> 0), m_271722_(param -> param - 1));
		this.m_272015_(otherParent, child, Attributes.f_22288_, m_272017_(() -> 0.0D), m_272017_(() -> 1.0D));
		this.m_272015_(otherParent, child, Attributes.f_22279_, m_271981_(() -> 0.0D), m_271981_(() -> 1.0D));
		this.m_272015_(otherParent, child, Attributes.f_22281_, generateAttackDamage(() -> 0.0D), generateAttackDamage(() -> 1.0D));
	}

	private void m_272015_(AgeableMob otherParent, AbstractHorse child, Attribute attribute, double minValue, double maxValue) {
		// Blends the two parents' m_21172_ values for the attribute and sets the result as the
		// child's base value.
		double childValue = m_271715_(this.m_21172_(attribute), otherParent.m_21172_(attribute), minValue, maxValue, this.f_19796_);
		child.m_21051_(attribute).m_22100_(childValue);
	}

	static double m_271715_(double randomvalueOne, double randomvalueTwo, double actualMinValue, double actualMaxValue, RandomSource random) {
		// Throws for an empty or inverted range.
		if (actualMaxValue <= actualMinValue) {
	         throw new IllegalArgumentException("Incorrect range for an attribute");
	    } else {
	         // Both parent values are first clamped into range. The spread is their gap plus 30%
	         // of the range, the centre is their mean, and the offset is the mean of three draws
	         // minus 0.5. Example for f_22276_, 70 to 98, with parents 96 and 98: spread 2 + 8.4 =
	         // 10.4 and centre 97. An offset of 0.4 gives 101.16, which is above 98, so it is
	         // reflected to 98 - 3.16 = 94.84.
	         randomvalueOne = Mth.m_14008_(randomvalueOne, actualMinValue, actualMaxValue);
	         randomvalueTwo = Mth.m_14008_(randomvalueTwo, actualMinValue, actualMaxValue);
	         double percentageRange = 0.15D * (actualMaxValue - actualMinValue);
	         double difference = Math.abs(randomvalueOne - randomvalueTwo) + percentageRange * 2.0D;
	         double centerPoint = (randomvalueOne + randomvalueTwo) / 2.0D;
	         double randomOffset = (random.m_188500_() + random.m_188500_() + random.m_188500_()) / 3.0D - 0.5D;
	         double finalValue = centerPoint + difference * randomOffset;
	         if (finalValue > actualMaxValue) {
	        	 double finalDifference = finalValue - actualMaxValue;
	             return actualMaxValue - finalDifference;
	         } else if (finalValue < actualMinValue) {
	        	 double finalDifference = actualMinValue - finalValue;
	             return actualMinValue + finalDifference;
	         } else {
	             return finalValue;
	         }
	    }
	}

	public boolean m_7482_() { return true; }
	
	@Override
	public boolean m_6010_(ItemStack stack) { return stack.m_41720_() instanceof HorseArmorItem; }
    
	protected void m_19956_(Entity entity, Entity.MoveFunction function) {
		if (this.m_20363_(entity)) {
			double passengerY = this.m_20186_() + this.m_6048_() + entity.m_6049_();
			function.m_20372_(entity, this.m_20185_(), passengerY, this.m_20189_());
		}
		// The second m_20372_ call runs in every case. It offsets the passenger by 0.2 along
		// f_20883_, taken in degrees: at 90 the sine is 1 and the cosine 0, so x grows by 0.2 and
		// z is unchanged. A LivingEntity passenger also takes the same f_20883_.
		float yawSin = Mth.m_14031_(this.f_20883_ * ((float) Math.PI / 180F));
		float yawCos = Mth.m_14089_(this.f_20883_ * ((float) Math.PI / 180F));

		function.m_20372_(entity,
				this.m_20185_() + 0.2F * yawSin,
				this.m_20186_() + this.m_6048_() + entity.m_6049_(),
				this.m_20189_() - 0.2F * yawCos);
		if (entity instanceof LivingEntity livingEntity) {
			livingEntity.f_20883_ = this.f_20883_;
		}
	}
	
	public int m_6784_() { return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME); }
	public void m_7870_(int angerTime) { this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, angerTime); }
	public void m_6825_() { this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_)); }
	@Nullable
	public UUID m_6120_() { return this.persistentAngerTarget; }	
	public void m_6925_(@Nullable UUID angerTarget) { this.persistentAngerTarget = angerTarget; }

	public boolean canAttack() { return true; }
	
	@Nullable
	@Override
	public SpawnGroupData m_6518_(
			ServerLevelAccessor level, 
			DifficultyInstance difficulty, 
			MobSpawnType spawnType, 
			@Nullable SpawnGroupData spawnGroupData, 
			@Nullable CompoundTag dataTag) {
		
		// Half of NATURAL and CHUNK_GENERATION spawns get m_146762_(-24000). Any incoming group
		// data is replaced with a fresh AgeableMobGroupData(false) before the superclass runs.
		if ((spawnType == MobSpawnType.NATURAL || spawnType == MobSpawnType.CHUNK_GENERATION) && (new Random()).nextBoolean()) {
	         this.m_146762_(-24000);
	    }
		
		spawnGroupData = new AgeableMob.AgeableMobGroupData(false);
	    return super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
	}
}
