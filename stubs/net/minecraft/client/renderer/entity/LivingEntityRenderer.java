// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingEntityRenderer (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public M m_7200_() {
        return f_115290_;
    }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
    }

    /** One frame: pose pushed, scale hook, model animation from the entity's state, pose popped. */
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack) {
        poseStack.m_85836_();
        m_7546_(entity, poseStack, partialTicks);
        float age = entity.f_19797_ + partialTicks;
        // Walk swing from horizontal speed: amount capped at 1, phase ~ distance walked over the entity's age.
        float limbSwingAmount = Math.min(1.0F, (float) entity.m_20184_().m_165924_() * 4.0F);
        float limbSwing = age * limbSwingAmount;
        float headYaw = Mth.m_14177_(entity.m_6080_() - entity.f_20883_);
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, age, headYaw, entity.m_146909_());
        poseStack.m_85849_();
    }
}
