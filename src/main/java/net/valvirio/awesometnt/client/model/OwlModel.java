/*
 * Defines a six-part owl mesh on a 32 by 32 texture and swings its feet from the walk state.
 * createBodyLayer produces the layer that, once baked, arrives here as root. The constructor finds
 * the feet by the child names given in that layer. setupAnim then reads walkAnimationPos and
 * walkAnimationSpeed from OwlRenderState and turns them into foot rotations.
 */
package net.valvirio.awesometnt.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.valvirio.awesometnt.client.renderer.state.OwlRenderState;

/**
 * Only the two feet are kept as fields and animated. Every other part stays fixed at its baked
 * pose.
 */
public class OwlModel extends EntityModel<OwlRenderState> {
    /**
     * Both feet are looked up by name, so these names must stay equal to the ones passed to
     * addOrReplaceChild below.
     */
    private final ModelPart leftFoot;
    private final ModelPart rightFoot;

    public OwlModel(ModelPart root) {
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

        // Body - short and stout
        root.addOrReplaceChild("body",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-2.5F, -8.0F, -2.0F, 5.0F, 6.0F, 4.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Head - big and round-eyed
        root.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs(0, 10)
                        .addBox(-2.5F, -12.0F, -2.5F, 5.0F, 4.0F, 5.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Wings - folded at the sides
        root.addOrReplaceChild("left_wing",
                CubeListBuilder.create()
                        .texOffs(18, 0)
                        .addBox(2.5F, -8.0F, -1.5F, 1.0F, 5.0F, 3.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));
        // mirror() flips the shared texture region, so one patch at (18, 0) serves both wings;
        // this box spans x from -3.5 to -2.5, the mirror image of the left wing's 2.5 to 3.5.
        root.addOrReplaceChild("right_wing",
                CubeListBuilder.create()
                        .mirror()
                        .texOffs(18, 0)
                        .addBox(-3.5F, -8.0F, -1.5F, 1.0F, 5.0F, 3.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Feet - small talons under the body
        root.addOrReplaceChild("left_foot",
                CubeListBuilder.create()
                        .texOffs(20, 10)
                        .addBox(-0.5F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F),
                PartPose.offset(1.0F, 22.0F, 0.0F));
        // Offset at y 22 with a box two pixels tall from 0, each foot spans y 22 to 24 and so
        // reaches the ground line; the feet sit one pixel either side of the centre.
        root.addOrReplaceChild("right_foot",
                CubeListBuilder.create()
                        .mirror()
                        .texOffs(20, 10)
                        .addBox(-0.5F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F),
                PartPose.offset(-1.0F, 22.0F, 0.0F));

        // Every texOffs used above must fit inside this 32 by 32 texture.
        return LayerDefinition.create(meshDefinition, 32, 32);
    }

    @Override
    public void setupAnim(OwlRenderState state) {
        // Walking animation - the feet swing in opposite phase
        float footSwing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
        // With speed 0 the swing is 0 and the feet hang straight. With speed 1 and pos 0 it is
        // cos(0) * 1.4 = 1.4 radians, about 80 degrees. One full swing takes about 9.4 units of
        // walkAnimationPos (2π / 0.6662).
        this.leftFoot.xRot = footSwing;
        this.rightFoot.xRot = -footSwing;
    }
}
