/*
 * Draws chocobo entities with a model built from the client's chocobo model layer. It picks one of
 * seven textures from the entity's variant and shrinks the model slightly before rendering.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboWhistlesMod;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChocoboRenderer extends MobRenderer<ChocoboEntity, ChocoboModel<ChocoboEntity>> {
    private static final ResourceLocation YELLOW_TEXTURE = ChocoboWhistlesMod.id("textures/entity/yellow_chocobo.png");
    private static final ResourceLocation WHITE_TEXTURE = ChocoboWhistlesMod.id("textures/entity/white_chocobo.png");
    private static final ResourceLocation BLACK_TEXTURE = ChocoboWhistlesMod.id("textures/entity/black_chocobo.png");
    private static final ResourceLocation RED_TEXTURE = ChocoboWhistlesMod.id("textures/entity/red_chocobo.png");
    private static final ResourceLocation BLUE_TEXTURE = ChocoboWhistlesMod.id("textures/entity/blue_chocobo.png");
    private static final ResourceLocation GREEN_TEXTURE = ChocoboWhistlesMod.id("textures/entity/green_chocobo.png");
    private static final ResourceLocation PINK_TEXTURE = ChocoboWhistlesMod.id("textures/entity/pink_chocobo.png");

    public ChocoboRenderer(EntityRendererProvider.Context context) {
        // 0.75F is the shadow radius passed to MobRenderer.
        super(context, new ChocoboModel<>(context.m_174023_(ChocoboWhistlesClient.CHOCOBO_MODEL_LAYER)), 0.75F);
    }

    @Override
    public ResourceLocation m_5478_(ChocoboEntity entity) {
        // The switch has no default, so it compiles only while every variant constant has a case.
        // A new variant will not build until it gets a texture here.
        return switch (entity.getVariant()) {
            case WHITE -> WHITE_TEXTURE;
            case BLACK -> BLACK_TEXTURE;
            case RED -> RED_TEXTURE;
            case BLUE -> BLUE_TEXTURE;
            case GREEN -> GREEN_TEXTURE;
            case PINK -> PINK_TEXTURE;
            case YELLOW -> YELLOW_TEXTURE;
        };
    }

    @Override
    protected void m_7546_(ChocoboEntity entity, PoseStack poseStack, float partialTickTime) {
        // The model is scaled by 0.98 on all three axes, so a model two blocks tall renders about
        // 1.96 blocks tall.
        float scale = 0.98F;
        poseStack.m_85841_(scale, scale, scale);
    }
}
