package net.valvirio.awesometnt.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;

/**
 * A thin band around a chicken's neck, drawn by ChickenCollarLayer on tamed chickens.
 */
public class ChickenCollarModel extends EntityModel<ChickenRenderState> {

    public ChickenCollarModel(ModelPart root) {
        super(root);
    }

    /**
     * Units are model pixels. The band sits where the chicken's head meets its body, a little
     * wider than the neck on every side.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.getRoot();

        // Collar - one pixel tall ring around the neck
        root.addOrReplaceChild("collar",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-2.5F, -1.0F, -2.0F, 5.0F, 1.0F, 4.0F),
                PartPose.offset(0.0F, 15.0F, -4.0F));

        return LayerDefinition.create(meshDefinition, 32, 16);
    }
}
