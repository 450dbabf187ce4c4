// Stand-in for Minecraft's net.minecraft.client.model.HierarchicalModel (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public HierarchicalModel() {
    }

    public abstract ModelPart m_142109_();
}
