package net.valvirio.awesometnt.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.valvirio.awesometnt.client.renderer.state.PenguinRenderState;

/**
 * Only the two feet are kept as fields and animated. Every other part stays fixed at its baked
 * pose.
 */
public class PenguinModel extends EntityModel<PenguinRenderState> {
    private final ModelPart leftFoot;
    private final ModelPart rightFoot;

    public PenguinModel(ModelPart root) {
        super(root);
        this.leftFoot = root.getChild("left_foot");
        this.rightFoot = root.getChild("right_foot");
    }

    /**
     * Units are model pixels, with the parts offset to y 24 (the ground).
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.getRoot();

        // Body - upright and round
        root.addOrReplaceChild("body",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-3.0F, -10.0F, -2.5F, 6.0F, 9.0F, 5.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Head - on top of the body
        root.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs(0, 14)
                        .addBox(-2.5F, -14.0F, -2.0F, 5.0F, 4.0F, 4.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Beak - small cube at the front of the head
        root.addOrReplaceChild("beak",
                CubeListBuilder.create()
                        .texOffs(18, 14)
                        .addBox(-0.5F, -12.5F, -3.5F, 1.0F, 1.0F, 2.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Flippers - flat against the sides
        root.addOrReplaceChild("left_flipper",
                CubeListBuilder.create()
                        .texOffs(22, 0)
                        .addBox(3.0F, -9.0F, -1.5F, 1.0F, 6.0F, 3.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));
        root.addOrReplaceChild("right_flipper",
                CubeListBuilder.create()
                        .mirror()
                        .texOffs(22, 0)
                        .addBox(-4.0F, -9.0F, -1.5F, 1.0F, 6.0F, 3.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Feet - flat, pointing forward
        root.addOrReplaceChild("left_foot",
                CubeListBuilder.create()
                        .texOffs(0, 22)
                        .addBox(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 3.0F),
                PartPose.offset(1.5F, 23.0F, 0.0F));
        root.addOrReplaceChild("right_foot",
                CubeListBuilder.create()
                        .mirror()
                        .texOffs(0, 22)
                        .addBox(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 3.0F),
                PartPose.offset(-1.5F, 23.0F, 0.0F));

        return LayerDefinition.create(meshDefinition, 32, 32);
    }

    @Override
    public void setupAnim(PenguinRenderState state) {
        // Walking animation - the feet swing in opposite phase
        float footSwing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
        this.leftFoot.xRot = footSwing;
        this.rightFoot.xRot = -footSwing;
    }
}
