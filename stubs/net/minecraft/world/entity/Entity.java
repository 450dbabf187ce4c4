// Stand-in for Minecraft's net.minecraft.world.entity.Entity (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Plain fields with far simpler movement, riding and ticking than Minecraft's Entity.
 */
public class Entity {
    private final EntityType<?> type;
    private Level level;
    protected UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public RandomSource f_19796_ = RandomSource.m_216327_();
    public float f_19789_;
    public int f_19797_;
    public boolean f_19862_;
    public boolean f_19864_;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private float yHeadRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround;
    private boolean noGravity;
    private boolean sprinting;
    private boolean removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public MinecraftServer m_20194_() {
        return level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    /** Removes the entity from its level; riders get off and it leaves its own vehicle. */
    public void m_146870_() {
        removed = true;
        for (Entity passenger : List.copyOf(passengers)) {
            passenger.m_8127_();
        }
        m_8127_();
        level.removeEntity(this);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /**
     * Uses the type's height, or 1.8 with no type, where Minecraft uses the current bounding-box
     * height.
     */
    public double m_20227_(double fraction) {
        return y + (type != null ? type.m_20679_() : 1.8F) * fraction;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        m_6034_(x, y, z);
        this.yRot = yaw;
        this.xRot = pitch;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yaw) {
        this.yRot = yaw;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float pitch) {
        this.xRot = pitch;
    }

    public float m_6080_() {
        return yHeadRot;
    }

    public void m_5616_(float yaw) {
        this.yHeadRot = yaw;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /**
     * Moves by the vector: lands on top of a block below (zeroing downward motion), and stops
     * sideways against a block in the way, setting f_19862_.
     */
    public void m_6478_(MoverType moverType, Vec3 motion) {
        double newX = x + motion.f_82479_;
        double newY = y + motion.f_82480_;
        double newZ = z + motion.f_82481_;
        onGround = false;
        // Point-based, with no bounding box or step-up: moving from y 64.3 by -0.5 checks block y
        // 63 and, if it is solid, lands at 64.
        if (motion.f_82480_ <= 0.0D) {
            int blockY = (int) Math.floor(newY - 1.0E-6D);
            if (isSolid(newX, blockY, newZ) && blockY + 1 <= y + 1.0E-6D) {
                newY = blockY + 1;
                onGround = true;
                deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_);
            }
        }
        f_19862_ = isSolid(newX, (int) Math.floor(newY + 0.01D), newZ)
                && (Math.floor(newX) != Math.floor(x) || Math.floor(newZ) != Math.floor(z));
        if (f_19862_) {
            newX = x;
            newZ = z;
        }
        if (onGround && f_19789_ > 0.0F) {
            m_142535_(f_19789_, 1.0F, new DamageSource("fall"));
            f_19789_ = 0.0F;
        } else if (!onGround && motion.f_82480_ < 0.0D) {
            f_19789_ -= (float) motion.f_82480_;
        }
        m_6034_(newX, newY, newZ);
    }

    private boolean isSolid(double blockX, int blockY, double blockZ) {
        BlockPos pos = new BlockPos((int) Math.floor(blockX), blockY, (int) Math.floor(blockZ));
        BlockState state = level.m_8055_(pos);
        // Any non-air block without water or lava counts as solid, whatever its shape.
        return !state.m_60795_() && !level.m_6425_(pos).m_205070_(FluidTags.f_13131_) && !level.m_6425_(pos).m_205070_(FluidTags.f_13132_);
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20069_() {
        return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
    }

    public boolean m_20077_() {
        return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13132_);
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public Entity m_20202_() {
        return vehicle;
    }

    /** Mounts the vehicle if it accepts this rider, leaving any earlier vehicle first. */
    public boolean m_7998_(Entity vehicle, boolean force) {
        // Ignores force: the vehicle must accept the rider even when force is true, unlike
        // Minecraft.
        if (vehicle == this.vehicle || !vehicle.m_7310_(this)) {
            return false;
        }
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        Entity oldVehicle = vehicle;
        if (oldVehicle != null) {
            vehicle = null;
            oldVehicle.m_20351_(this);
        }
    }

    public List<Entity> m_20197_() {
        return Collections.unmodifiableList(passengers);
    }

    protected Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    protected boolean m_20363_(Entity entity) {
        return passengers.contains(entity);
    }

    protected void m_20351_(Entity passenger) {
        passengers.remove(passenger);
    }

    protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
        // The rider goes at the vehicle's full height with no per-rider offset.
        moveFunction.m_20372_(passenger, x, m_20227_(1.0D), z);
    }

    /** Places a rider on this vehicle. */
    public void m_7332_(Entity passenger) {
        m_19956_(passenger, Entity::m_6034_);
    }

    public boolean m_7310_(Entity passenger) {
        return passengers.isEmpty();
    }

    public LivingEntity m_6688_() {
        return null;
    }

    protected void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    protected ItemEntity m_19983_(ItemStack stack) {
        // No empty-stack check, so an empty stack still spawns an item entity; Minecraft's returns
        // null.
        if (level.m_5776_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    public void m_8119_() {
        // Only counts ticks; none of Minecraft's base-tick work on fire, fluids or portals runs.
        f_19797_++;
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    public boolean m_6094_() {
        return false;
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /**
     * Empty, so no step sound plays, unlike Minecraft.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
