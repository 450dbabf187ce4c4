// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity (host type), plain behaviour for the mod's build and tests.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private static final double GRAVITY = 0.08D;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    public float f_20883_;
    private float speed;
    private float health;
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier attributes = DefaultAttributes.get(type);
        this.health = attributes != null && attributes.m_22254_(Attributes.f_22276_) ? (float) attributes.m_22245_(Attributes.f_22276_) : 20.0F;
    }

    /** The attribute's base value, from the supplier put for this entity's type at load. */
    protected double m_21133_(Attribute attribute) {
        AttributeSupplier attributes = DefaultAttributes.get(m_6095_());
        if (attributes == null) {
            throw new IllegalStateException("No attributes for " + m_6095_());
        }
        return attributes.m_22245_(attribute);
    }

    public float m_6113_() {
        return speed;
    }

    protected void m_7910_(float speed) {
        this.speed = speed;
    }

    public void m_5618_(float yaw) {
        this.f_20883_ = yaw;
    }

    public void m_21153_(float health) {
        this.health = health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /** The tick ends with the movement step, driven by this entity's own input. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }

    /**
     * Travel: the input (strafe, up, forward) is turned by the yaw and scaled by the speed (a
     * small fixed push in the air), the entity moves, then gravity and friction apply.
     */
    public void m_7023_(Vec3 input) {
        double push = m_20096_() ? speed : 0.02D;
        double yawRad = Math.toRadians(m_146908_());
        double sin = Math.sin(yawRad);
        double cos = Math.cos(yawRad);
        Vec3 relative = new Vec3(input.f_82479_ * cos - input.f_82481_ * sin, 0.0D, input.f_82481_ * cos + input.f_82479_ * sin).m_82490_(push);
        m_20256_(m_20184_().m_82549_(relative));
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 motion = m_20184_();
        double friction = m_20096_() ? 0.546D : 0.91D;
        double vertical = m_20068_() ? motion.f_82480_ : motion.f_82480_ - GRAVITY;
        m_20334_(motion.f_82479_ * friction, vertical * 0.98D, motion.f_82481_ * friction);
    }

    /** Plain fall damage: one point a block past three. */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) {
            return false;
        }
        health -= damage;
        return true;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }
}
