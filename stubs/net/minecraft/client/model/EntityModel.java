// Stand-in for Minecraft's net.minecraft.client.model.EntityModel (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch);
}
