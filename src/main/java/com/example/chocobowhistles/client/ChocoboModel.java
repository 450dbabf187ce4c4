/*
 * Builds a jointed box model out of a tree of named parts and poses those parts from a
 * ChocoboEntity's state. getLayerDefinition lays out every cube and pivot. The constructor then
 * fetches thirteen of those parts by the same names and keeps them in fields. The animation
 * override changes their rotation fields using the entity and its float arguments. The names in
 * the layer and the names looked up must stay in step, and the animation method's first step must
 * run before its += adjustments.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.entity.ChocoboEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The type bound to ChocoboEntity lets the animation method call isAirborne and the two wing
 * animation getters on the entity directly.
 */
public class ChocoboModel<T extends ChocoboEntity> extends HierarchicalModel<T> {
	/**
	 * The part named root inside the part handed to the constructor; m_142109_ returns it, and the
	 * other twelve fields all lie beneath it.
	 */
	private final ModelPart rootPart;
	private final ModelPart body;
	private final ModelPart neck;
	private final ModelPart head;
	private final ModelPart beak;
	private final ModelPart crest;
	private final ModelPart tail;
	private final ModelPart wing_left;
	private final ModelPart wing_right;
	private final ModelPart leg_left;
	private final ModelPart foot_left;
	private final ModelPart leg_right;
	private final ModelPart foot_right;

	/**
	 * Looks up each part on the same parent that getLayerDefinition used: foot_left is found under
	 * leg_left, and beak under head, not under body. A name or parent changed on one side must
	 * change on the other. The _r1 children are never fetched, so they only move with the part
	 * that holds them.
	 */
	public ChocoboModel(ModelPart root) {
		this.rootPart = root.m_171324_("root");
		this.body = rootPart.m_171324_("body");
		this.neck = body.m_171324_("neck");
		this.head = neck.m_171324_("head");
		this.beak = head.m_171324_("beak");
		this.crest = head.m_171324_("crest");
		this.tail = body.m_171324_("tail");
		this.wing_left = body.m_171324_("wing_left");
		this.wing_right = body.m_171324_("wing_right");
		this.leg_left = body.m_171324_("leg_left");
		this.foot_left = leg_left.m_171324_("foot_left");
		this.leg_right = body.m_171324_("leg_right");
		this.foot_right = leg_right.m_171324_("foot_right");
	}

	/**
	 * Builds the mesh top down. Each named call on a PartDefinition takes a cube list and a pose,
	 * and returns the new child, which later calls use as its parent. Poses with three numbers
	 * only place a pivot; poses with six also add rotations in radians, e.g. 0.7854 is 45 degrees
	 * and 0.1309 is 7.5 degrees. Every call builds a fresh MeshDefinition, and nothing is cached.
	 */
	public static LayerDefinition getLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// root has no cubes and no rotation; with body placed at -16 under it, the body pivot sits
		// at 24 - 16 = 8 on the y axis.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Cubes listed directly on body have no tilt of their own, so they turn only when the
		// animation changes body itself.
		PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -3.0F, -4.0F, 10.0F, 9.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 36).m_171488_(-4.0F, 5.0F, -3.0F, 8.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 14).m_171488_(-4.0F, -2.0F, -6.0F, 8.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 121).m_171488_(1.0F, 0.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(122, 7).m_171488_(-3.0F, 0.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 121).m_171488_(-2.0F, 2.0F, -7.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(122, 15).m_171488_(1.0F, 2.0F, -7.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 21).m_171488_(-3.0F, 1.0F, -6.0F, 6.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -16.0F, 0.0F));

		// Each _r1 child below holds cubes that need their own tilt: the pose supplies the tilt,
		// and the child still moves with body. This child and the next sit at x -3 and 3 with the
		// same -0.7854 turn about y.
		body.m_171599_("body_cube_28_r1", CubeListBuilder.m_171558_().m_171514_(36, 103).m_171488_(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 5.0F, 1.0F, 0.0F, -0.7854F, 0.0F));

		body.m_171599_("body_cube_27_r1", CubeListBuilder.m_171558_().m_171514_(66, 116).m_171488_(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 5.0F, 1.0F, 0.0F, -0.7854F, 0.0F));

		// Two cubes, 6 apart on x, share one pivot at x -5 and one tilt of 0.9163 (about 52.5
		// degrees) about x.
		body.m_171599_("body_cube_26_r1", CubeListBuilder.m_171558_().m_171514_(78, 90).m_171488_(1.0F, -2.0F, -4.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 121).m_171488_(7.0F, -2.0F, -4.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 0.0F, -2.0F, 0.9163F, 0.0F, 0.0F));

		body.m_171599_("body_cube_25_r1", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-2.0F, -3.0F, -3.0F, 2.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 38).m_171488_(-6.0F, -3.0F, -3.0F, 2.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 5.0F, -2.0F, 0.0873F, 0.0F, 0.0F));

		// -1.5708 is a quarter turn about x, so this 2×2×2 cube's height and depth swap axes.
		body.m_171599_("body_cube_22_r1", CubeListBuilder.m_171558_().m_171514_(122, 11).m_171488_(4.0F, 1.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 1.0F, -3.0F, -1.5708F, 0.0F, 0.0F));

		body.m_171599_("body_cube_21_r1", CubeListBuilder.m_171558_().m_171514_(114, 64).m_171488_(-3.0F, 1.0F, 5.0F, 6.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 3.0F, 0.3491F, 0.0F, 0.0F));

		body.m_171599_("body_cube_20_r1", CubeListBuilder.m_171558_().m_171514_(110, 110).m_171488_(-3.0F, 1.0F, 5.0F, 6.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 2.0F, 0.1745F, 0.0F, 0.0F));

		body.m_171599_("body_cube_19_r1", CubeListBuilder.m_171558_().m_171514_(70, 10).m_171488_(2.0F, -2.0F, -4.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 2.0F, -3.0F, -0.3491F, 0.0F, 0.0F));

		body.m_171599_("body_cube_18_r1", CubeListBuilder.m_171558_().m_171514_(24, 118).m_171488_(2.0F, -1.0F, -4.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 111).m_171488_(-3.0F, -1.0F, -4.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, -3.0F, 0.4363F, 0.0F, 0.0F));

		body.m_171599_("body_cube_13_r1", CubeListBuilder.m_171558_().m_171514_(94, 116).m_171488_(1.0F, -3.0F, -4.0F, 2.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.0F, 0.9163F, 0.0F, 0.0F));

		body.m_171599_("body_cube_12_r1", CubeListBuilder.m_171558_().m_171514_(42, 117).m_171488_(1.0F, -3.0F, -4.0F, 2.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.0F, -0.0436F, 0.0F, 0.0F));

		body.m_171599_("body_cube_10_r1", CubeListBuilder.m_171558_().m_171514_(110, 106).m_171488_(-4.0F, -3.0F, -4.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, -4.0F, -0.9599F, 0.0F, 0.0F));

		body.m_171599_("body_cube_9_r1", CubeListBuilder.m_171558_().m_171514_(114, 0).m_171488_(-3.0F, -2.0F, -4.0F, 6.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, -2.0F, 0.9163F, 0.0F, 0.0F));

		body.m_171599_("body_cube_7_r1", CubeListBuilder.m_171558_().m_171514_(122, 39).m_171488_(1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.0F, -3.0F, -0.2182F, 0.0F, 0.0F));

		body.m_171599_("body_cube_6_r1", CubeListBuilder.m_171558_().m_171514_(122, 35).m_171488_(1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 4.0F, -4.0F, -0.2182F, 0.0F, 0.0F));

		// Same box sizes as the first pair of children, with x pushed out by one unit to -4 and 4
		// and y at 2 instead of 5.
		body.m_171599_("body_cube_5_r1", CubeListBuilder.m_171558_().m_171514_(74, 99).m_171488_(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 2.0F, 1.0F, 0.0F, -0.7854F, 0.0F));

		body.m_171599_("body_cube_4_r1", CubeListBuilder.m_171558_().m_171514_(90, 107).m_171488_(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 2.0F, 1.0F, 0.0F, -0.7854F, 0.0F));

		// The neck pivot sits at y -3, z -3 on body, with a small 0.0611 tilt. The head pivot's y
		// of -5.9408 is the middle of the upper neck cube, which spans -7.9408 to -3.9408.
		PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(96, 106).m_171488_(-2.0F, -3.9408F, -2.0629F, 4.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 75).m_171488_(-3.0F, -7.9408F, -3.0629F, 6.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.0F, -3.0F, 0.0611F, 0.0F, 0.0F));

		PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-3.0F, -3.9738F, -5.0004F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 116).m_171488_(-3.0F, -2.9738F, 1.9996F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 117).m_171488_(-3.0F, -1.9738F, 2.9996F, 6.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 80).m_171488_(-3.0F, -1.9738F, -3.0004F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 109).m_171488_(2.0F, -1.9738F, -3.0004F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.9408F, -1.0629F, 0.0262F, 0.0F, 0.0F));

		// This child and the next are a mirrored pair at x -1 and 1, with y turns of -0.1309 and
		// 0.1309.
		head.m_171599_("head_cube_7_r1", CubeListBuilder.m_171558_().m_171514_(40, 97).m_171488_(-3.0F, -4.0F, -6.0F, 1.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0262F, 1.9996F, 0.0F, -0.1309F, 0.0F));

		head.m_171599_("head_cube_6_r1", CubeListBuilder.m_171558_().m_171514_(96, 57).m_171488_(2.0F, -4.0F, -6.0F, 1.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0262F, 1.9996F, 0.0F, 0.1309F, 0.0F));

		// The beak pivot's z of -5.0004 equals the front face of head's main cube, which starts at
		// that z and runs 7 deep. Its one child adds a second 2×1×4 box tilted 0.1309 above it.
		PartDefinition beak = head.m_171599_("beak", CubeListBuilder.m_171558_().m_171514_(30, 117).m_171488_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0262F, -5.0004F));

		beak.m_171599_("beak_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(118, 117).m_171488_(-1.0F, 0.0F, -4.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		// crest is tilted 0.3142 about x. Its eight side children pair up so that each left child
		// uses the negated x position and negated y turn of its right twin, plus one centre child.
		PartDefinition crest = head.m_171599_("crest", CubeListBuilder.m_171558_().m_171514_(64, 14).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.9738F, -1.0004F, 0.3142F, 0.0F, 0.0F));

		crest.m_171599_("crest_right_cube_4_r1", CubeListBuilder.m_171558_().m_171514_(114, 70).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 4.0F, 1.0F, -0.1745F, 0.2618F, 0.0F));

		crest.m_171599_("crest_right_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(56, 108).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 2.0F, 1.0F, -0.1745F, 0.2182F, 0.0F));

		crest.m_171599_("crest_right_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(96, 97).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 2.0F, 1.0F, -0.1745F, 0.2618F, 0.0F));

		crest.m_171599_("crest_right_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(20, 84).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 0.0F, 0.0F, -0.0873F, 0.1309F, 0.0F));

		crest.m_171599_("crest_left_cube_4_r1", CubeListBuilder.m_171558_().m_171514_(114, 97).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 4.0F, 1.0F, -0.1745F, -0.2618F, 0.0F));

		crest.m_171599_("crest_left_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(36, 109).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 2.0F, 1.0F, -0.1745F, -0.2182F, 0.0F));

		crest.m_171599_("crest_left_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(0, 99).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 2.0F, 1.0F, -0.1745F, -0.2618F, 0.0F));

		crest.m_171599_("crest_left_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(0, 80).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, -0.0873F, -0.1309F, 0.0F));

		crest.m_171599_("crest_center_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(72, 115).m_171488_(-1.0F, -4.0F, 1.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// tail has no cubes of its own. It is a pivot 8 back on z whose rotation turns all seven
		// children together. The three right children and three left children negate each other's
		// x position and y and z turns.
		PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -1.0F, 8.0F, 0.3142F, 0.0F, 0.0F));

		tail.m_171599_("tail_right_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(96, 69).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 3.0F, 0.0F, 0.0F, 0.3491F, 0.3491F));

		tail.m_171599_("tail_right_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(46, 75).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 1.0F, 0.0F, 0.0F, 0.2618F, 0.2182F));

		tail.m_171599_("tail_right_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(50, 52).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0436F, 0.0873F, 0.0873F));

		tail.m_171599_("tail_center_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(36, 21).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		tail.m_171599_("tail_left_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(78, 97).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 3.0F, 0.0F, 0.0F, -0.3491F, -0.3491F));

		tail.m_171599_("tail_left_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(66, 79).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 1.0F, 0.0F, 0.0F, -0.2618F, -0.2182F));

		tail.m_171599_("tail_left_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(26, 52).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0436F, -0.0873F, -0.0873F));

		// The wings are empty pivots at x -6 and 6, with z turns of 0.1396 and -0.1396. All
		// fourteen boxes of each wing hang from one-cube children, so rotating the pivot swings
		// the whole wing.
		PartDefinition wing_left = body.m_171599_("wing_left", CubeListBuilder.m_171558_(), PartPose.m_171423_(-6.0F, -1.0F, -1.0F, 0.0F, 0.0F, 0.1396F));

		wing_left.m_171599_("wing_left_cube_14_r1", CubeListBuilder.m_171558_().m_171514_(96, 48).m_171488_(-2.2577F, -1.0F, -3.9014F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7314F, 2.8414F, 4.0F, -0.1309F, -0.2618F, 0.0F));

		wing_left.m_171599_("wing_left_cube_13_r1", CubeListBuilder.m_171558_().m_171514_(58, 90).m_171488_(-2.2577F, -1.0F, -3.9014F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7314F, 0.8414F, 4.0F, -0.0436F, -0.2618F, 0.0F));

		wing_left.m_171599_("wing_left_cube_12_r1", CubeListBuilder.m_171558_().m_171514_(74, 69).m_171488_(-1.2577F, -1.0F, -1.9014F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, 3.8414F, 3.0F, -0.2182F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_11_r1", CubeListBuilder.m_171558_().m_171514_(70, 0).m_171488_(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, 2.8414F, 2.0F, -0.1309F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_10_r1", CubeListBuilder.m_171558_().m_171514_(0, 90).m_171488_(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, 2.8414F, 5.0F, -0.1309F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_9_r1", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, 1.8414F, 2.0F, -0.0873F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_8_r1", CubeListBuilder.m_171558_().m_171514_(74, 49).m_171488_(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, 1.8414F, 5.0F, -0.0873F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_7_r1", CubeListBuilder.m_171558_().m_171514_(26, 65).m_171488_(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, 0.8414F, 2.0F, -0.0436F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_6_r1", CubeListBuilder.m_171558_().m_171514_(88, 19).m_171488_(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, 0.8414F, 5.0F, -0.0436F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_5_r1", CubeListBuilder.m_171558_().m_171514_(108, 19).m_171488_(-2.2577F, -1.0F, -1.9014F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, -0.1586F, 2.0F, 0.0F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_4_r1", CubeListBuilder.m_171558_().m_171514_(14, 111).m_171488_(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7314F, -0.1586F, 5.0F, 0.0F, -0.2182F, 0.0F));

		wing_left.m_171599_("wing_left_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(108, 9).m_171488_(-2.2577F, -1.0F, -0.9014F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2686F, -0.1586F, 0.0F, 0.0F, -0.2182F, 0.0F));

		// Pivot x 10.262 and box start -12.251 nearly cancel (sum -1.989), so the box sits near
		// the wing pivot while its -0.2618 tilt is taken about a point far out on x.
		wing_left.m_171599_("wing_left_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(56, 99).m_171488_(-12.251F, 3.0F, 2.0986F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.262F, -1.1586F, -1.0F, -0.2618F, -0.0873F, 0.0F));

		wing_left.m_171599_("wing_left_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(86, 37).m_171488_(-4.2577F, -1.0F, -0.9014F, 3.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2686F, -0.1586F, 0.0F, 0.0F, -0.0873F, 0.0F));

		// Uses the negated x and z turn of wing_left. Its children's positions are not exact
		// negatives of the left wing's, so an edit to one wing does not carry over to the other.
		PartDefinition wing_right = body.m_171599_("wing_right", CubeListBuilder.m_171558_(), PartPose.m_171423_(6.0F, -1.0F, -1.0F, 0.0F, 0.0F, -0.1396F));

		wing_right.m_171599_("wing_right_cube_14_r1", CubeListBuilder.m_171558_().m_171514_(20, 94).m_171488_(0.0F, -3.0F, -2.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7314F, 4.8414F, 2.0F, -0.1309F, 0.2618F, 0.0F));

		wing_right.m_171599_("wing_right_cube_13_r1", CubeListBuilder.m_171558_().m_171514_(94, 0).m_171488_(0.0F, -3.0F, -2.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7314F, 2.8414F, 2.0F, -0.0436F, 0.2618F, 0.0F));

		wing_right.m_171599_("wing_right_cube_12_r1", CubeListBuilder.m_171558_().m_171514_(64, 26).m_171488_(0.0F, -3.0F, 0.0F, 2.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 5.8414F, 0.0F, -0.2182F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_11_r1", CubeListBuilder.m_171558_().m_171514_(0, 70).m_171488_(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 4.8414F, -1.0F, -0.1309F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_10_r1", CubeListBuilder.m_171558_().m_171514_(86, 88).m_171488_(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 4.8414F, 2.0F, -0.1309F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_9_r1", CubeListBuilder.m_171558_().m_171514_(60, 38).m_171488_(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 3.8414F, -1.0F, -0.0873F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_8_r1", CubeListBuilder.m_171558_().m_171514_(74, 59).m_171488_(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 3.8414F, 2.0F, -0.0873F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_7_r1", CubeListBuilder.m_171558_().m_171514_(50, 65).m_171488_(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 2.8414F, -1.0F, -0.0436F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_6_r1", CubeListBuilder.m_171558_().m_171514_(88, 28).m_171488_(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 2.8414F, 2.0F, -0.0436F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_5_r1", CubeListBuilder.m_171558_().m_171514_(108, 27).m_171488_(2.0F, -3.0F, 1.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 1.8414F, -1.0F, 0.0F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_4_r1", CubeListBuilder.m_171558_().m_171514_(112, 57).m_171488_(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2686F, 1.8414F, 2.0F, 0.0F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(0, 108).m_171488_(2.0F, -3.0F, 2.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2686F, 1.8414F, -3.0F, 0.0F, 0.1745F, 0.0F));

		wing_right.m_171599_("wing_right_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(74, 107).m_171488_(1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2686F, 1.8414F, -2.0F, -0.3054F, 0.0873F, 0.0F));

		wing_right.m_171599_("wing_right_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(40, 86).m_171488_(0.0F, -3.0F, 2.0F, 3.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2686F, 1.8414F, -3.0F, 0.0F, 0.0873F, 0.0F));

		// The legs are empty pivots at (-3, 7, 4) and (3, 7, 4) on body, so the animation swings
		// each whole leg, foot included, about that point.
		PartDefinition leg_left = body.m_171599_("leg_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 7.0F, 4.0F));

		// The pose (3, -7, -4) cancels the leg pivot (-3 + 3 = 0, 7 - 7 = 0, 4 - 4 = 0). At rest,
		// this box is therefore placed in body's frame, yet it still turns with the leg.
		leg_left.m_171599_("leg_left_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(18, 103).m_171488_(1.0F, 6.0F, 0.0F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -7.0F, -4.0F, 0.1309F, 0.0F, 0.0F));

		// The shank hangs from a point 2 along y from the leg pivot, tilted -0.4363 (25 degrees)
		// about x.
		leg_left.m_171599_("leg_left_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(86, 115).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		// The foot pivot is offset (0, 7, -3) from the leg pivot. Leg rotation carries the foot
		// along, and the foot's own rotation adds on top.
		PartDefinition foot_left = leg_left.m_171599_("foot_left", CubeListBuilder.m_171558_().m_171514_(86, 79).m_171488_(-1.0F, 0.0F, -5.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 118).m_171488_(0.0F, 1.0F, -8.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 121).m_171488_(1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 7.0F, -3.0F));

		foot_left.m_171599_("foot_left_cube_6_r1", CubeListBuilder.m_171558_().m_171514_(106, 88).m_171488_(-1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -5.0F, 0.0F, 0.1309F, 0.0F));

		foot_left.m_171599_("foot_left_cube_5_r1", CubeListBuilder.m_171558_().m_171514_(72, 121).m_171488_(0.0F, 1.0F, -4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 5.0F, 0.0F, 0.0873F, 0.0F));

		foot_left.m_171599_("foot_left_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(26, 47).m_171488_(-1.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -2.0F, 0.0F, -0.0436F, 0.0F));

		// Mirrors leg_left on x; its first child's pose (-3, -7, -4) likewise cancels this pivot
		// to zero at rest.
		PartDefinition leg_right = body.m_171599_("leg_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 7.0F, 4.0F));

		leg_right.m_171599_("leg_right_cube_2_r1", CubeListBuilder.m_171558_().m_171514_(104, 37).m_171488_(-5.0F, 6.0F, 0.0F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -7.0F, -4.0F, 0.1309F, 0.0F, 0.0F));

		leg_right.m_171599_("leg_right_cube_1_r1", CubeListBuilder.m_171558_().m_171514_(116, 45).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, -1.0F, -0.4363F, 0.0F, 0.0F));

		// Same three-box layout as foot_left with x shifted to the other side; its three children
		// negate the y turns of foot_left's children.
		PartDefinition foot_right = leg_right.m_171599_("foot_right", CubeListBuilder.m_171558_().m_171514_(88, 10).m_171488_(-2.0F, 0.0F, -5.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 118).m_171488_(-2.0F, 1.0F, -8.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 121).m_171488_(-2.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 7.0F, -3.0F));

		foot_right.m_171599_("foot_right_cube_6_r1", CubeListBuilder.m_171558_().m_171514_(106, 79).m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, -5.0F, 0.0F, -0.1309F, 0.0F));

		foot_right.m_171599_("foot_right_cube_5_r1", CubeListBuilder.m_171558_().m_171514_(58, 86).m_171488_(0.0F, 1.0F, -4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, 5.0F, 0.0F, -0.0873F, 0.0F));

		foot_right.m_171599_("foot_right_cube_3_r1", CubeListBuilder.m_171558_().m_171514_(66, 75).m_171488_(0.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, -2.0F, 0.0F, 0.0436F, 0.0F));

		// Wraps the finished mesh with the two 256 values and returns it to the caller.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Returns the root child fetched in the constructor rather than the part the constructor was
	 * given, so anything reached through this method starts at the part named root.
	 */
	@Override
	public ModelPart m_142109_() {
		return rootPart;
	}

	/**
	 * Poses the parts from the entity and the five floats. Head and neck follow headPitch and
	 * headYaw, given in degrees, only while m_6688_ returns null. After that exactly one branch
	 * runs: a flapping pose when isAirborne is true or the wing strength exceeds 0.05, otherwise a
	 * walking swing of the legs and feet.
	 */
	@Override
	public void m_6973_(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// Runs m_233569_ on every part from m_171331_ before anything else. The += steps below add
		// onto whatever this step leaves, so it must stay first.
		this.rootPart.m_171331_().forEach(ModelPart::m_233569_);
		// Caps limbDistance at 1 so the factor on the leg swing is at most 1: 1.4 becomes 1, while
		// 0.3 passes through unchanged. Only the walking branch reads it.
		float move = Math.min(limbDistance, 1.0F);

		// Any non-null result from m_6688_ turns off head and neck tracking below.
		boolean mounted = entity.m_6688_() != null;
		boolean airborne = entity.isAirborne();

		// These are plain assignments, not +=. The wings get ±0.14, close to the ±0.1396 in their
		// layer poses, and the flapping branch replaces these outright. The tail's 0.1 is the base
		// its flapping adjustments add to, and walking leaves it at 0.1.
		this.wing_left.f_104205_ = 0.14F;
		this.wing_right.f_104205_ = -0.14F;
		this.tail.f_104203_ = 0.1F;

		if (!mounted) {
			// Converts degrees to radians, e.g. headPitch 10 gives 0.1745, then passes the result
			// with limits ±0.25 to Mth.m_14036_ and scales it by 0.35. The head line below takes
			// its own share at 0.55 with limits ±0.35, so pitch is split between neck and head.
			this.neck.f_104203_ += Mth.m_14036_(headPitch * ((float) Math.PI / 180F), -0.25F, 0.25F) * 0.35F;
			this.head.f_104203_ += Mth.m_14036_(headPitch * ((float) Math.PI / 180F), -0.35F, 0.35F) * 0.55F;
			// Yaw turns only the head, with wider limits of ±0.45 and a larger share of 0.65.
			this.head.f_104204_ += Mth.m_14036_(headYaw * ((float) Math.PI / 180F), -0.45F, 0.45F) * 0.65F;
		}

		// Both values are read fresh on every call. Strength decides whether flapping runs on the
		// ground and how wide it is; speed scales animationProgress for the flap cycle.
		float flapSpeed = entity.getWingAnimationSpeed();
		float flapStrength = entity.getWingAnimationStrength();
		// A grounded entity with strength 0.05 or less takes the walking branch; any higher
		// strength flaps, even with no walking input.
		boolean flapping = airborne || flapStrength > 0.05F;

		if (flapping) {
			// The m_14031_ result is scaled by 0.75 × strength, giving 0.75 at strength 1 and 0.15
			// at strength 0.2.
			float flap = Mth.m_14031_(animationProgress * flapSpeed) * (0.75F * flapStrength);
			// At strength 1, lift is 0.35 + 0.45 = 0.8, so the left wing's base below is 0.35 +
			// 0.8 = 1.15 before flap is added, against 0.14 outside this branch.
			float wingLift = 0.35F + 0.45F * flapStrength;

			this.wing_left.f_104205_ = 0.35F + wingLift + flap;
			// The exact negative of the left value keeps the two wings mirrored through the whole
			// flap.
			this.wing_right.f_104205_ = -0.35F - wingLift - flap;
			// The y and x changes use +=, so they build on what the first step left, not on the
			// 0.14 assignments, which touched only one field.
			this.wing_left.f_104204_ -= 0.08F + 0.08F * flapStrength;
			this.wing_right.f_104204_ += 0.08F + 0.08F * flapStrength;
			this.wing_left.f_104203_ += 0.12F;
			this.wing_right.f_104203_ += 0.12F;

			// Airborne adds a flight pose on top of the flap: body tips by -0.06 and neck by 0.08,
			// and the tail rises 0.22 plus a slow sway at 0.18 × animationProgress.
			if (airborne) {
				this.body.f_104203_ -= 0.06F;
				this.neck.f_104203_ += 0.08F;
				this.tail.f_104203_ += 0.22F + Mth.m_14089_(animationProgress * 0.18F) * 0.05F;
				float legTuck = 0.95F;
				// Legs turn back by 0.95 while feet turn 0.45 the other way, and the walking swing
				// never runs in this branch.
				this.leg_left.f_104203_ -= legTuck;
				this.leg_right.f_104203_ -= legTuck;
				this.foot_left.f_104203_ += 0.45F;
				this.foot_right.f_104203_ += 0.45F;
			} else {
				// Flapping on the ground leaves the legs as the first step set them. It adds only
				// a small body bob, at half the flap rate with amplitude 0.015, and a milder tail
				// sway than in the air.
				this.body.f_104203_ += Mth.m_14031_(animationProgress * flapSpeed * 0.5F) * 0.015F;
				this.tail.f_104203_ += 0.08F + Mth.m_14089_(animationProgress * 0.16F) * 0.03F;
			}
		} else {
			float walkSpeed = 0.85F;
			float walkAmplitude = 0.9F;

			float leftLeg = Mth.m_14089_(limbAngle * walkSpeed) * walkAmplitude * move;
			// Adding π to the argument puts the right leg's phase π away from the left's, so the
			// two legs alternate; both are scaled by 0.9 × move.
			float rightLeg = Mth.m_14089_(limbAngle * walkSpeed + (float) Math.PI) * walkAmplitude * move;

			this.leg_left.f_104203_ += leftLeg;
			this.leg_right.f_104203_ += rightLeg;
			// A foot bends only while its leg's swing is negative: leftLeg -0.6 adds 0.6 × 0.55 =
			// 0.33, while leftLeg 0.6 adds 0.
			this.foot_left.f_104203_ += Math.max(0.0F, -leftLeg) * 0.55F;
			this.foot_right.f_104203_ += Math.max(0.0F, -rightLeg) * 0.55F;
		}
	}
}
