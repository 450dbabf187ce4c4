/*
 * Checks the chocobo renderer and model built from the registered provider on a floored client
 * level. `pose` runs the model's `m_6973_` and flattens three angles for each of six parts into
 * one array. Comparing a resting pose with airborne, walking, looking and ridden poses checks
 * wings, legs, foot and head.
 */
package com.example.chocobowhistles.client;

import static org.junit.jupiter.api.Assertions.*;

import com.example.chocobowhistles.TestHost;
import com.example.chocobowhistles.entity.*;
import com.example.chocobowhistles.item.WhistleItem.ChocoboVariant;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ChocoboRenderTest {
    /**
     * `new Level(true)` gives a client-side level shared by every `Bird`.
     */
    static final Level LVL = TestHost.withFloor(new Level(true));
    /**
     * Cast to `ChocoboRenderer`, so the test fails if the registered provider builds anything
     * else.
     */
    static final ChocoboRenderer R = (ChocoboRenderer) EntityRenderers.<ChocoboEntity>getProvider(
            ModEntities.CHOCOBO.get()).m_174009_(new EntityRendererProvider.Context());
    static final ChocoboModel<ChocoboEntity> M = R.m_7200_();

    /**
     * The airborne flag is fixed at construction, so each instance poses only as flying or only as
     * grounded.
     */
    static class Bird extends ChocoboEntity {
        Bird(boolean air) {
            super(ModEntities.CHOCOBO.get(), LVL);
            setAirborne(air);
        }
    }

    /**
     * Descends from the model root one child per slash-separated name.
     */
    static ModelPart part(String path) {
        ModelPart p = M.m_142109_();
        for (String n : path.split("/")) p = p.m_171324_(n);
        return p;
    }

    /**
     * The same value goes into both of the last two arguments. Index `3*i + k` holds angle `k` of
     * part `i` in `names`: 2 and 5 are the wings' third angles, 6 and 9 the legs' first, 12 the
     * left foot's first, and 15 and 16 the head's first two.
     */
    static float[] pose(ChocoboEntity e, float limb, float dist, float age, float yaw) {
        M.m_6973_(e, limb, dist, age, yaw, yaw);
        String[] names = {"body/wing_left", "body/wing_right", "body/leg_left", "body/leg_right",
                "body/leg_left/foot_left", "body/neck/head"};
        float[] a = new float[18];
        for (int i = 0; i < names.length; i++) {
            ModelPart p = part(names[i]);
            a[3 * i] = p.f_104203_;
            a[3 * i + 1] = p.f_104204_;
            a[3 * i + 2] = p.f_104205_;
        }
        return a;
    }

    @Test
    void rendererUsesModelTexturePerColourAndScale() {
        Bird c = new Bird(false);
        Set<ResourceLocation> seen = new HashSet<>();
        for (ChocoboVariant v : ChocoboVariant.values()) {
            c.setVariant(v);
            ResourceLocation t = R.m_5478_(c);
            // Each of the 7 variants maps to a distinct texture whose path contains the lowercase
            // variant name and which exists on the classpath.
            assertTrue(t.m_135815_().contains(v.name().toLowerCase()), t::toString);
            assertNotNull(getClass().getClassLoader().getResource("assets/" + t.m_135827_() + "/" + t.m_135815_()), t::toString);
            seen.add(t);
        }
        assertEquals(7, seen.size());
        PoseStack ps = new PoseStack();
        // The scale applied through `m_7546_` is 0.98 on all three axes.
        R.m_7546_(c, ps, 0.5F);
        Matrix4f m = ps.last();
        assertArrayEquals(new float[] {0.98F, 0.98F, 0.98F}, new float[] {m.m00(), m.m11(), m.m22()}, 1e-6F);
    }

    @Test
    void modelAnimatesFlightWalkAndLook() {
        Bird ground = new Bird(false), air = new Bird(true);
        float[] rest = pose(ground, 0, 0, 0, 0), fly = pose(air, 0, 0, 0, 0);
        // A repeated call must give the same pose, so the model keeps no state between calls.
        assertArrayEquals(fly, pose(air, 0, 0, 0, 0));
        // Airborne, the left wing's value rises and the right wing's falls by more than 0.5, and
        // the wing moves with the age argument, at 1.5 here.
        assertTrue(fly[2] > rest[2] + 0.5F && fly[5] < rest[5] - 0.5F, "wings raised");
        assertNotEquals(fly[2], pose(air, 0, 0, 1.5F, 0)[2], 0.1F, "wings flap");
        // Both legs' first angle drops by more than 0.5 when airborne, while the foot's rises by
        // more than 0.3.
        assertTrue(fly[6] < rest[6] - 0.5F && fly[9] < rest[9] - 0.5F && fly[12] > rest[12] + 0.3F, "legs tucked");
        float[] walk = pose(ground, 1, 1, 0, 0);
        assertArrayEquals(walk, pose(ground, 1, 1, 0, 0));
        // At limb and distance 1, the legs swing opposite ways by more than 0.3 each.
        float l = walk[6] - rest[6], r = walk[9] - rest[9];
        assertTrue(l > 0.3F && r < -0.3F, l + " " + r);
        float[] look = pose(ground, 0, 0, 0, 30);
        assertTrue(look[16] - rest[16] > 0.2F && look[15] - rest[15] > 0.1F, "head follows look");
        // Once the player's `m_7998_` makes `m_6688_()` non-null, the look argument no longer
        // moves the head.
        new Player(LVL, UUID.randomUUID()).m_7998_(ground, true);
        assertNotNull(ground.m_6688_());
        assertArrayEquals(pose(ground, 0, 0, 0, 0), pose(ground, 0, 0, 0, 30), "mounted head stays");
    }
}
