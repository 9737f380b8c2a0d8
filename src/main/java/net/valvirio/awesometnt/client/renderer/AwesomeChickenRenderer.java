/*
 * Replaces the vanilla chicken renderer to add an item worn in the head slot and a collar. The
 * constructor adds a head item layer anchored on the model's "head" part and a collar layer built
 * from the collar layer registered by the client initializer. createRenderState supplies
 * TameableChickenRenderState. Each frame, extractRenderState copies the head item, and whether the
 * chicken carries the ChickenTaming owner attachment, into that state.
 */
package net.valvirio.awesometnt.client.renderer;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.valvirio.awesometnt.client.AwesomeTntClient;
import net.valvirio.awesometnt.client.model.ChickenCollarModel;
import net.valvirio.awesometnt.client.renderer.layer.ChickenCollarLayer;
import net.valvirio.awesometnt.client.renderer.layer.HeadItemLayer;
import net.valvirio.awesometnt.client.renderer.state.TameableChickenRenderState;
import net.valvirio.awesometnt.entity.ChickenTaming;

public class AwesomeChickenRenderer extends ChickenRenderer {
    private final ItemModelResolver itemModelResolver;

    public AwesomeChickenRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Kept from the context because extractRenderState needs it later and has no access to the
        // context.
        this.itemModelResolver = context.getItemModelResolver();
        // Add head item layer for hats
        this.addLayer(new HeadItemLayer<>(this, "head", -0.2875F, -0.13125F, 0.35F));
        // Add chicken collar layer
        this.addLayer(new ChickenCollarLayer(this, new ChickenCollarModel(context.bakeLayer(AwesomeTntClient.CHICKEN_COLLAR_LAYER))));
    }

    /**
     * Returning this subclass is what lets the instanceof check in extractRenderState succeed. The
     * vanilla state type has no tamed field.
     */
    @Override
    public ChickenRenderState createRenderState() {
        return new TameableChickenRenderState();
    }

    @Override
    public void extractRenderState(Chicken chicken, ChickenRenderState state, float partialTick) {
        super.extractRenderState(chicken, state, partialTick);
        ItemStack helmet = chicken.getItemBySlot(EquipmentSlot.HEAD);
        // An empty head slot skips the resolver, leaving the headItem state as the super call set
        // it.
        if (!helmet.isEmpty()) {
            itemModelResolver.updateForLiving(state.headItem, helmet, ItemDisplayContext.FIXED, chicken);
        }
        // Set tamed state on our extended render state
        if (state instanceof TameableChickenRenderState tameableState) {
            // Tamed here means only that the OWNER attachment is present on the chicken; the
            // attachment's value is not read.
            tameableState.tamed = chicken.hasAttached(ChickenTaming.OWNER);
        }
    }
}
