// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererProvider (host type), plain behaviour for the mod's build and tests.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        /** Layer definitions registered through EntityRenderersEvent.RegisterLayerDefinitions. */
        public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();

        public Context() {
        }

        public ModelPart m_174023_(ModelLayerLocation layer) {
            // Reads a static map shared by every Context; Minecraft takes layers from its loaded
            // model set.
            LayerDefinition definition = LAYERS.get(layer);
            if (definition == null) {
                throw new IllegalArgumentException("No layer definition registered for " + layer);
            }
            return definition.m_171564_();
        }
    }
}
