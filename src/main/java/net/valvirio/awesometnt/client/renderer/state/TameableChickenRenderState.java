package net.valvirio.awesometnt.client.renderer.state;

import net.minecraft.client.renderer.entity.state.ChickenRenderState;

/**
 * Chicken render state carrying whether the chicken is tamed (see
 * {@link net.valvirio.awesometnt.entity.ChickenTaming}).
 */
public class TameableChickenRenderState extends ChickenRenderState {
    /**
     * Read by ChickenCollarLayer; false means no collar is drawn.
     */
    public boolean tamed;
}
