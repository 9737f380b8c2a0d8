/*
 * Builds the cuboid shape of the lizard wizard and animates its legs while it walks.
 * createBodyLayer lays out twelve named parts on a 64 by 32 texture. The constructor keeps handles
 * only to the four leg parts, so those are the only parts setupAnim moves; body, head, hat, tail
 * and wand stay at their static pose. Each frame setupAnim reads walk position and speed from the
 * render state and swings the two diagonal leg pairs in opposite directions.
 */
package net.valvirio.awesometnt.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.util.Mth;

public class LizardWizardModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Handles to the leg parts, fetched once from the baked root so setupAnim can write their
     * rotations directly.
     */
    private final ModelPart frontLeftLeg;
    private final ModelPart frontRightLeg;
    private final ModelPart backLeftLeg;
    private final ModelPart backRightLeg;

    /**
     * The child names looked up here must match, exactly, the names given in createBodyLayer.
     */
    public LizardWizardModel(ModelPart root) {
        super(root);
        this.frontLeftLeg = root.getChild("front_left_leg");
        this.frontRightLeg = root.getChild("front_right_leg");
        this.backLeftLeg = root.getChild("back_left_leg");
        this.backRightLeg = root.getChild("back_right_leg");
    }

    /**
     * Produces the layer definition that AwesomeTntClient registers under LIZARD_WIZARD_LAYER.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        // Most parts use pivot offset (0, 24, 0), which puts the pivot at ground level in model
        // space, where y grows downward. The head box spans y -10 to -7, so it sits between 14 and
        // 17 once offset. The legs pivot at x ±2.5 and z -3 or 2.5, at the lower end of their
        // boxes. The right-side legs call mirror() so they reuse the left legs' texture regions
        // flipped.
        PartDefinition root = meshDefinition.getRoot();

        // Body - long horizontal body
        root.addOrReplaceChild("body",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-2.0F, -8.0F, -4.0F, 4.0F, 3.0F, 8.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Head - smaller part at front
        root.addOrReplaceChild("head",
                CubeListBuilder.create()
                        .texOffs(0, 7)
                        .addBox(-2.0F, -10.0F, -6.0F, 4.0F, 3.0F, 4.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Tongue - small cube sticking out
        root.addOrReplaceChild("tongue",
                CubeListBuilder.create()
                        .texOffs(16, 7)
                        .addBox(-0.5F, -9.0F, -9.0F, 1.0F, 1.0F, 3.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Wizard hat brim - wide part
        root.addOrReplaceChild("hat_base",
                CubeListBuilder.create()
                        .texOffs(16, 0)
                        .addBox(-2.5F, -13.0F, -6.0F, 5.0F, 1.0F, 5.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Wizard hat tip - pointed top
        root.addOrReplaceChild("hat_tip",
                CubeListBuilder.create()
                        .texOffs(36, 0)
                        .addBox(-1.0F, -16.0F, -6.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Front left leg
        root.addOrReplaceChild("front_left_leg",
                CubeListBuilder.create()
                        .texOffs(16, 11)
                        .addBox(-1.0F, -3.0F, -3.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offset(2.5F, 24.0F, -3.0F));

        // Front right leg
        root.addOrReplaceChild("front_right_leg",
                CubeListBuilder.create()
                        .mirror()
                        .texOffs(16, 11)
                        .addBox(-1.0F, -3.0F, -3.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offset(-2.5F, 24.0F, -3.0F));

        // Back left leg
        root.addOrReplaceChild("back_left_leg",
                CubeListBuilder.create()
                        .texOffs(24, 11)
                        .addBox(-1.0F, -3.0F, -3.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offset(2.5F, 24.0F, 2.5F));

        // Back right leg
        root.addOrReplaceChild("back_right_leg",
                CubeListBuilder.create()
                        .mirror()
                        .texOffs(24, 11)
                        .addBox(-1.0F, -3.0F, -3.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offset(-2.5F, 24.0F, 2.5F));

        // Tail - long thin tail from back of body
        root.addOrReplaceChild("tail",
                CubeListBuilder.create()
                        .texOffs(32, 11)
                        .addBox(-1.0F, -6.0F, 3.0F, 2.0F, 2.0F, 6.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));

        // Wand shaft - stick held in hand
        root.addOrReplaceChild("wand_shaft",
                CubeListBuilder.create()
                        .texOffs(0, 14)
                        .addBox(-0.5F, -11.0F, -8.5F, 1.0F, 1.0F, 4.0F),
                PartPose.offset(3.0F, 24.0F, 0.0F));

        // Wand tip - small cube at end
        root.addOrReplaceChild("wand_tip",
                CubeListBuilder.create()
                        .texOffs(10, 14)
                        .addBox(-0.5F, -11.5F, -9.0F, 1.0F, 1.0F, 1.0F),
                PartPose.offset(3.0F, 24.0F, 0.0F));

        // 64 by 32 is the texture size that the texOffs values index into. The tail's 2x2x6 box at
        // u 32 unwraps to 2*(6+2) = 16 pixels wide, covering u 32 to 48.
        return LayerDefinition.create(meshDefinition, 64, 32);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        // Walking animation - alternate leg movement
        float limbSwing = state.walkAnimationPos;
        // walkAnimationPos advances as the entity moves and walkAnimationSpeed scales the swing.
        // With the 0.6662 factor, one full leg cycle takes about 2π/0.6662 ≈ 9.4 units of walk
        // position.
        float limbSwingAmount = state.walkAnimationSpeed;

        // Diagonal gait for front-left and back-right, front-right and back-left
        float legSwing = Mth.cos(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;

        // At speed 1 and a walk position where the cosine is 1, legSwing is 0.6 radians, about 34
        // degrees. At speed 0 it is 0, so a standing lizard has all legs reset to xRot 0 every
        // frame.
        this.frontLeftLeg.xRot = legSwing;
        this.backRightLeg.xRot = legSwing;
        // Negating the value for the other diagonal pair keeps the pairs opposite: while one pair
        // is at +legSwing, the other is at -legSwing.
        this.frontRightLeg.xRot = -legSwing;
        this.backLeftLeg.xRot = -legSwing;
    }
}
