/*
 * Defines a rideable mob with a synced dismissal countdown, airborne flag and colour variant,
 * whose movement switches between ground walking and a tuned flight model driven by its rider.
 * applyFlightInput stores a flap request that stays pending for FLAP_REQUEST_TICKS updates.
 * travelGround turns a request into a launch when m_20096_() holds, travelAir spends it through
 * consumeFlap under a cooldown, and m_7023_ re-enters flight when a request arrives mid-fall.
 * Owned instances (non-null ownerUuid) start a 20-update dismissal when riderless or when a player
 * passenger is removed, then call m_146870_(). Owner and variant persist through the tag methods,
 * with the variant stored both by name and by ordinal.
 */
package com.example.chocobowhistles.entity;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ChocoboEntity extends PathfinderMob {
    /**
     * Synced values: DISMISS_TICKS counts down a dismissal (0 means none), AIRBORNE selects the
     * flight physics, and VARIANT holds a ChocoboVariant ordinal.
     */
    private static final EntityDataAccessor<Integer> DISMISS_TICKS = SynchedEntityData.m_135353_(ChocoboEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> AIRBORNE = SynchedEntityData.m_135353_(ChocoboEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ChocoboEntity.class, EntityDataSerializers.f_135028_);

    private static final double BASE_RIDE_SPEED = 0.32D;
    private static final double SPRINT_MULTIPLIER = 1.35D;
    private static final float SEAT_Y = 0.625F;
    private static final float SEAT_Z = -0.48F;
    private static final float GYSAHL_FEATHER_CHANCE = 0.2F;

    /**
     * Takeoff always adds TAKEOFF_VERTICAL_BOOST upward; the horizontal push is
     * TAKEOFF_FORWARD_BOOST on a running start or HOP_FORWARD_BOOST from standing, as chosen in
     * travelGround.
     */
    private static final double TAKEOFF_VERTICAL_BOOST = 1.15D;
    private static final double TAKEOFF_FORWARD_BOOST = 0.70D;
    private static final double HOP_FORWARD_BOOST = 0.18D;

    /**
     * Per-update flight tuning used by travelAir; vertical speed is clamped to the range
     * AIR_MAX_FALL to AIR_MAX_RISE before the drag factors are applied.
     */
    private static final double AIR_FORWARD_ACCEL = 0.048D;
    private static final double AIR_IDLE_ACCEL = 0.016D;
    private static final double AIR_STRAFE_ACCEL = 0.022D;
    private static final double AIR_GRAVITY = 0.028D;
    private static final double AIR_DESCEND_ACCEL = 0.17D;
    private static final double AIR_LOOK_UP_BONUS = 0.018D;
    private static final double AIR_LOOK_DOWN_BONUS = 0.024D;
    private static final double AIR_HORIZONTAL_DRAG = 0.93D;
    private static final double AIR_VERTICAL_DRAG = 0.96D;
    private static final double AIR_MAX_RISE = 0.92D;
    private static final double AIR_MAX_FALL = -0.68D;

    /**
     * A flap press stays usable for FLAP_REQUEST_TICKS updates; once a flap fires,
     * FLAP_COOLDOWN_TICKS updates must pass before the next one can.
     */
    private static final int FLAP_REQUEST_TICKS = 5;
    private static final int FLAP_COOLDOWN_TICKS = 7;

    /**
     * Null means wild; isWild, both dismissal rules and the feeding interaction all key off this
     * field.
     */
    private UUID ownerUuid;
    private int flapRequestTicks;
    private int flapCooldownTicks;
    private boolean descendHeld;

    public ChocoboEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static boolean checkChocoboSpawnRules(EntityType<ChocoboEntity> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Requires the value of m_45524_(pos, 0) to exceed 8 in addition to the standard mob spawn
        // check.
        return level.m_45524_(pos, 0) > 8 && Mob.m_217057_(type, level, spawnType, pos, random);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, BASE_RIDE_SPEED)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.85D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DISMISS_TICKS, 0);
        this.f_19804_.m_135372_(AIRBORNE, false);
        // New instances default to YELLOW; wild spawns re-roll in m_6518_, and loaded instances
        // are overwritten by m_7378_.
        this.f_19804_.m_135372_(VARIANT, WhistleItem.ChocoboVariant.YELLOW.ordinal());
    }

    public boolean isDismissing() {
        return this.f_19804_.m_135370_(DISMISS_TICKS) > 0;
    }

    public boolean isAirborne() {
        return this.f_19804_.m_135370_(AIRBORNE);
    }

    public WhistleItem.ChocoboVariant getVariant() {
        // Clamps the synced ordinal so an out-of-range value maps to the first or last variant
        // instead of throwing.
        int index = Mth.m_14045_(this.f_19804_.m_135370_(VARIANT), 0, WhistleItem.ChocoboVariant.values().length - 1);
        return WhistleItem.ChocoboVariant.values()[index];
    }

    public void setVariant(WhistleItem.ChocoboVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant.ordinal());
    }

    private WhistleItem.ChocoboVariant chooseWildVariant() {
        // Weighted roll over 0 to 99: 70% YELLOW, then 5% each for WHITE, BLACK, RED, BLUE, GREEN
        // and PINK; e.g. a roll of 82 falls in 80 to 84 and gives RED.
        int roll = this.f_19796_.m_188503_(100);
        if (roll < 70) return WhistleItem.ChocoboVariant.YELLOW;
        if (roll < 75) return WhistleItem.ChocoboVariant.WHITE;
        if (roll < 80) return WhistleItem.ChocoboVariant.BLACK;
        if (roll < 85) return WhistleItem.ChocoboVariant.RED;
        if (roll < 90) return WhistleItem.ChocoboVariant.BLUE;
        if (roll < 95) return WhistleItem.ChocoboVariant.GREEN;
        return WhistleItem.ChocoboVariant.PINK;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData groupData, @Nullable CompoundTag spawnTag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, spawnReason, groupData, spawnTag);
        // Only ownerless instances get a random colour; an instance whose owner is already set
        // keeps its current variant.
        if (isWild()) {
            setVariant(chooseWildVariant());
        }
        return result;
    }

    protected void setAirborne(boolean airborne) {
        // Besides the synced flag, m_20242_ is set to match; leaving flight also zeroes pitch
        // through m_146926_ and clears f_19789_.
        this.f_19804_.m_135381_(AIRBORNE, airborne);
        this.m_20242_(airborne);
        if (!airborne) {
            this.m_146926_(0.0F);
            this.f_19789_ = 0.0F;
        }
    }

    protected void setAirborneStateForSubclass(boolean airborne) {
        this.setAirborne(airborne);
    }

    protected boolean shouldAutoDismissWithoutPassenger() {
        return !this.isWild();
    }

    protected boolean shouldDismissOnPassengerRemoved() {
        return !this.isWild();
    }

    public void applyFlightInput(boolean flapPressed, boolean descendHeld) {
        // A press only refreshes the pending request and never clears it, while descendHeld always
        // mirrors the latest input.
        if (flapPressed) {
            this.flapRequestTicks = FLAP_REQUEST_TICKS;
        }
        this.descendHeld = descendHeld;
    }

    public void beginDismissal() {
        // Returns early while a countdown runs. Otherwise it leaves flight, starts a 20-update
        // countdown, and sets a velocity of the facing vector scaled by -0.22 with 0.02 upward.
        if (this.isDismissing()) return;
        this.setAirborne(false);
        this.f_19804_.m_135381_(DISMISS_TICKS, 20);
        Vec3 forward = Vec3.m_82498_(0.0F, this.m_146908_()).m_82490_(-0.22D);
        this.m_20334_(forward.f_82479_, 0.02D, forward.f_82481_);
        this.f_19864_ = true;
    }

    @Nullable
    public UUID getOwnerUuid() {
        return this.ownerUuid;
    }

    public void setOwnerUuid(@Nullable UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public boolean isWild() {
        return this.ownerUuid == null;
    }

    @Override
    public void m_8119_() {
        // Both counters decrement before any early return, so flap timing keeps advancing even
        // during dismissal.
        super.m_8119_();

        if (this.flapRequestTicks > 0) {
            this.flapRequestTicks--;
        }
        if (this.flapCooldownTicks > 0) {
            this.flapCooldownTicks--;
        }

        // A dismissing instance only runs the countdown and skips the rider and flight checks
        // below.
        if (this.isDismissing()) {
            this.tickDismissal();
            return;
        }

        // m_20242_ is reapplied from the synced AIRBORNE value every update, so both sides derive
        // it from the same flag; f_19789_ is zeroed every update as well.
        this.m_20242_(this.isAirborne());
        this.f_19789_ = 0.0F;

        // Server-side only: an owned instance with no passengers starts dismissing, but the
        // f_19797_ > 10 guard gives a fresh instance 10 updates before an empty saddle counts.
        if (!this.m_9236_().m_5776_() && this.shouldAutoDismissWithoutPassenger() && this.f_19797_ > 10 && this.m_20197_().isEmpty()) {
            this.beginDismissal();
            return;
        }

        if (this.isAirborne()) {
            // Flight ends when m_20069_() or m_20077_() holds, or it lands when m_20096_() holds
            // and vertical speed is at most 0.08, the same threshold travelAir uses.
            if (this.m_20069_() || this.m_20077_()) {
                this.setAirborne(false);
            } else if (this.m_20096_() && this.m_20184_().f_82480_ <= 0.08D) {
                this.land();
            }
        }
    }

    private void tickDismissal() {
        // Particles are emitted server-side on every second update only.
        if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel serverLevel && this.f_19797_ % 2 == 0) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, this.m_20185_(), this.m_20227_(0.6D), this.m_20189_(), 2, 0.12D, 0.18D, 0.12D, 0.01D);
        }
        // Velocity decays each update, keeping 90% horizontally and 98% vertically.
        this.m_20256_(this.m_20184_().m_82542_(0.90D, 0.98D, 0.90D));
        int ticks = this.f_19804_.m_135370_(DISMISS_TICKS) - 1;
        this.f_19804_.m_135381_(DISMISS_TICKS, ticks);
        // Starting from 20, the countdown reaches 0 on the 20th update, when m_146870_() is
        // called.
        if (ticks <= 0) {
            this.m_146870_();
        }
    }

    private void land() {
        this.setAirborne(false);
        this.descendHeld = false;
        // Landing keeps 72% of horizontal velocity and leaves vertical speed untouched.
        this.m_20256_(this.m_20184_().m_82542_(0.72D, 1.0D, 0.72D));
        this.f_19864_ = true;
    }

    @Override
    protected void m_20351_(Entity passenger) {
        super.m_20351_(passenger);
        // Pending input is cleared so it cannot carry over to the next rider; only the server
        // starts dismissal, and only for a player passenger of an owned instance.
        this.descendHeld = false;
        this.flapRequestTicks = 0;
        if (!this.m_9236_().m_5776_() && passenger instanceof Player && this.shouldDismissOnPassengerRemoved()) {
            this.beginDismissal();
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        // Feeding applies only to wild instances and GYSAHL_GREEN; the client returns SUCCESS
        // without changing anything, and the server does the work.
        if (heldStack.m_41720_() == ModItems.GYSAHL_GREEN.get() && isWild()) {
            if (this.m_9236_().m_5776_()) {
                return InteractionResult.SUCCESS;
            }

            // When f_35937_ of the player's m_150110_() is set, the item is not consumed.
            if (!player.m_150110_().f_35937_) {
                heldStack.m_41774_(1);
            }

            // Pitch varies by up to 0.2 either side of 1.0, from the difference of two random
            // floats.
            this.m_5496_(SoundEvents.f_11912_, 0.5F, 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F);

            // A 20% chance (GYSAHL_FEATHER_CHANCE) drops the feather for the current variant, with
            // particles.
            if (this.f_19796_.m_188501_() < GYSAHL_FEATHER_CHANCE && this.m_9236_() instanceof ServerLevel serverLevel) {
                this.m_19983_(new ItemStack(ModItems.getFeatherForVariant(this.getVariant())));
                serverLevel.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20227_(0.7D), this.m_20189_(), 5, 0.25D, 0.20D, 0.25D, 0.01D);
            }
            return InteractionResult.CONSUME;
        }

        return super.m_6071_(player, hand);
    }

    @Override
    public void m_7023_(Vec3 movementInput) {
        // While dismissing, input is replaced by a zero vector so the entity only drifts under the
        // superclass physics.
        if (this.isDismissing()) {
            super.m_7023_(Vec3.f_82478_);
            return;
        }

        LivingEntity passenger = this.m_6688_();
        // Without a player driver, or when m_6084_() is false, flight state and descend input
        // reset and the superclass handles the input unchanged.
        if (!this.m_6084_() || !(passenger instanceof Player rider)) {
            this.setAirborne(false);
            this.descendHeld = false;
            super.m_7023_(movementInput);
            return;
        }

        this.syncRiderRotation(rider);

        // Strafe is halved and backward input cut to a quarter; e.g. forward -1.0 becomes -0.25.
        float sideways = rider.f_20900_ * 0.5F;
        float forward = rider.f_20902_;
        if (forward < 0.0F) {
            forward *= 0.25F;
        }

        // A pending flap while m_20096_() is false and vertical speed is under 0.08 resumes flight
        // mid-fall without the ground launch boost.
        if (!this.isAirborne() && this.shouldRecoverFlight()) {
            this.setAirborne(true);
        }

        if (this.isAirborne()) {
            this.travelAir(rider, sideways, forward);
        } else {
            this.travelGround(rider, sideways, forward, movementInput);
        }
    }

    private void syncRiderRotation(Player rider) {
        // Turns toward the rider's yaw by at most 7.5 degrees per update in flight and 11 on the
        // ground, or 6.5 when grounded with m_165925_() of velocity under 0.0025; the result goes
        // to all three yaw setters.
        float maxTurn = this.isAirborne() ? 7.5F : 11.0F;
        if (!this.isAirborne() && this.m_20184_().m_165925_() < 0.0025D) {
            maxTurn = 6.5F;
        }
        float smoothedYaw = stepAngle(this.m_146908_(), rider.m_146908_(), maxTurn);
        this.m_146922_(smoothedYaw);
        this.m_5618_(smoothedYaw);
        this.m_5616_(smoothedYaw);
    }

    private static float stepAngle(float current, float target, float maxStep) {
        // The difference is wrapped by m_14177_ before clamping so turning takes the short way;
        // e.g. current 170, target -170 gives delta 20, and with maxStep 7.5 the result is 177.5.
        float delta = Mth.m_14177_(target - current);
        return current + Mth.m_14036_(delta, -maxStep, maxStep);
    }

    private void travelGround(Player rider, float sideways, float forward, Vec3 movementInput) {
        this.m_20242_(false);
        this.m_146926_(0.0F);

        // Speed comes from the attribute set in createAttributes (0.32 by default) and is
        // multiplied by 1.35 when rider.m_20142_() is true, e.g. 0.432.
        double speed = this.m_21133_(Attributes.f_22279_);
        if (rider.m_20142_()) {
            speed *= SPRINT_MULTIPLIER;
        }
        this.m_7910_((float) speed);

        if (this.shouldLaunch()) {
            this.setAirborne(true);
            // A running start needs forward input above 0.15 or m_165925_() of velocity above
            // 0.015; e.g. a sprinting run pushes 0.70 * 1.10 = 0.77 forward, a standing hop 0.18.
            boolean takeoffRun = forward > 0.15F || this.m_20184_().m_165925_() > 0.015D;
            double launchBoost = takeoffRun ? TAKEOFF_FORWARD_BOOST : HOP_FORWARD_BOOST;
            if (rider.m_20142_()) {
                launchBoost *= 1.10D;
            }
            Vec3 launch = this.horizontalForwardVector().m_82490_(launchBoost);
            // Keeps 35% of the current horizontal velocity, drops the vertical part, then adds the
            // push and 1.15 upward; the return skips ground movement for this update.
            Vec3 velocity = this.m_20184_().m_82542_(0.35D, 0.0D, 0.35D).m_82520_(launch.f_82479_, TAKEOFF_VERTICAL_BOOST, launch.f_82481_);
            this.m_20256_(velocity);
            this.f_19864_ = true;
            this.f_19789_ = 0.0F;
            return;
        }

        // Passes the adjusted strafe and forward input but keeps the original vertical component.
        super.m_7023_(new Vec3(sideways, movementInput.f_82480_, forward));
    }

    private boolean shouldLaunch() {
        return this.flapRequestTicks > 0 && this.m_20096_();
    }

    private boolean shouldRecoverFlight() {
        return this.flapRequestTicks > 0 && !this.m_20096_() && this.m_20184_().f_82480_ < 0.08D;
    }

    private void travelAir(Player rider, float sideways, float forward) {
        this.f_19789_ = 0.0F;
        this.m_20242_(true);
        // Body pitch follows 35% of the rider's pitch, clamped to 20 degrees either way.
        this.m_146926_(Mth.m_14036_(rider.m_146909_() * 0.35F, -20.0F, 20.0F));

        Vec3 velocity = this.m_20184_();
        Vec3 forwardVec = this.horizontalForwardVector();
        // Perpendicular to forwardVec in the horizontal plane; positive sideways input pushes
        // along it.
        Vec3 rightVec = new Vec3(forwardVec.f_82481_, 0.0D, -forwardVec.f_82479_);

        // Idle thrust always applies, and backward input adds none because of the max with 0; e.g.
        // full forward while sprinting gives 0.016 + 0.048 + 0.012 = 0.076 per update.
        double thrust = AIR_IDLE_ACCEL + Math.max(0.0F, forward) * AIR_FORWARD_ACCEL;
        if (rider.m_20142_()) thrust += 0.012D;
        velocity = velocity.m_82549_(forwardVec.m_82490_(thrust));
        velocity = velocity.m_82549_(rightVec.m_82490_(sideways * AIR_STRAFE_ACCEL));

        // Gravity always applies; rider pitch below -12 adds lift, above 18 adds sink, and the
        // range between changes nothing.
        double vertical = velocity.f_82480_ - AIR_GRAVITY;
        if (rider.m_146909_() < -12.0F) {
            vertical += AIR_LOOK_UP_BONUS;
        } else if (rider.m_146909_() > 18.0F) {
            vertical -= AIR_LOOK_DOWN_BONUS;
        }

        if (this.consumeFlap()) {
            // A flap lifts vertical speed to at least 0.35 and then adds 0.40, e.g. -0.2 becomes
            // 0.75 before the clamp.
            vertical = Math.max(vertical, 0.35D) + 0.40D;
            if (ChocoboSoundSettings.isKwehEnabled()) {
                this.m_5496_(ModSounds.KWEH.get(), 0.18F, 1.25F);
            }
        }

        if (this.descendHeld) {
            vertical -= AIR_DESCEND_ACCEL;
        }

        // Clamp, then drag: a maximal rise of 0.92 leaves 0.8832 after vertical drag, and
        // horizontal speed keeps 93% per update.
        vertical = Mth.m_14008_(vertical, AIR_MAX_FALL, AIR_MAX_RISE);
        velocity = new Vec3(velocity.f_82479_ * AIR_HORIZONTAL_DRAG, vertical * AIR_VERTICAL_DRAG, velocity.f_82481_ * AIR_HORIZONTAL_DRAG);
        this.m_20256_(velocity);
        // Movement is applied here directly instead of through the superclass, so ground travel
        // logic never runs while airborne.
        this.m_6478_(MoverType.SELF, this.m_20184_());
        this.f_19864_ = true;

        // When f_19862_ is set after the move, velocity is damped further.
        if (this.f_19862_) {
            this.m_20256_(this.m_20184_().m_82542_(0.60D, 0.85D, 0.60D));
        }

        if (this.m_20096_() && this.m_20184_().f_82480_ <= 0.08D) {
            this.land();
        }
    }

    private boolean consumeFlap() {
        // A flap fires only if one is pending and the cooldown has run out; firing clears the
        // request and starts a 7-update cooldown, so held input cannot flap every update.
        if (this.flapRequestTicks > 0 && this.flapCooldownTicks <= 0) {
            this.flapRequestTicks = 0;
            this.flapCooldownTicks = FLAP_COOLDOWN_TICKS;
            return true;
        }
        return false;
    }

    private Vec3 horizontalForwardVector() {
        // Unit vector from yaw in degrees: yaw 0 gives (0, 0, 1) and yaw 90 gives (-1, 0, 0).
        float yawRad = this.m_146908_() * ((float) Math.PI / 180F);
        return new Vec3(-Mth.m_14031_(yawRad), 0.0D, Mth.m_14089_(yawRad));
    }

    public float getWingAnimationSpeed() {
        if (!this.isAirborne()) {
            return 0.0F;
        }
        double horizontalSpeed = this.m_20184_().m_165924_();
        // 1.10 plus 3.2 times m_165924_() of velocity, plus 0.75 while flapCooldownTicks is above
        // 4 just after a flap, clamped to the range 1.10 to 2.35.
        return (float) Mth.m_14008_(1.10D + horizontalSpeed * 3.2D + (this.flapCooldownTicks > 4 ? 0.75D : 0.0D), 1.10D, 2.35D);
    }

    public float getWingAnimationStrength() {
        if (!this.isAirborne()) {
            return 0.0F;
        }
        double verticalMotion = Math.abs(this.m_20184_().f_82480_);
        // E.g. vertical speed 0.2 with descend held gives 0.45 + 0.38 + 0.18 = 1.01, clamped to
        // 1.0.
        return (float) Mth.m_14008_(0.45D + verticalMotion * 1.9D + (this.descendHeld ? 0.18D : 0.0D) + (this.flapCooldownTicks > 4 ? 0.28D : 0.0D), 0.45D, 1.0D);
    }

    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scaleFactor) {
        // Returns the same seat offset whatever the passenger, dimensions or scale.
        return new Vec3(0.0D, SEAT_Y, SEAT_Z);
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction moveFunction) {
        if (!this.m_20363_(passenger)) {
            return;
        }
        // The seat offset is rotated by the negated yaw in radians so the rider stays behind and
        // above the entity's centre as it turns.
        Vec3 offset = new Vec3(0.0D, SEAT_Y, SEAT_Z).m_82524_(-this.m_146908_() * ((float) Math.PI / 180F));
        moveFunction.m_20372_(passenger, this.m_20185_() + offset.f_82479_, this.m_20186_() + offset.f_82480_, this.m_20189_() + offset.f_82481_);
    }

    @Override
    public boolean m_7310_(Entity passenger) {
        // Allows one passenger at most, and only a player.
        return this.m_20197_().isEmpty() && passenger instanceof Player;
    }

    @Nullable
    @Override
    public LivingEntity m_6688_() {
        Entity passenger = this.m_146895_();
        // The first passenger becomes the driver only if it is a LivingEntity; otherwise null.
        return passenger instanceof LivingEntity living ? living : null;
    }

    @Override
    public boolean m_6094_() {
        // Returns false for the whole dismissal countdown.
        return !this.isDismissing();
    }

    public boolean canSprintAsVehicle() {
        return true;
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
        // Returns false for every fall distance and multiplier.
        return false;
    }

    @Override
    public boolean m_6785_(double distanceSquared) {
        // Returns false for every distance.
        return false;
    }

    @Override
    public void m_7380_(CompoundTag output) {
        super.m_7380_(output);
        // Owner is written only when set; its absence on load makes the instance wild.
        if (this.ownerUuid != null) {
            output.m_128362_("Owner", this.ownerUuid);
        }
        // The name is preferred on load, with the ordinal as fallback.
        output.m_128359_("Variant", this.getVariant().name());
        output.m_128405_("VariantId", this.f_19804_.m_135370_(VARIANT));
    }

    @Override
    public void m_7378_(CompoundTag input) {
        super.m_7378_(input);
        if (input.m_128403_("Owner")) {
            this.ownerUuid = input.m_128342_("Owner");
        } else {
            this.ownerUuid = null;
        }

        // An unknown name makes valueOf throw and falls through to the ordinal; a valid name
        // returns early.
        String variantName = input.m_128441_("Variant") ? input.m_128461_("Variant") : "";
        if (!variantName.isEmpty()) {
            try {
                this.setVariant(WhistleItem.ChocoboVariant.valueOf(variantName));
                return;
            } catch (IllegalArgumentException ignored) {
            }
        }

        int variantId = input.m_128441_("VariantId") ? input.m_128451_("VariantId") : 0;
        WhistleItem.ChocoboVariant[] variants = WhistleItem.ChocoboVariant.values();
        // A missing or out-of-range ordinal falls back to the first constant.
        if (variantId < 0 || variantId >= variants.length) {
            variantId = 0;
        }
        this.setVariant(variants[variantId]);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Each voice sound is KWEH when ChocoboSoundSettings.isKwehEnabled() is true and null
        // otherwise.
        return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH.get() : null;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH.get() : null;
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ChocoboSoundSettings.isKwehEnabled() ? ModSounds.KWEH.get() : null;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays a fixed quiet sound at pitch 1.35 regardless of the block.
        this.m_5496_(SoundEvents.f_12036_, 0.12F, 1.35F);
    }
}
